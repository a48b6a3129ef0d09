/*
 * Orders the two ids, counts the construction in total and for each id in static state shared by
 * all instances, and print reports all three counts.
 */
import com.caldazo.spec2.exceptions.EqualRelationException;

import java.util.HashMap;

public class MyEqualRelationException extends EqualRelationException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id1, id2;

    public MyEqualRelationException(int id1, int id2) {
        // Swapping so id1 ≤ id2 makes (5, 2) and (2, 5) print the same way, as 2 then 5.
        if (id1 > id2) {
            int tmp = id1; id1 = id2; id2 = tmp;
        }
        this.id1 = id1;
        this.id2 = id2;
        count.putIfAbsent(id1, 0);
        count.putIfAbsent(id2, 0);
        count.put(id1, count.get(id1) + 1);
        // a relation of a person with himself is counted once
        if (id1 != id2) {
            count.put(id2, count.get(id2) + 1);
        }
        ++totcount;
    }

    @Override
    public void print() {
        System.out.println("er-" + totcount + ", " + id1 + "-" + count.get(id1) + ", " + id2 + "-" + count.get(id2));
    }
}
