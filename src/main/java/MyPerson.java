import com.caldazo.spec2.main.Message;
import com.caldazo.spec2.main.Person;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPerson implements Person {
    private int id;
    private String name;
    private int age;
    private int socialValue = 0;
    // acquaintance id -> relation value
    private HashMap<Integer, Integer> values = new HashMap<Integer, Integer>();
    // newest first: the network puts a message that reaches this person at index 0
    private List<Message> messages = new ArrayList<Message>();

    public MyPerson(int id, String name, int age) {
        this.id = id;
        this.name = name;
        this.age = age;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public boolean equals(Object obj) {
        // Persons are equal by id alone, consistent with hashCode and compareTo.
        return obj instanceof Person && ((Person) obj).getId() == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int compareTo(Person person) {
        return Integer.compare(id, person.getId());
    }

    /**
     * A person counts as related to himself, with the value 0.
     */
    @Override
    public boolean isLinked(Person person) {
        return person.getId() == id || values.containsKey(person.getId());
    }

    @Override
    public int queryValue(Person person) {
        // This gives 0 both when there is no relation and for the person himself, so callers that
        // need the difference ask isLinked first.
        Integer value = values.get(person.getId());
        return value == null ? 0 : value;
    }

    /**
     * Sets the value of the relation with person, adding the relation when there is none.
     */
    public void setValue(Person person, int value) {
        values.put(person.getId(), value);
    }

    @Override
    public void addSocialValue(int num) {
        socialValue += num;
    }

    @Override
    public int getSocialValue() {
        return socialValue;
    }

    @Override
    public List<Message> getMessages() {
        // This is the live list, and sendMessage adds to it directly.
        return messages;
    }

    @Override
    public List<Message> getReceivedMessages() {
        // A copy, so callers of queryReceivedMessages cannot change the stored list.
        return new ArrayList<Message>(messages);
    }
}
