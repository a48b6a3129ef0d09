/*
 * Checks that an empty group's age mean and variance are 0 and that both are truncated integer
 * averages for three members.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyGroupTest {
    @Test
    public void ageMeanAndVarAreTruncatedAndZeroWhenEmpty() {
        MyGroup group = new MyGroup(1);
        assertEquals(0, group.getAgeMean());
        assertEquals(0, group.getAgeVar());
        group.addPerson(new MyPerson(1, "a", 20));
        group.addPerson(new MyPerson(2, "b", 30));
        group.addPerson(new MyPerson(3, "c", 26));
        // 76 / 3 = 25; (25 + 25 + 1) / 3 = 17
        assertEquals(25, group.getAgeMean());
        assertEquals(17, group.getAgeVar());
    }
}
