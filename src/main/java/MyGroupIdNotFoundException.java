/*
 * Static counters shared by all instances record how many were built in total and per id, which
 * print writes after the ginf tag.
 */
import com.caldazo.spec2.exceptions.GroupIdNotFoundException;

import java.util.HashMap;

public class MyGroupIdNotFoundException extends GroupIdNotFoundException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id;

    public MyGroupIdNotFoundException(int id) {
        this.id = id;
        count.putIfAbsent(id, 0);
        count.put(id, count.get(id) + 1);
        ++totcount;
    }

    @Override
    public void print() {
        // Example: fourth overall but first for id 9 prints ginf-4, 9-1.
        System.out.println("ginf-" + totcount + ", " + id + "-" + count.get(id));
    }
}
