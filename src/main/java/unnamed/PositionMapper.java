/*
 * Maps an adapter position to its section configuration and its grid span size.
 */
package unnamed;

public interface PositionMapper {
    ImmutableConfig getSectionAt(int position);
    int getSpanSize(int position);
}
