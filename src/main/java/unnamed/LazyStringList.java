/*
 * A list of strings whose slots may hold a String, a ByteString or a raw byte array, converted to
 * text only when read. get decodes a slot and writes the String back when caching is allowed,
 * while getPage does the reverse and stores the ByteString form. Insertions, removals and clears
 * bump modCount so AbstractList iterators fail fast; set leaves it alone because the size is
 * unchanged. EMPTY is a read-only copy of an empty list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringList extends AbstractList<String>
  implements RandomAccess, OnboardingPages
{
  public final List<Object> values;
  public static final OnboardingPages EMPTY;

  public void add(int index, String element)
  {
    this.values.add(index, element);
    ++this.modCount;
  }

  public boolean addAll(Collection<? extends String> c)
  {
    return addAll(size(), c);
  }

  public void clear()
  {
    this.values.clear();
    ++this.modCount;
  }

  public String get(int index)
  {
    Object o = this.values.get(index);
    if (o instanceof String)
      return ((String)o);
    if (o instanceof ByteString)
    {
      ByteString bs = (ByteString)o;
      String s = bs.decodeToString();
      if (bs.shouldCacheString())
      {
        this.values.set(index, s);
      }
      return s;
    }

    // Any other slot content is cast as a byte array, so an unexpected type throws
    // ClassCastException.
    byte[] bytes = (byte[])(byte[])o;
    String s = Utf8.decode(bytes);
    // Cache the decoded string only when the bytes are valid UTF-8
    if (Utf8.isValid(bytes))
    {
      this.values.set(index, s);
    }
    return s;
  }

  public String remove(int index)
  {
    Object o = this.values.remove(index);
    ++this.modCount;
    // The removed slot is decoded for the return value only; nothing is cached.
    return asString(o);
  }

  public String set(int index, String s)
  {
    Object o = this.values.set(index, s);
    return asString(o);
  }

  public List<?> getPageItems()
  {
    return Collections.unmodifiableList(this.values);
  }

  public ByteString getPage(int index)
  {
    Object o = this.values.get(index);
    ByteString b = asByteString(o);
    // Identity check: a slot that already held a ByteString is not rewritten.
    if (b != o)
    {
      this.values.set(index, b);
    }
    return b;
  }

  public void setPage(ByteString value)
  {
    this.values.add(value);
    ++this.modCount;
  }

  public OnboardingPages copyPages()
  {
    return new UnmodifiableStringList(this);
  }

  public int size()
  {
    return this.values.size();
  }

  public boolean addAll(int index, Collection<? extends String> c) {
    Collection<?> PageItems;
    if ((c instanceof OnboardingPages))
    {
      // Copying from another OnboardingPages takes its raw slots, so ByteString and byte-array
      // entries stay undecoded.
      PageItems = ((OnboardingPages)c).getPageItems();
    }
    else
    {
      PageItems = c;
    }
    boolean ret = this.values.addAll(index, PageItems);
    ++this.modCount;
    return ret;
  }

  static {
    EMPTY = new LazyStringList().copyPages();
  } public static ByteString asByteString(Object o) {
    if ((o instanceof ByteString))
      return ((ByteString)o);
    if ((o instanceof String))
      return ByteString.fromString((String)o);
    return ByteString.fromBytes((byte[])(byte[])o);
  }

  public static String asString(Object o) {
    if ((o instanceof String))
      return ((String)o);
    if ((o instanceof ByteString))
      return ((ByteString)o).decodeToString();
    return Utf8.decode((byte[])(byte[])o);
  }

  public LazyStringList(OnboardingPages from)
  {
    // Presized to the source size before the bulk copy.
    this.values = new ArrayList(from.size());
    addAll(from);
  }

  public LazyStringList() {
    this.values = new ArrayList();
  }
}
