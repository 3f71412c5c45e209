import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Library extends MIDlet {

    /**
     * The main display canvas for rendering the book interface.
     */
    public BookCanvas canvas;

    /**
     * Image used for displaying the book interface.
     */
    private Image bookImage;

    /**
     * Flag indicating whether the MIDlet is currently paused.
     */
    private boolean paused = false;

    /**
     * Creates and returns the main displayable object for the MIDlet.
     *
     * @return Displayable object used as the root screen of the MIDlet
     */
    public Displayable getCanvas() {
        // Each call replaces the canvas, dropping the navigation state of the previous one.
        canvas = new BookCanvas(this);
        canvas.setFullScreenMode(true); // Enables full-screen mode
        return canvas;
    }

    /**
     * Initializes the MIDlet starting point.
     * Called when the MIDlet is launched and not resuming from a pause.
     */
    public void startMIDlet() {
        switchDisplayable(null, getCanvas());
    }

    /**
     * Called when the MIDlet is resumed from a paused state.
     */
    public void resumeMIDlet() {}

    /**
     * Switches the display to a new screen.
     *
     * @param alert   optional alert message to display before switching (can be null)
     * @param nextDisplay the next screen to display
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplay) {
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplay);
        } else {
            display.setCurrent(alert, nextDisplay);
        }
    }

    /**
     * Retrieves the loaded book image. Loads it only once.
     *
     * @return the book image
     */
    public Image getImage() {
        // Loaded lazily; if createImage throws, null is returned and the next call tries again.
        if (bookImage == null) {
            try {
                bookImage = Image.createImage("/book.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bookImage;
    }

    /**
     * Gets the display context for the MIDlet.
     *
     * @return current display instance
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Exits the MIDlet and notifies the platform.
     */
    public void exitMIDlet() {
        // The current screen is cleared before destroyApp and notifyDestroyed run.
        switchDisplayable(null, null);
        destroyApp(true); // Unconditional destruction
        notifyDestroyed();  // Notifies the app manager that the MIDlet is exiting
    }

    /**
     * Called by the system to start or resume the application.
     */
    public void startApp() {
        // startApp also runs after pauseApp; the flag sends that case to resumeMIDlet so the
        // existing canvas and its state are kept rather than rebuilt.
        if (paused) {
            resumeMIDlet(); // Resume logic
        } else {
            startMIDlet();  // Initial launch logic
        }
        // Cleared so a later startApp counts as a resume only after another pauseApp.
        paused = false;
    }

    /**
     * Called when the MIDlet is paused by the system.
     */
    public void pauseApp() {
        paused = true;
    }

    /**
     * Called before the MIDlet is destroyed by the system.
     */
    public void destroyApp(boolean unconditional) {
    }
}
