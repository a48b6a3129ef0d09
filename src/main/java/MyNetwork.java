/*
 * Stores people, groups and pending messages in three maps keyed by id. Each Network operation
 * checks ids through checkPerson and checkGroup, which throw the not-found failures, before
 * acting. Relations live inside the MyPerson objects and are written to both ends, so reach, the
 * block and triple counts and the acquaintance queries recompute their answers by scanning people
 * on every call. A message must be added before it is sent; sending delivers it to the receiver or
 * the group's members, updates social values and removes it from the map.
 */
import com.caldazo.spec2.exceptions.AcquaintanceNotFoundException;
import com.caldazo.spec2.exceptions.EqualGroupIdException;
import com.caldazo.spec2.exceptions.EqualMessageIdException;
import com.caldazo.spec2.exceptions.EqualPersonIdException;
import com.caldazo.spec2.exceptions.EqualRelationException;
import com.caldazo.spec2.exceptions.GroupIdNotFoundException;
import com.caldazo.spec2.exceptions.MessageIdNotFoundException;
import com.caldazo.spec2.exceptions.PersonIdNotFoundException;
import com.caldazo.spec2.exceptions.RelationNotFoundException;
import com.caldazo.spec2.main.Group;
import com.caldazo.spec2.main.Message;
import com.caldazo.spec2.main.Network;
import com.caldazo.spec2.main.Person;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MyNetwork implements Network {
    private HashMap<Integer, Person> people = new HashMap<Integer, Person>();
    private HashMap<Integer, Group> groups = new HashMap<Integer, Group>();
    private HashMap<Integer, Message> messages = new HashMap<Integer, Message>();

    @Override
    public boolean contains(int id) {
        return people.containsKey(id);
    }

    @Override
    public Person getPerson(int id) {
        return people.get(id);
    }

    @Override
    public void addPerson(Person person) throws EqualPersonIdException {
        if (contains(person.getId())) {
            throw new MyEqualPersonIdException(person.getId());
        }
        people.put(person.getId(), person);
    }

    /**
     * Returns the person for id or throws, so callers check existence and fetch in one step.
     */
    private Person checkPerson(int id) throws PersonIdNotFoundException {
        if (!contains(id)) {
            throw new MyPersonIdNotFoundException(id);
        }
        return getPerson(id);
    }

    @Override
    public void addRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualRelationException {
        // The casts reach setValue, declared on MyPerson; both ids are checked before any relation
        // test, so an unknown id is reported first, id1 before id2.
        MyPerson person1 = (MyPerson) checkPerson(id1);
        MyPerson person2 = (MyPerson) checkPerson(id2);
        // isLinked is true for a person and himself, so a relation from a person to himself is
        // refused here as an existing relation.
        if (person1.isLinked(person2)) {
            throw new MyEqualRelationException(id1, id2);
        }
        person1.setValue(person2, value);
        person2.setValue(person1, value);
    }

    @Override
    public void modifyRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualPersonIdException, RelationNotFoundException {
        MyPerson person1 = (MyPerson) checkPerson(id1);
        MyPerson person2 = (MyPerson) checkPerson(id2);
        // The equal-id check comes after the existence checks, so modifyRelation 9 9 reports a
        // missing 9 rather than an equal id.
        if (id1 == id2) {
            throw new MyEqualPersonIdException(id1);
        }
        if (!person1.isLinked(person2)) {
            throw new MyRelationNotFoundException(id1, id2);
        }
        // value is a change, not the new value: 5 with value 3 becomes 8 on both ends.
        int newValue = person1.queryValue(person2) + value;
        person1.setValue(person2, newValue);
        person2.setValue(person1, newValue);
    }

    @Override
    public int queryValue(int id1, int id2)
            throws PersonIdNotFoundException, RelationNotFoundException {
        Person person1 = checkPerson(id1);
        Person person2 = checkPerson(id2);
        // A person queried against himself passes this check and gets 0.
        if (!person1.isLinked(person2)) {
            throw new MyRelationNotFoundException(id1, id2);
        }
        return person1.queryValue(person2);
    }

    /**
     * The ids of every person that a chain of relations leads to from id, id itself included.
     */
    private HashSet<Integer> reach(int id) {
        HashSet<Integer> seen = new HashSet<Integer>();
        ArrayDeque<Person> todo = new ArrayDeque<Person>();
        seen.add(id);
        todo.add(getPerson(id));
        while (!todo.isEmpty()) {
            // Breadth-first search: each person taken from the queue is tested against every
            // person in the network, so one call scans people once per reached person.
            Person p = todo.poll();
            for (Person q : people.values()) {
                if (!seen.contains(q.getId()) && p.isLinked(q)) {
                    seen.add(q.getId());
                    todo.add(q);
                }
            }
        }
        return seen;
    }

    @Override
    public boolean isCircle(int id1, int id2) throws PersonIdNotFoundException {
        checkPerson(id1);
        checkPerson(id2);
        // reach always holds id1 itself, so isCircle of a person with himself is true.
        return reach(id1).contains(id2);
    }

    @Override
    public int queryBlockSum() {
        // Each person not yet in done starts a new block, and reach marks the whole block; with
        // 1-2, 2-3, 3-1, 3-4 and a lone 5, the blocks are {1,2,3,4} and {5}, giving 2.
        HashSet<Integer> done = new HashSet<Integer>();
        int blocks = 0;
        for (int id : people.keySet()) {
            if (!done.contains(id)) {
                ++blocks;
                done.addAll(reach(id));
            }
        }
        return blocks;
    }

    @Override
    public int queryTripleSum() {
        List<Person> list = new ArrayList<Person>(people.values());
        int triples = 0;
        // Requiring i < j < k counts each set of three mutually related people once, and distinct
        // indices keep the self-link out; the k loop is skipped when i and j are unrelated.
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (!list.get(i).isLinked(list.get(j))) {
                    continue;
                }
                for (int k = j + 1; k < list.size(); k++) {
                    if (list.get(k).isLinked(list.get(i)) && list.get(k).isLinked(list.get(j))) {
                        ++triples;
                    }
                }
            }
        }
        return triples;
    }

    @Override
    public void addGroup(Group group) throws EqualGroupIdException {
        if (groups.containsKey(group.getId())) {
            throw new MyEqualGroupIdException(group.getId());
        }
        groups.put(group.getId(), group);
    }

    @Override
    public Group getGroup(int groupId) {
        return groups.get(groupId);
    }

    private Group checkGroup(int groupId) throws GroupIdNotFoundException {
        if (!groups.containsKey(groupId)) {
            throw new MyGroupIdNotFoundException(groupId);
        }
        return groups.get(groupId);
    }

    @Override
    public void addToGroup(int groupId, int personId)
            throws GroupIdNotFoundException, PersonIdNotFoundException, EqualPersonIdException {
        Group group = checkGroup(groupId);
        Person person = checkPerson(personId);
        // Adding a member twice is reported as an equal person id.
        if (group.hasPerson(person)) {
            throw new MyEqualPersonIdException(personId);
        }
        group.addPerson(person);
    }

    @Override
    public int queryGroupValueSum(int groupId) throws GroupIdNotFoundException {
        return checkGroup(groupId).getValueSum();
    }

    @Override
    public int queryGroupAgeVar(int groupId) throws GroupIdNotFoundException {
        return checkGroup(groupId).getAgeVar();
    }

    @Override
    public void delFromGroup(int groupId, int personId)
            throws GroupIdNotFoundException, PersonIdNotFoundException, EqualPersonIdException {
        Group group = checkGroup(groupId);
        Person person = checkPerson(personId);
        // Removing a person who is not a member also throws EqualPersonIdException.
        if (!group.hasPerson(person)) {
            throw new MyEqualPersonIdException(personId);
        }
        group.delPerson(person);
    }

    @Override
    public boolean containsMessage(int id) {
        return messages.containsKey(id);
    }

    @Override
    public void addMessage(Message message)
            throws EqualMessageIdException, EqualPersonIdException {
        // The id check runs first, so a message with a taken id and equal persons reports the id;
        // the equal-person check applies only to type 0, as group messages have no person2.
        if (containsMessage(message.getId())) {
            throw new MyEqualMessageIdException(message.getId());
        }
        if (message.getType() == 0 && message.getPerson1().equals(message.getPerson2())) {
            throw new MyEqualPersonIdException(message.getPerson1().getId());
        }
        messages.put(message.getId(), message);
    }

    @Override
    public Message getMessage(int id) {
        return messages.get(id);
    }

    @Override
    public void sendMessage(int id)
            throws RelationNotFoundException, MessageIdNotFoundException, PersonIdNotFoundException {
        if (!containsMessage(id)) {
            throw new MyMessageIdNotFoundException(id);
        }
        Message message = getMessage(id);
        Person person1 = message.getPerson1();
        if (message.getType() == 0) {
            Person person2 = message.getPerson2();
            // Sending needs a relation between sender and receiver at send time, not only when the
            // message was added.
            if (!person1.isLinked(person2)) {
                throw new MyRelationNotFoundException(person1.getId(), person2.getId());
            }
            // Both sides gain the social value, and the receiver gets the message at index 0 so
            // the newest comes first.
            person1.addSocialValue(message.getSocialValue());
            person2.addSocialValue(message.getSocialValue());
            person2.getMessages().add(0, message);
        } else {
            Group group = message.getGroup();
            // A group message is refused when its sender is not a member of the group.
            if (!group.hasPerson(person1)) {
                throw new MyPersonIdNotFoundException(person1.getId());
            }
            // Every member, sender included, gains the social value, but only the other members
            // receive the message; a direct message of 10 then a group one of 7 leaves both
            // members of a two-person group at 17.
            for (Person p : people.values()) {
                if (group.hasPerson(p)) {
                    p.addSocialValue(message.getSocialValue());
                    if (!p.equals(person1)) {
                        p.getMessages().add(0, message);
                    }
                }
            }
        }
        // The message is removed only after a successful send; a failed send leaves it in place to
        // be tried again.
        messages.remove(id);
    }

    @Override
    public int querySocialValue(int id) throws PersonIdNotFoundException {
        return checkPerson(id).getSocialValue();
    }

    @Override
    public List<Message> queryReceivedMessages(int id) throws PersonIdNotFoundException {
        return checkPerson(id).getReceivedMessages();
    }

    /**
     * The id of the acquaintance with the highest relation value, the smallest id among equal
     * values; null when the person has none (himself does not count).
     */
    private Integer bestAcquaintance(Person person) {
        Person best = null;
        for (Person q : people.values()) {
            if (q.equals(person) || !person.isLinked(q)) {
                continue;
            }
            // Ties on value go to the smaller id through compareTo, so the answer does not depend
            // on the order the map yields people in.
            if (best == null || person.queryValue(q) > person.queryValue(best)
                    || person.queryValue(q) == person.queryValue(best) && q.compareTo(best) < 0) {
                best = q;
            }
        }
        return best == null ? null : best.getId();
    }

    @Override
    public int queryBestAcquaintance(int id1)
            throws PersonIdNotFoundException, AcquaintanceNotFoundException {
        Integer best = bestAcquaintance(checkPerson(id1));
        if (best == null) {
            throw new MyAcquaintanceNotFoundException(id1);
        }
        return best;
    }

    @Override
    public int queryCoupleSum() {
        int couples = 0;
        for (Person p : people.values()) {
            Integer best = bestAcquaintance(p);
            // best > p's id counts each mutual pair once, from its smaller id; best is related to
            // p, so its own best acquaintance is never null when unboxed here. With 1 best for 2
            // and 2 best for 1, only p = 1 counts.
            if (best != null && best > p.getId() && p.getId() == bestAcquaintance(getPerson(best))) {
                ++couples;
            }
        }
        return couples;
    }

    @Override
    public int modifyRelationOKTest(int id1, int id2, int value,
                                    HashMap<Integer, HashMap<Integer, Integer>> acquaintMap,
                                    HashMap<Integer, HashMap<Integer, Integer>> valueMap) {
        // When modifyRelation would throw (an unknown id, equal ids or no relation) the map after
        // must equal the map before; 0 means the check passes, 1 that it fails.
        if (!acquaintMap.containsKey(id1) || !acquaintMap.containsKey(id2) || id1 == id2
                || !acquaintMap.get(id1).containsKey(id2)) {
            return acquaintMap.equals(valueMap) ? 0 : 1;
        }
        HashMap<Integer, HashMap<Integer, Integer>> expected =
                new HashMap<Integer, HashMap<Integer, Integer>>();
        // The inner maps are copied so writing the expected value leaves acquaintMap unchanged.
        for (Map.Entry<Integer, HashMap<Integer, Integer>> entry : acquaintMap.entrySet()) {
            expected.put(entry.getKey(), new HashMap<Integer, Integer>(entry.getValue()));
        }
        // For example a relation of 5 changed by 3 must read 8 from both ends in valueMap.
        int newValue = acquaintMap.get(id1).get(id2) + value;
        expected.get(id1).put(id2, newValue);
        expected.get(id2).put(id1, newValue);
        return expected.equals(valueMap) ? 0 : 1;
    }
}
