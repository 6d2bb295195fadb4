/*
 * Extends StyleBase with getters for a root display, layout and text style.
 */
package unnamed;

public interface StyleSource extends StyleBase {
  public DisplayItem getRootDisplay();
  public DisplayItem getLayout();
  public TextStyle getTextStyle();
}
