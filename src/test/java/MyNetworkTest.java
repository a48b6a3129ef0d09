/*
 * Exercises MyNetwork one area per test (people and relations, reachability, groups, messages,
 * acquaintances and modifyRelationOKTest) on a field network that JUnit makes anew for each test
 * method. Expected failures go through assertFails, so each one checks the ids printed as well as
 * the thrown type.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.caldazo.spec2.exceptions.AcquaintanceNotFoundException;
import com.caldazo.spec2.exceptions.EqualGroupIdException;
import com.caldazo.spec2.exceptions.EqualMessageIdException;
import com.caldazo.spec2.exceptions.EqualPersonIdException;
import com.caldazo.spec2.exceptions.EqualRelationException;
import com.caldazo.spec2.exceptions.GroupIdNotFoundException;
import com.caldazo.spec2.exceptions.MessageIdNotFoundException;
import com.caldazo.spec2.exceptions.PersonIdNotFoundException;
import com.caldazo.spec2.exceptions.RelationNotFoundException;
import com.caldazo.spec2.main.Group;
import com.caldazo.spec2.main.Message;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class MyNetworkTest {
    private final MyNetwork network = new MyNetwork();

    /**
     * Asserts that call throws type and that its print() names the tag and ids in that order.
     * The counts are shared by the whole test run, so only their place is checked.
     */
    private static void assertFails(Class<? extends Exception> type, String tag, ThrowingRunnable call,
                                    int... ids) throws Exception {
        Exception e = assertThrows(type, call);
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            // print() is called by reflection because the static type here is Exception; its
            // output is captured by pointing System.out at a buffer for the call.
            e.getClass().getMethod("print").invoke(e);
        } finally {
            System.setOut(out);
        }
        // For tag er and ids 1, 2 the pattern is er-\d+, 1-\d+, 2-\d+.
        StringBuilder pattern = new StringBuilder(tag + "-\\d+");
        for (int id : ids) {
            pattern.append(", ").append(id).append("-\\d+");
        }
        String line = bytes.toString().trim();
        assertTrue(line, line.matches(pattern.toString()));
    }

    private void addPeople(int... ids) throws Exception {
        for (int id : ids) {
            // Ages are 20 plus the id, which the group age checks rely on.
            network.addPerson(new MyPerson(id, "p" + id, 20 + id));
        }
    }

    @Test
    public void peopleAndRelations() throws Exception {
        addPeople(1, 2, 3);
        assertFails(EqualPersonIdException.class, "epi", () -> network.addPerson(new MyPerson(1, "x", 9)), 1);
        network.addRelation(1, 2, 5);
        // Both ids are missing; id1 is checked first, so 8 is the one reported.
        assertFails(PersonIdNotFoundException.class, "pinf", () -> network.addRelation(8, 9, 1), 8);
        assertFails(PersonIdNotFoundException.class, "pinf", () -> network.addRelation(1, 9, 1), 9);
        // The ids print smaller first whatever the argument order.
        assertFails(EqualRelationException.class, "er", () -> network.addRelation(2, 1, 1), 1, 2);
        // A person counts as already related to himself.
        assertFails(EqualRelationException.class, "er", () -> network.addRelation(3, 3, 1), 3, 3);
        network.modifyRelation(1, 2, 3);
        // 5 plus the change 3.
        assertEquals(8, network.queryValue(2, 1));
        assertEquals(0, network.queryValue(3, 3));
        assertFails(EqualPersonIdException.class, "epi", () -> network.modifyRelation(1, 1, 1), 1);
        assertFails(RelationNotFoundException.class, "rnf", () -> network.modifyRelation(3, 1, 1), 1, 3);
        assertFails(RelationNotFoundException.class, "rnf", () -> network.queryValue(1, 3), 1, 3);
    }

    @Test
    public void reachability() throws Exception {
        addPeople(1, 2, 3, 4, 5);
        network.addRelation(1, 2, 1);
        network.addRelation(2, 3, 1);
        network.addRelation(3, 1, 1);
        network.addRelation(3, 4, 1);
        assertTrue(network.isCircle(1, 4));
        assertFalse(network.isCircle(1, 5));
        assertTrue(network.isCircle(5, 5));
        // The blocks are {1,2,3,4} and {5}; the only triangle is 1-2-3.
        assertEquals(2, network.queryBlockSum());
        assertEquals(1, network.queryTripleSum());
        assertFails(PersonIdNotFoundException.class, "pinf", () -> network.isCircle(1, 9), 9);
    }

    @Test
    public void groups() throws Exception {
        // Ages 20, 30 and 26; only 0 and 10 join the group, giving mean 25 and variance 25.
        addPeople(0, 10, 6);
        network.addRelation(0, 10, 4);
        network.addRelation(0, 6, 1);
        network.addGroup(new MyGroup(1));
        assertFails(EqualGroupIdException.class, "egi", () -> network.addGroup(new MyGroup(1)), 1);
        assertFails(GroupIdNotFoundException.class, "ginf", () -> network.addToGroup(2, 0), 2);
        assertFails(PersonIdNotFoundException.class, "pinf", () -> network.addToGroup(1, 9), 9);
        network.addToGroup(1, 0);
        network.addToGroup(1, 10);
        assertFails(EqualPersonIdException.class, "epi", () -> network.addToGroup(1, 10), 10);
        // the relation 0-10 counts from both ends; 0-6 is not inside the group
        assertEquals(8, network.queryGroupValueSum(1));
        assertEquals(25, network.queryGroupAgeVar(1));
        // 6 is not a member, which delFromGroup reports as an equal person id.
        assertFails(EqualPersonIdException.class, "epi", () -> network.delFromGroup(1, 6), 6);
        network.delFromGroup(1, 10);
        // With only 0 left, the self pairing adds 0.
        assertEquals(0, network.queryGroupValueSum(1));
        assertFails(GroupIdNotFoundException.class, "ginf", () -> network.queryGroupAgeVar(7), 7);
    }

    @Test
    public void messages() throws Exception {
        addPeople(1, 2, 3);
        network.addRelation(1, 2, 1);
        Group group = new MyGroup(1);
        network.addGroup(group);
        network.addToGroup(1, 1);
        network.addToGroup(1, 2);
        // direct needs the 1-2 relation; toGroup has sender 1 inside group 1.
        Message direct = new MyMessage(1, 10, network.getPerson(1), network.getPerson(2));
        Message toGroup = new MyMessage(4, 7, network.getPerson(1), group);
        network.addMessage(direct);
        network.addMessage(toGroup);
        assertFails(EqualMessageIdException.class, "emi",
                () -> network.addMessage(new MyMessage(1, 1, network.getPerson(2), network.getPerson(1))), 1);
        assertFails(EqualPersonIdException.class, "epi",
                () -> network.addMessage(new MyMessage(2, 1, network.getPerson(1), network.getPerson(1))), 1);
        network.addMessage(new MyMessage(3, 1, network.getPerson(1), network.getPerson(3)));
        network.addMessage(new MyMessage(5, 1, network.getPerson(3), group));
        // Message 3 was accepted without a 1-3 relation; the relation is only required when
        // sending.
        assertFails(RelationNotFoundException.class, "rnf", () -> network.sendMessage(3), 1, 3);
        // 3 is not in group 1.
        assertFails(PersonIdNotFoundException.class, "pinf", () -> network.sendMessage(5), 3);
        network.sendMessage(1);
        // A sent message is gone from the network.
        assertFails(MessageIdNotFoundException.class, "minf", () -> network.sendMessage(1), 1);
        network.sendMessage(4);
        // 10 from the direct message plus 7 from the group message; 3 is outside both.
        assertEquals(17, network.querySocialValue(1));
        assertEquals(17, network.querySocialValue(2));
        assertEquals(0, network.querySocialValue(3));
        // Newest first: the group message was sent after the direct one.
        assertEquals(Arrays.asList(toGroup, direct), network.queryReceivedMessages(2));
        // The sender of a group message does not receive it.
        assertTrue(network.queryReceivedMessages(1).isEmpty());
        assertFails(PersonIdNotFoundException.class, "pinf", () -> network.querySocialValue(9), 9);
    }

    @Test
    public void acquaintances() throws Exception {
        // a HashMap holds these ids in the order 1, 17, 2, 3: the tie is not settled by that order
        addPeople(1, 2, 3, 17, 4);
        network.addRelation(1, 17, 5);
        network.addRelation(1, 2, 5);
        network.addRelation(1, 3, 5);
        network.addRelation(2, 17, 1);
        // 17, 2 and 3 all have value 5 with 1; the smallest id, 2, wins.
        assertEquals(2, network.queryBestAcquaintance(1));
        // 17's only acquaintance is 1.
        assertEquals(1, network.queryBestAcquaintance(17));
        // 1 and 2 choose each other; 17 chooses 1 but 1 chooses 2.
        assertEquals(1, network.queryCoupleSum());
        // 4 has no relations.
        assertFails(AcquaintanceNotFoundException.class, "anf", () -> network.queryBestAcquaintance(4), 4);
        assertFails(PersonIdNotFoundException.class, "pinf", () -> network.queryBestAcquaintance(9), 9);
    }

    /**
     * Builds a two-person map with value1 stored from 1 to 2 and value2 from 2 to 1.
     */
    private static HashMap<Integer, HashMap<Integer, Integer>> pair(int value1, int value2) {
        HashMap<Integer, HashMap<Integer, Integer>> map = new HashMap<Integer, HashMap<Integer, Integer>>();
        map.put(1, new HashMap<Integer, Integer>());
        map.put(2, new HashMap<Integer, Integer>());
        map.get(1).put(2, value1);
        map.get(2).put(1, value2);
        return map;
    }

    @Test
    public void modifyRelationOKTest() {
        HashMap<Integer, HashMap<Integer, Integer>> before = pair(5, 5);
        assertEquals(0, network.modifyRelationOKTest(1, 2, 3, before, pair(8, 8)));
        // Only one end changed, so the check fails.
        assertEquals(1, network.modifyRelationOKTest(1, 2, 3, before, pair(8, 5)));
        // a modifyRelation that throws changes nothing
        assertEquals(0, network.modifyRelationOKTest(1, 1, 3, before, pair(5, 5)));
        assertEquals(1, network.modifyRelationOKTest(1, 1, 3, before, pair(8, 8)));
        // The check must not change its input map.
        assertEquals(pair(5, 5), before);
    }
}
