/*
 * Receives additions and removals as a start position plus a count.
 */
package unnamed;

public interface RangeListener {

  void onAdded(int start, int count);

  void onRemoved(int start, int count);
}
