/*
 * Single-method callback receiving a time value in milliseconds.
 */
package unnamed;

public interface TimeListener {
  void onTime(long timeInMillis);
}
