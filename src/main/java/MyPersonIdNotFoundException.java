/*
 * Static counters shared by every instance hold how many were built overall and per id, and print
 * reports them at call time.
 */
import com.caldazo.spec2.exceptions.PersonIdNotFoundException;

import java.util.HashMap;

public class MyPersonIdNotFoundException extends PersonIdNotFoundException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id;

    public MyPersonIdNotFoundException(int id) {
        this.id = id;
        count.putIfAbsent(id, 0);
        count.put(id, count.get(id) + 1);
        ++totcount;
    }

    @Override
    public void print() {
        // Example: second overall and first for id 3 prints pinf-2, 3-1.
        System.out.println("pinf-" + totcount + ", " + id + "-" + count.get(id));
    }
}
