import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

/** The jobs of ../shared/JOBS.md, each driven through MicroEmulator as a phone user drives it. */
public class JobsTest {

    @Test
    public void launchShowsTheHomeScreen() throws Exception {
        Host host = new Host();
        assertSame(host.midlet.canvas, host.midlet.getDisplay().getCurrent());
        assertEquals(asList("[240x320] @0,0", "[182x60] @25,120"), host.screen());
    }

    @Test
    public void readingASupplicationShowsItsTextPageByPage() throws Exception {
        Host host = new Host();
        host.keys(Host.FIRE, Host.FIRE); // the categories, then the first one's items
        List<String> waiting = host.paint(() -> host.midlet.canvas.keyPressed(Host.FIRE));
        assertEquals(asList("[200x250] @17,15", "[40x40] @100,100", "الرجاء الإنتظار.. @80,155"), waiting);

        List<String> first = host.screen();
        host.keys(Host.DOWN);
        List<String> second = host.screen();
        host.keys(Host.UP);
        assertEquals(first, host.screen());

        assertTrue(first.contains("(2/1) @100,254"));
        assertTrue(second.contains("(2/2) @100,254"));
        List<String> lines = Host.textsAt(210, first);
        assertEquals(11, lines.size());
        lines.addAll(Host.textsAt(210, second));
        String text = new String(Files.readAllBytes(Paths.get("src/main/resources/files/0-0.txt")),
                StandardCharsets.UTF_8);
        assertEquals(text.replace('\ufeff', ' '), String.join("", lines));
    }
}
