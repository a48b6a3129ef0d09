/*
 * Holds a group's members by id and computes its sums on request, keeping no totals. The relation
 * sum asks each member for its value toward every other member, and the age mean and variance are
 * integer averages recomputed from the current members.
 */
import com.caldazo.spec2.main.Group;
import com.caldazo.spec2.main.Person;

import java.util.HashMap;

public class MyGroup implements Group {
    private int id;
    /**
     * Member id to person; an id appears once, so adding it again replaces the entry.
     */
    private HashMap<Integer, Person> members = new HashMap<Integer, Person>();

    public MyGroup(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object g) {
        return g instanceof Group && ((Group) g).getId() == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public void addPerson(Person p) {
        members.put(p.getId(), p);
    }

    @Override
    public boolean hasPerson(Person p) {
        return members.containsKey(p.getId());
    }

    /**
     * Each relation between two members counts from both of its ends.
     */
    @Override
    public int getValueSum() {
        int sum = 0;
        for (Person p : members.values()) {
            for (Person q : members.values()) {
                // The inner loop also pairs each member with himself, adding whatever queryValue
                // gives for that pair; with members 0 and 10 related at 4 the sum is 8.
                sum += p.queryValue(q);
            }
        }
        return sum;
    }

    @Override
    public int getAgeMean() {
        if (members.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (Person p : members.values()) {
            sum += p.getAge();
        }
        return sum / members.size();
    }

    @Override
    public int getAgeVar() {
        if (members.isEmpty()) {
            return 0;
        }
        // Both divisions truncate, and the variance uses the truncated mean: ages 20 and 30 give
        // mean 25 and variance (25 + 25) / 2 = 25.
        int mean = getAgeMean();
        int sum = 0;
        for (Person p : members.values()) {
            sum += (p.getAge() - mean) * (p.getAge() - mean);
        }
        return sum / members.size();
    }

    @Override
    public void delPerson(Person p) {
        members.remove(p.getId());
    }

    @Override
    public int getSize() {
        return members.size();
    }
}
