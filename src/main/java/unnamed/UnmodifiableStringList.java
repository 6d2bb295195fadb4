/*
 * Presents an OnboardingPages instance as a read-only List of strings. Each read (get, size,
 * getPage, getPageItems and iteration) goes to the delegate on every call, so changes made through
 * the delegate show through this view. Every mutating method defined here throws
 * UnsupportedOperationException. The iterator and list iterator wrap the delegate's own iterators
 * and reach it through the static getDelegate accessor.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms to use indexed get, which here costs whatever the
 * delegate's get costs.
 */
public class UnmodifiableStringList extends AbstractList<String> implements RandomAccess, OnboardingPages {

    /**
     * Kept as given and not copied, so this view reflects the delegate's current contents.
     */
    public final OnboardingPages delegate;

    public UnmodifiableStringList(OnboardingPages delegate) {
      this.delegate = delegate;
    }

    /**
     * The anonymous iterators call this accessor because each one declares its own field named
     * delegate, which would otherwise shadow the outer field.
     */
    public static OnboardingPages getDelegate(UnmodifiableStringList list) {
      return list.delegate;
    }

    @Override
    public String get(int i) {
      // The index is passed on unchecked, so any bounds check happens in the delegate.
      return delegate.get(i);
    }

    @Override
    public Iterator<String> iterator() {
      return new Iterator<String>() {
        // Obtained once per iterator() call, so separate iterators walk independently.
        public Iterator<String> delegate = UnmodifiableStringList.getDelegate(UnmodifiableStringList.this).iterator();

        @Override
        public boolean hasNext() {
          return delegate.hasNext();
        }

        @Override
        public String next() {
          return delegate.next();
        }

        @Override
        public void remove() {
          // Blocking removal keeps the delegate's contents from being changed through iteration.
          throw new UnsupportedOperationException();
        }
      };
    }

    @Override
    public ListIterator<String> listIterator(int index) {
      return new ListIterator<String>() {
        // The starting index is forwarded unchecked, so any range check happens in the delegate's
        // listIterator.
        public ListIterator<String> delegate = UnmodifiableStringList.getDelegate(UnmodifiableStringList.this).listIterator(index);

        @Override
        public boolean hasNext() {
          return delegate.hasNext();
        }

        @Override
        public String next() {
          return delegate.next();
        }

        @Override
        public boolean hasPrevious() {
          return delegate.hasPrevious();
        }

        @Override
        public String previous() {
          return delegate.previous();
        }

        @Override
        public int nextIndex() {
          return delegate.nextIndex();
        }

        @Override
        public int previousIndex() {
          return delegate.previousIndex();
        }

        @Override
        public void remove() {
          throw new UnsupportedOperationException();
        }

        // set, add and remove all throw, so this list iterator can only move and read.
        @Override
        public void set(String h) {
          throw new UnsupportedOperationException();
        }

        @Override
        public void add(String h) {
          throw new UnsupportedOperationException();
        }
      };
    }

    @Override
    public int size() {
      return delegate.size();
    }

    /**
     * No mutation of the content. So this can return "this" rather than a copy.
     */
    @Override
    public OnboardingPages copyPages() {
      return this;
    }

    @Override
    public ByteString getPage(int i) {
      return delegate.getPage(i);
    }

    @Override
    public void setPage(ByteString defaultInstanceForType) {
      // Refused in the same way as the iterator writes, so the delegate cannot be changed through
      // this view.
      throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getPageItems() {
      // Returned as the delegate supplies it, with no wrapping here.
      return delegate.getPageItems();
    }
  }
