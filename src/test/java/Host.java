import static java.util.concurrent.TimeUnit.SECONDS;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Library in MicroEmulator's headless 240x320 device, sends keys and taps through the
 * host's event queue as the device does, and reads a screen by painting the canvas on the host's
 * thread into a Graphics that keeps what is drawn: "text @x,y" and "[WxH] @x,y" for images.
 */
class Host {

    static final int UP = -1, DOWN = -2, FIRE = -5, SOFT1 = -6, SOFT2 = -7;

    final Library midlet;

    Host() throws InterruptedException {
        Headless.main(new String[] {"--device", "org/microemu/device/large/device.xml",
                "--rms", "memory", "--appclassloader", "system", "Library"});
        midlet = (Library) MIDletBridge.getCurrentMIDlet();
        onHost(() -> { }); // setCurrent is queued too
    }

    DisplayAccess access() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    void keys(int... codes) {
        for (int code : codes) {
            access().keyPressed(code);
        }
    }

    void tap(int x, int y) {
        access().pointerReleased(x, y);
    }

    /** Whether the MIDlet ended, its context gone from the host, within five seconds. */
    boolean ended() throws InterruptedException {
        for (int i = 0; i < 100 && MIDletBridge.getMIDletContext(midlet) != null; i++) {
            Thread.sleep(50);
        }
        return MIDletBridge.getMIDletContext(midlet) == null;
    }

    static List<String> categories(int top) {
        return asList(SupplicationData.dailyCategories).subList(top, top + 10);
    }

    /** A list screen: its header, its visible rows, and the bar on one of them, drawn over in white. */
    static void assertList(List<String> drawn, String header, List<String> rows, int row) {
        assertTrue(drawn.contains(header + " @176,20"));
        assertEquals(rows, textsAt(195, drawn));
        int y = 50 + 22 * row;
        assertTrue(drawn.contains("[200x20] @215," + y));
        assertTrue(drawn.contains(rows.get(row) + " @187," + y));
    }

    /** The texts among drawn that were drawn at x. */
    static List<String> textsAt(int x, List<String> drawn) {
        List<String> texts = new ArrayList<String>();
        for (String entry : drawn) {
            int at = entry.lastIndexOf(" @");
            if (entry.startsWith(x + ",", at + 2)) {
                texts.add(entry.substring(0, at));
            }
        }
        return texts;
    }

    /** Runs action on the host's event thread after all that is queued before it. */
    void onHost(final Runnable action) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        midlet.getDisplay().callSerially(() -> {
            try {
                action.run();
            } finally {
                done.countDown();
            }
        });
        assertTrue(done.await(10, SECONDS));
    }

    /** What the canvas draws once the queued keys and taps, and the repaints they ask for, ran. */
    List<String> screen() throws InterruptedException {
        onHost(() -> { });
        access().serviceRepaints();
        return paint(null);
    }

    /** Runs before (if any) and then paints, both in one turn of the host's thread. */
    List<String> paint(final Runnable before) throws InterruptedException {
        final List<String> drawn = new ArrayList<String>();
        final Graphics recorder = new Graphics() {
            public void drawString(String text, int x, int y, int anchor) {
                drawn.add(text + " @" + x + "," + y);
            }

            public void drawImage(Image image, int x, int y, int anchor) {
                drawn.add("[" + image.getWidth() + "x" + image.getHeight() + "] @" + x + "," + y);
            }

            // The rest of what paint calls draws nothing here (the base class would complain).
            public void setColor(int rgb) { }
            public void setFont(Font font) { }
            public void drawLine(int x1, int y1, int x2, int y2) { }
            public void drawRect(int x, int y, int width, int height) { }
            public void drawRoundRect(int x, int y, int width, int height, int arcW, int arcH) { }
            public void fillRoundRect(int x, int y, int width, int height, int arcW, int arcH) { }
            public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) { }
        };
        onHost(() -> {
            if (before != null) {
                before.run();
            }
            midlet.canvas.paint(recorder);
        });
        return drawn;
    }
}
