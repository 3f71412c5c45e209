import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The jobs of ../shared/JOBS.md, each driven through MicroEmulator as a phone user drives it. */
public class JobsTest {

    @Test
    public void launchShowsTheHomeScreen() throws Exception {
        Host host = new Host();
        assertSame(host.midlet.canvas, host.midlet.getDisplay().getCurrent());
        assertEquals(asList("[240x320] @0,0", "[182x60] @25,120"), host.screen());
    }
}
