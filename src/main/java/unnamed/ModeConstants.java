package unnamed;

/**
 * Constants for up to three mode variations.
 */
public class ModeConstants
{
  public static final int FIRST;
  public static final int SECOND;
  public static final int THIRD;

  /**
   * They are set in a static block, so they are not compile-time constants. They cannot be used as
   * switch case labels.
   */
  static
  {
    FIRST = 0;
    SECOND = 1;
    THIRD = 2;
  }
}
