/*
 * Carries a message's id, social value, sender and either one receiver or one group. The
 * constructor chosen sets type, so type 0 comes with person2 and type 1 with group, and the other
 * field stays null.
 */
import com.caldazo.spec2.main.Group;
import com.caldazo.spec2.main.Message;
import com.caldazo.spec2.main.Person;

public class MyMessage implements Message {
    private int id;
    private int socialValue;
    // 0: from person1 to person2; 1: from person1 to group
    private int type;
    private Person person1;
    private Person person2;
    private Group group;

    public MyMessage(int id, int socialValue, Person person1, Person person2) {
        this.id = id;
        this.socialValue = socialValue;
        this.type = 0;
        this.person1 = person1;
        this.person2 = person2;
    }

    public MyMessage(int id, int socialValue, Person person1, Group group) {
        this.id = id;
        this.socialValue = socialValue;
        this.type = 1;
        this.person1 = person1;
        this.group = group;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getSocialValue() {
        return socialValue;
    }

    @Override
    public Person getPerson1() {
        return person1;
    }

    @Override
    public Person getPerson2() {
        return person2;
    }

    @Override
    public Group getGroup() {
        return group;
    }

    /**
     * Two messages are equal when their ids match, whatever else they carry, in line with
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Message && ((Message) o).getId() == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
