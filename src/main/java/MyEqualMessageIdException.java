/*
 * Counts constructions overall and per id in static state shared across instances, and print
 * reports the current counts.
 */
import com.caldazo.spec2.exceptions.EqualMessageIdException;

import java.util.HashMap;

public class MyEqualMessageIdException extends EqualMessageIdException {
    private static HashMap<Integer, Integer> count = new HashMap<Integer, Integer>();
    private static int totcount = 0;
    private int id;

    public MyEqualMessageIdException(int id) {
        this.id = id;
        count.putIfAbsent(id, 0);
        count.put(id, count.get(id) + 1);
        ++totcount;
    }

    @Override
    public void print() {
        // Values come from the static state at call time, not from when this instance was built.
        System.out.println("emi-" + totcount + ", " + id + "-" + count.get(id));
    }
}
