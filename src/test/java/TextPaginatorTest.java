import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Font;

import org.junit.Test;

/** The rules by which a supplication's text is wrapped into the lines of its pages. */
public class TextPaginatorTest {

    @Test
    public void aLineEndsAtAFullStopElseAtItsLastSpaceElseWhereItOverflows() throws Exception {
        new Host(); // the fonts come from the host's device
        Font font = SupplicationData.plainFont;
        assertEquals(asList("ab.", " cd"), lines("ab. cd", 1000));
        assertEquals(asList("ab.", "c"), lines("ab.c", 1000));
        assertEquals(asList("aa bb", " cc"), lines("aa bb cc", font.stringWidth("aa bb")));
        assertEquals(asList("aaaa", "aaaa"), lines("aaaaaaaa", font.stringWidth("aaa")));
    }

    private static List<Object> lines(String text, int width) {
        List<Object> lines = new ArrayList<Object>();
        TextPaginator paginator = new TextPaginator(SupplicationData.plainFont, text, width);
        while (paginator.hasMoreElements()) {
            lines.add(paginator.nextElement());
        }
        return lines;
    }
}
