/*
 * Drives a MyNetwork from text commands: main reads standard input line by line, splits each line
 * on runs of spaces and hands the words to run. run switches on the first word, parses the rest
 * with arg and calls the matching Network method. Mutating commands answer Ok and queries answer
 * their value as text. addMessage goes first through newMessage, which turns ids into the Person
 * and Group objects a MyMessage holds. Checked failures thrown below run come back to main, which
 * calls their print() instead of printing an answer. One network lives for the whole run, so each
 * command sees the state left by the ones before it.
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one command a line from standard input, each the name of a Network method and its
 * arguments, and prints one line for it: Ok, the query's answer, or the failure's print().
 */
public class Main {
    public static void main(String[] args) throws IOException {
        // The only network of the run; each command line changes or reads it in turn.
        Network network = new MyNetwork();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                // trim drops leading and trailing spaces so the split yields no empty first word;
                // a blank line still splits into a single empty word, which run rejects with an
                // IllegalArgumentException that no catch here handles, so the loop ends.
                System.out.println(run(network, line.trim().split(" +")));
            } catch (AcquaintanceNotFoundException e) {
                // Each checked exception type that run declares has its own catch so its print()
                // can be called; the loop then carries on with the next line.
                e.print();
            } catch (EqualGroupIdException e) {
                e.print();
            } catch (EqualMessageIdException e) {
                e.print();
            } catch (EqualPersonIdException e) {
                e.print();
            } catch (EqualRelationException e) {
                e.print();
            } catch (GroupIdNotFoundException e) {
                e.print();
            } catch (MessageIdNotFoundException e) {
                e.print();
            } catch (PersonIdNotFoundException e) {
                e.print();
            } catch (RelationNotFoundException e) {
                e.print();
            }
        }
    }

    /**
     * Parses the word at index as an int; a missing word throws ArrayIndexOutOfBoundsException and
     * a non-number NumberFormatException, and main catches neither.
     */
    private static int arg(String[] words, int index) {
        return Integer.parseInt(words[index]);
    }

    private static String run(Network network, String[] words) throws AcquaintanceNotFoundException,
            EqualGroupIdException, EqualMessageIdException, EqualPersonIdException,
            EqualRelationException, GroupIdNotFoundException, MessageIdNotFoundException,
            PersonIdNotFoundException, RelationNotFoundException {
        switch (words[0]) {
            case "addPerson":
                // addPerson id name age: the name is taken as one raw word, so it cannot hold
                // spaces.
                network.addPerson(new MyPerson(arg(words, 1), words[2], arg(words, 3)));
                return "Ok";
            case "addRelation":
                network.addRelation(arg(words, 1), arg(words, 2), arg(words, 3));
                return "Ok";
            case "modifyRelation":
                network.modifyRelation(arg(words, 1), arg(words, 2), arg(words, 3));
                return "Ok";
            case "queryValue":
                return String.valueOf(network.queryValue(arg(words, 1), arg(words, 2)));
            case "isCircle":
                return String.valueOf(network.isCircle(arg(words, 1), arg(words, 2)));
            case "queryBlockSum":
                return String.valueOf(network.queryBlockSum());
            case "queryTripleSum":
                return String.valueOf(network.queryTripleSum());
            case "addGroup":
                network.addGroup(new MyGroup(arg(words, 1)));
                return "Ok";
            case "addToGroup":
                network.addToGroup(arg(words, 1), arg(words, 2));
                return "Ok";
            case "delFromGroup":
                network.delFromGroup(arg(words, 1), arg(words, 2));
                return "Ok";
            case "queryGroupValueSum":
                return String.valueOf(network.queryGroupValueSum(arg(words, 1)));
            case "queryGroupAgeVar":
                return String.valueOf(network.queryGroupAgeVar(arg(words, 1)));
            case "addMessage":
                network.addMessage(newMessage(network, words));
                return "Ok";
            case "sendMessage":
                network.sendMessage(arg(words, 1));
                return "Ok";
            case "querySocialValue":
                return String.valueOf(network.querySocialValue(arg(words, 1)));
            case "queryReceivedMessages":
                // Ids are listed in the order the person's list holds them, newest first, and an
                // empty list prints None rather than an empty line.
                List<String> ids = new ArrayList<String>();
                for (Message message : network.queryReceivedMessages(arg(words, 1))) {
                    ids.add(String.valueOf(message.getId()));
                }
                return ids.isEmpty() ? "None" : String.join(" ", ids);
            case "queryBestAcquaintance":
                return String.valueOf(network.queryBestAcquaintance(arg(words, 1)));
            case "queryCoupleSum":
                return String.valueOf(network.queryCoupleSum());
            default:
                throw new IllegalArgumentException("unknown command: " + words[0]);
        }
    }

    /**
     * addMessage id socialValue type person1 person2OrGroup: type 0 names a person last, type 1 a
     * group.
     */
    private static Message newMessage(Network network, String[] words)
            throws PersonIdNotFoundException, GroupIdNotFoundException {
        // person1 is looked up before the type is read, so a missing sender is reported even when
        // the receiver or group is also missing; getPerson answers null for an unknown id.
        Person person1 = network.getPerson(arg(words, 4));
        if (person1 == null) {
            throw new MyPersonIdNotFoundException(arg(words, 4));
        }
        // Only 0 selects a person receiver; any other type reads the last id as a group.
        if (arg(words, 3) == 0) {
            Person person2 = network.getPerson(arg(words, 5));
            if (person2 == null) {
                throw new MyPersonIdNotFoundException(arg(words, 5));
            }
            return new MyMessage(arg(words, 1), arg(words, 2), person1, person2);
        }
        // For example addMessage 2 1 1 1 7 with no group 7 ends here with a
        // GroupIdNotFoundException for 7, before the network's own duplicate-id check runs.
        Group group = network.getGroup(arg(words, 5));
        if (group == null) {
            throw new MyGroupIdNotFoundException(arg(words, 5));
        }
        return new MyMessage(arg(words, 1), arg(words, 2), person1, group);
    }
}
