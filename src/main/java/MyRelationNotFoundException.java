/*
 * Puts the id pair in ascending order, then counts the construction in total and for each id of
 * the pair in static state shared by all instances, which print reports.
 */
import com.caldazo.spec2.exceptions.RelationNotFoundException;

import java.util.HashMap;

public class MyRelationNotFoundException extends RelationNotFoundException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id1, id2;

    public MyRelationNotFoundException(int id1, int id2) {
        // A pair given as (8, 4) is stored as 4 and 8, so the output lists the smaller id first.
        if (id1 > id2) {
            int tmp = id1; id1 = id2; id2 = tmp;
        }
        this.id1 = id1;
        this.id2 = id2;
        count.putIfAbsent(id1, 0);
        count.putIfAbsent(id2, 0);
        count.put(id1, count.get(id1) + 1);
        count.put(id2, count.get(id2) + 1);
        ++totcount;
    }

    @Override
    public void print() {
        System.out.println("rnf-" + totcount + ", " + id1 + "-" + count.get(id1) + ", " + id2 + "-" + count.get(id2));
    }
}
