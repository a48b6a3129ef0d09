/*
 * Static counters common to all instances track how many were built in total and per id, and print
 * outputs both.
 */
import com.caldazo.spec2.exceptions.EqualGroupIdException;

import java.util.HashMap;

public class MyEqualGroupIdException extends EqualGroupIdException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id;

    public MyEqualGroupIdException(int id) {
        this.id = id;
        // putIfAbsent seeds a zero so the get on the next line never returns null.
        count.putIfAbsent(id, 0);
        count.put(id, count.get(id) + 1);
        ++totcount;
    }

    @Override
    public void print() {
        System.out.println("egi-" + totcount + ", " + id + "-" + count.get(id));
    }
}
