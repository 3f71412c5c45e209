/*
 * Drives the Library MIDlet through Host as a phone user would. Each test starts a fresh headless
 * device, sends key codes or taps, and compares the recorded drawing (texts and image sizes with
 * their positions) against the expected screens. Host.screen first lets the queued events and the
 * repaints they request run, so a check must follow the keys it depends on. Where a frame lasts
 * only one turn of the host's thread, such as the waiting or help screen, the tests use paint with
 * a before action to record that frame.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** The jobs of ../shared/JOBS.md, each driven through MicroEmulator as a phone user drives it. */
public class JobsTest {

    /**
     * Home is the full-screen background plus a 182x60 focus box, at y 120 over the upper button
     * or at y 193 once DOWN has moved focus to exit.
     */
    private static final List<String> HOME = asList("[240x320] @0,0", "[182x60] @25,120");
    private static final List<String> HOME_EXIT_FOCUSED = asList("[240x320] @0,0", "[182x60] @25,193");

    @Test
    public void launchShowsTheHomeScreen() throws Exception {
        Host host = new Host();
        assertSame(host.midlet.canvas, host.midlet.getDisplay().getCurrent());
        assertEquals(HOME, host.screen());
    }

    @Test
    public void readingASupplicationShowsItsTextPageByPage() throws Exception {
        Host host = new Host();
        host.keys(Host.FIRE, Host.FIRE); // the categories, then the first one's items
        // The key is pressed inside the same turn that paints, so this catches the waiting frame
        // drawn before the text is ready; the next screen() already shows the first page.
        List<String> waiting = host.paint(() -> host.midlet.canvas.keyPressed(Host.FIRE));
        assertEquals(asList("[200x250] @17,15", "[40x40] @100,100", "الرجاء الإنتظار.. @80,155"), waiting);

        List<String> first = host.screen();
        host.keys(Host.DOWN);
        List<String> second = host.screen();
        host.keys(Host.UP);
        assertEquals(first, host.screen());

        // The counter reads total pages first, then the current page, so a two-page text shows
        // "(2/1)" and then "(2/2)".
        assertTrue(first.contains("(2/1) @100,254"));
        assertTrue(second.contains("(2/2) @100,254"));
        List<String> lines = Host.textsAt(210, first);
        assertEquals(11, lines.size());
        lines.addAll(Host.textsAt(210, second));
        // The page lines, read at x 210 (eleven per full page) and joined, must equal the whole
        // file, with any U+FEFF turned into a space as drawn.
        String text = new String(Files.readAllBytes(Paths.get("src/main/resources/files/0-0.txt")),
                StandardCharsets.UTF_8);
        assertEquals(text.replace('\ufeff', ' '), String.join("", lines));
    }

    @Test
    public void theCategoriesScrollAndWrapAtBothEnds() throws Exception {
        Host host = new Host();
        host.keys(Host.FIRE);
        Host.assertList(host.screen(), "القائمة", Host.categories(0), 0);
        host.keys(Host.UP);
        // UP on the first row wraps: the window starts at category 4 with the bar on row 9, its
        // last row.
        Host.assertList(host.screen(), "القائمة", Host.categories(4), 9);
        host.keys(Host.DOWN);
        Host.assertList(host.screen(), "القائمة", Host.categories(0), 0);
        // Nine DOWNs walk the bar to row 9; the tenth scrolls the window by one, so rows 1 to 10
        // show with the bar still on row 9.
        for (int i = 0; i < 10; i++) {
            host.keys(Host.DOWN);
        }
        Host.assertList(host.screen(), "القائمة", Host.categories(1), 9);
        // Nine UPs bring the bar back to row 0, and the tenth scrolls the window back to start at
        // 0.
        for (int i = 0; i < 10; i++) {
            host.keys(Host.UP);
        }
        Host.assertList(host.screen(), "القائمة", Host.categories(0), 0);
    }

    @Test
    public void aCategoryShowsItsItems() throws Exception {
        Host host = new Host();
        host.keys(Host.FIRE, Host.DOWN, Host.DOWN, Host.DOWN, Host.DOWN, Host.FIRE);
        Host.assertList(host.screen(), "الصلاة", asList(SupplicationData.prayerNames), 0);
    }

