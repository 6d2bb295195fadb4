package unnamed;

import java.io.Serializable;

/**
 * Mutable long box. toString prints only the number, for example "42".
 */
public final class LongHolder implements Serializable {

  /**
   * Store a long integer. This defaults to <code>0</code>.
   */
  public long value;

  /**
   * @see Object#toString
   */
  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
