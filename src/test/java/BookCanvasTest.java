import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Rules of BookCanvas's screens that the jobs rest on, driven through the host. */
public class BookCanvasTest {

    @Test
    public void theBarStartsOnTheFirstRowAgainAfterGoingHome() throws Exception {
        Host host = new Host();
        host.keys(Host.FIRE, Host.DOWN, Host.DOWN, Host.DOWN, Host.SOFT1, Host.FIRE);
        Host.assertList(host.screen(), "القائمة", Host.categories(0), 0);
        for (int i = 0; i < 10; i++) {
            host.keys(Host.DOWN);
        }
        Host.assertList(host.screen(), "القائمة", Host.categories(1), 9);
    }

    @Test
    public void aTextOfElevenLinesIsOnePage() throws Exception {
        // The test's own /files/13-20.txt, eleven one-line sentences, stands in for the last item.
        Host host = new Host();
        host.keys(Host.FIRE, Host.UP, Host.FIRE, Host.UP, Host.FIRE);
        List<String> page = host.screen();
        assertEquals(11, Host.textsAt(210, page).size());
        assertTrue(page.contains("(1/1) @100,254"));
        host.keys(Host.DOWN);
        assertEquals(page, host.screen());
    }
}
