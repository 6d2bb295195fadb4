package unnamed;

import java.util.Map;

/**
 * Holds image entries keyed by their index.
 */
public final class EntryMap
{
  public final Map<Integer, ImageEntry> entries;

  public EntryMap(Map<Integer, ImageEntry> map)
  {
    // The map is kept as given, so later changes by the caller show through here.
    entries = map;
  }

  // ---- accessors (getters)

  public final Map<Integer, ImageEntry> getEntries()
  {
    return entries;
  }
}
