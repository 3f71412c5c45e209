/**
 * Holds a named group of text items together with a position and an enabled flag, and starts
 * disabled.
 */
public class SupplicationGroup {
    
    /**
     * Creates a new instance of SupplicationGroup
     */
    public SupplicationGroup(String name, int itemCount) {
        // Leaves items null, so getItemCount and getItem throw until items is assigned; itemCount
        // is not stored.
        this(name, itemCount, null);
    }
    
    public SupplicationGroup(String name, int itemCount, String[] items) {
        this.name = name;
        this.items = items;

        this.enabled = false;
    }

    public final String getItem(int index) throws ArrayIndexOutOfBoundsException {
        return this.items[index];
    }

    public final int getItemCount() {
        return this.items.length;
    }

    public int index;
    public boolean enabled;
    public String name;
    public String[] items;
    
}
