/*
 * Runs Main on ten scripted commands by swapping standard input and output, then checks the ten
 * printed lines: eight answers in order, then the printed failures for a second addRelation
 * between 1 and 2 and for a message to the missing group 7.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class MainTest {
    @Test
    public void runsCommandsFromStandardInput() throws Exception {
        String commands = "addPerson 1 Ann 20\naddPerson 2 Bob 30\naddRelation 1 2 5\nqueryValue 2 1\n"
                + "addMessage 1 3 0 1 2\nsendMessage 1\nqueryReceivedMessages 2\nqueryReceivedMessages 1\n"
                + "addRelation 2 1 1\naddMessage 2 1 1 1 7\n";
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes("UTF-8")));
        // The streams are restored in finally so a failing run does not leave later tests writing
        // to the buffer.
        System.setOut(new PrintStream(bytes, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String[] lines = bytes.toString().split("\\R");
        assertEquals(10, lines.length);
        // queryReceivedMessages answers 1 for person 2, who received message 1, and None for the
        // sender.
        assertEquals("Ok Ok Ok 5 Ok Ok 1 None", String.join(" ", Arrays.copyOf(lines, 8)));
        // the counts are shared by the whole test run
        assertTrue(lines[8], lines[8].matches("er-\\d+, 1-\\d+, 2-\\d+"));
        assertTrue(lines[9], lines[9].matches("ginf-\\d+, 7-\\d+"));
    }
}
