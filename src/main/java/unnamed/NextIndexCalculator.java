/*
 * Index configuration driven by a provider's boundary list and item count. getSpanSize returns the
 * first boundary, in list order, that is greater than the position: with boundaries [3, 7],
 * position 3 gives 7 and position 8 gives Integer.MAX_VALUE. With no boundaries it returns
 * position + 1. getSectionAt marks any position at or past the provider's count.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class NextIndexCalculator implements IndexConfig {
  public final Provider2 provider;

  public NextIndexCalculator() {
    // The default provider has no boundaries and a count of 0, so every position gets position + 1
    // and is marked past the count.
    this(new EmptyProvider());
  }

  public NextIndexCalculator(Provider2 provider) {
    Preconditions3.checkNotNull(provider);
    this.provider = provider;
  }

  @Override
  public int getSpanSize(int position) {
    List<Integer> indexes = provider.getBoundaries();
    if (indexes == null || indexes.isEmpty()) {
      return position + 1;
    }
    for (int i = 0; i < indexes.size(); i++) {
      if (indexes.get(i) > position) {
        return indexes.get(i);
      }
    }
    return Integer.MAX_VALUE;
  }

  @Override
  public ImmutableConfig getSectionAt(int position) {
    return ImmutableCacheConfig.create(position, position >= provider.getCount(), false);
  }

  public interface Provider2 {

    List<Integer> getBoundaries();

    int getCount();
  }

  public static class EmptyProvider implements Provider2 {
    @Override
    public List<Integer> getBoundaries() {
      return Collections.emptyList();
    }

    @Override
    public int getCount() {
      return 0;
    }
  }
}
