/*
 * Each construction bumps a static total and a static per-id count shared by all instances, and
 * print emits them with the epi tag.
 */
import com.caldazo.spec2.exceptions.EqualPersonIdException;

import java.util.HashMap;

public class MyEqualPersonIdException extends EqualPersonIdException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id;

    public MyEqualPersonIdException(int id) {
        this.id = id;
        count.putIfAbsent(id, 0);
        count.put(id, count.get(id) + 1);
        ++totcount;
    }

    @Override
    public void print() {
        // Example: the first one ever, for id 5, prints epi-1, 5-1.
        System.out.println("epi-" + totcount + ", " + id + "-" + count.get(id));
    }
}