    @Test
    public void backGoesFromAPageToItsItemsThenTheCategoriesThenHome() throws Exception {
        Host host = new Host();
        // After two backs the categories show again from the top, with the bar on row 0 rather
        // than on the category that was opened.
        host.keys(Host.SOFT2, Host.DOWN, Host.SOFT2, Host.DOWN, Host.SOFT2);
        assertTrue(host.screen().contains("(1/1) @100,254"));
        host.keys(Host.SOFT1);
        Host.assertList(host.screen(), "القائمة الأخيرة", asList(SupplicationData.sleepNames), 0);
        host.keys(Host.SOFT1);
        Host.assertList(host.screen(), "القائمة", Host.categories(0), 0);
        host.keys(Host.SOFT1);
        assertEquals(HOME, host.screen());
    }

    @Test
    public void exitAsksFirstAndYesEndsTheMidlet() throws Exception {
        Host host = new Host();
        host.keys(Host.DOWN);
        assertEquals(HOME_EXIT_FOCUSED, host.screen());
        host.keys(Host.FIRE);
        // FIRE on exit opens the dialog with "نعم" chosen; DOWN moves the choice to "لا", and FIRE
        // on it returns home with exit still focused.
        assertDialog(host.screen(), "نعم @130,127");
        host.keys(Host.DOWN);
        assertDialog(host.screen(), "لا @130,152");
        host.keys(Host.FIRE);
        assertEquals(HOME_EXIT_FOCUSED, host.screen());
        host.keys(Host.FIRE, Host.FIRE);
        assertTrue(host.ended());
    }

    @Test
    public void tapsDoWhatTheKeysDo() throws Exception {
        Host host = new Host();
        host.tap(100, 220); // home's lower area: the exit dialog
        assertDialog(host.screen(), "نعم @130,127");
        host.tap(100, 160); // its "لا" box
        assertEquals(HOME, host.screen());
        host.tap(100, 150); // home's upper area: the categories
        // The bottom strip acts as keys by x: 20 is back, 90 DOWN, 130 UP, 210 FIRE; two DOWNs and
        // one UP leave the bar on row 1.
        host.tap(90, 300); // DOWN
        host.tap(90, 300);
        host.tap(130, 300); // UP
        Host.assertList(host.screen(), "القائمة", Host.categories(0), 1);
        host.tap(210, 300); // FIRE
        Host.assertList(host.screen(), SupplicationData.dailyCategories[1], asList(SupplicationData.sleepNames), 0);
        host.tap(20, 300); // back
        // The help text appears only in the frame painted right after the tap; the next screen no
        // longer has it.
        List<String> help = host.paint(() -> host.midlet.canvas.pointerReleased(120, 100));
        assertTrue(help.contains("مساعدة @200,162"));
        assertFalse(host.screen().contains("مساعدة @200,162"));
        host.tap(210, 300);
        host.tap(210, 300);
        assertTrue(host.screen().contains("(2/1) @100,254"));
        host.tap(90, 300);
        assertTrue(host.screen().contains("(2/2) @100,254"));
        host.tap(130, 300);
        assertTrue(host.screen().contains("(2/1) @100,254"));
        host.tap(20, 300);
        Host.assertList(host.screen(), "القائمة الأخيرة", asList(SupplicationData.morningAndEveningNames), 0);
        host.tap(20, 300);
        host.tap(20, 300);
        host.tap(100, 220);
        host.tap(100, 140); // the "نعم" box
        assertTrue(host.ended());
    }

    @Test
    public void pauseAndResumeKeepTheCanvasWhereItWas() throws Exception {
        Host host = new Host();
        host.keys(Host.FIRE, Host.DOWN, Host.DOWN);
        List<String> before = host.screen();
        BookCanvas canvas = host.midlet.canvas;
        MIDletAccess access = MIDletBridge.getMIDletAccess(host.midlet);
        // Pausing and resuming through the host's access must keep the same canvas instance, its
        // screen and its place as the current displayable.
        access.pauseApp();
        access.startApp();
        assertSame(canvas, host.midlet.canvas);
        assertEquals(before, host.screen());
        assertSame(canvas, host.midlet.getDisplay().getCurrent());
    }

    @Test
    public void theBookImageIsLoadedOnce() throws Exception {
        Host host = new Host();
        Image image = host.midlet.getImage();
        assertEquals(16, image.getWidth());
        // getImage must return the same Image on each call.
        assertSame(image, host.midlet.getImage());
    }

    /** The exit dialog with its two choices; the chosen one is drawn again over its dotted box. */
    private static void assertDialog(List<String> drawn, String chosen) {
        assertTrue(drawn.containsAll(asList("تأكيد @150,70", "هل تريد الخروج ؟ @50,100",
                "نعم @130,127", "لا @130,152")));
        // The chosen text is drawn a second time over its dotted box, so it appears exactly twice.
        assertEquals(2, Collections.frequency(drawn, chosen));
    }
}
