import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * BookImageMenu is a SupplicationGroup whose items are drawn
 * together with a book image.
 */
public final class BookImageMenu extends SupplicationGroup {

    /**
     * Stores the image associated with the full view of the book.
     */
    private Image bookImage = null;

    /**
     * Constructs a BookImageMenu with a label and the number of items.
     *
     * @param label the label or title for the menu
     * @param items the number of menu items
     */
    public BookImageMenu(String label, int items) {
        super(label, items);
    }

    /**
     * Loads the book image from the resources on every call and returns it.
     * 
     * @return the loaded book image, or the previously held image (initially null) if loading fails
     */
    public final Image loadBookImage() {
        // Nothing is cached: every call creates a new image, and BookCanvas.paint calls this once
        // per visible row, so one repaint can load it up to ten times.
        try {
            bookImage = Image.createImage("/img/book.png");
        } catch (IOException e) {
            e.printStackTrace(); // Logs error if image file is missing or inaccessible
        }
        return bookImage;
    }
}
