/**
 * DefaultMenu provides a basic menu implementation that can be instantiated
 * with or without a label.
 */
public final class DefaultMenu extends SupplicationGroup implements SupplicationData {

    /**
     * Constructs a DefaultMenu without a label.
     * Passes an empty string to the superclass constructor.
     */
    public DefaultMenu() {
        this("");
    }

    /**
     * Constructs a DefaultMenu with the specified label.
     *
     * @param name the label or name of the menu
     */
    public DefaultMenu(String name) {
        // The item count is fixed at one; the page text is held by BookCanvas, not by this menu's
        // items.
        super(name, 1);
    }
}
