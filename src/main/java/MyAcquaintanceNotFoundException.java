/*
 * Tallies each construction in static counters shared by all instances, a total and one per id,
 * that print reports.
 */
import com.caldazo.spec2.exceptions.AcquaintanceNotFoundException;

import java.util.HashMap;

public class MyAcquaintanceNotFoundException extends AcquaintanceNotFoundException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id;

    public MyAcquaintanceNotFoundException(int id) {
        this.id = id;
        count.putIfAbsent(id, 0);
        count.put(id, count.get(id) + 1);
        ++totcount;
    }

    @Override
    public void print() {
        // Read at call time: third overall and second for id 7 gives anf-3, 7-2.
        System.out.println("anf-" + totcount + ", " + id + "-" + count.get(id));
    }
}
