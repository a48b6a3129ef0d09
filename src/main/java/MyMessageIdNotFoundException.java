/*
 * Counts every construction in total and per id using static fields common to all instances, and
 * print shows those counts.
 */
import com.caldazo.spec2.exceptions.MessageIdNotFoundException;

import java.util.HashMap;

public class MyMessageIdNotFoundException extends MessageIdNotFoundException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id;

    public MyMessageIdNotFoundException(int id) {
        this.id = id;
        count.putIfAbsent(id, 0);
        count.put(id, count.get(id) + 1);
        // The total is never reset, so it keeps growing across the whole run.
        ++totcount;
    }

    @Override
    public void print() {
        System.out.println("minf-" + totcount + ", " + id + "-" + count.get(id));
    }
}
