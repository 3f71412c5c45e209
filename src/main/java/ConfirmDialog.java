/**
 * Two-choice group carrying a message; its choices also become the parent's items, and BookCanvas
 * draws and handles them by index 0 and 1.
 */
public final class ConfirmDialog extends SupplicationGroup {
  private String[] choices = {
                                "نعم", "لا"};

  public String message;

  public ConfirmDialog(String name,
                       final String message) {
    super(name, 2);
    items = choices;
    this.message = message;
  }

  public final String getChoice(final int i)
      throws ArrayIndexOutOfBoundsException {
    return choices[i];
  }

}
