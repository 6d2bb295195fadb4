/*
 * Tracks request targets in a weakly keyed set, so entries go away once nothing else references
 * them. Lifecycle events are forwarded to every tracked target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker implements LifecycleListener {
   public final Set<RequestTarget<?>> requests = Collections.newSetFromMap(new WeakHashMap());

   public void clearRequests() {
      this.requests.clear();
   }

   public List<RequestTarget<?>> getAllRequests() {
      // Returns a new list, so callers can change it without affecting the tracked set.
      return new ArrayList(this.requests);
   }

   public void addRequest(RequestTarget<?> target) {
      this.requests.add(target);
   }

   public void removeRequest(RequestTarget<?> target) {
      this.requests.remove(target);
   }

   @Override
   public void onDestroy() {
      // Iterates the result of CollectionUtils.copyOf rather than the live set. onStart and onStop
      // follow the same pattern.
      Iterator iterator = CollectionUtils.copyOf(this.requests).iterator();

      while(iterator.hasNext()) {
         RequestTarget target = (RequestTarget)iterator.next();
         target.onDestroy();
      }

   }

   @Override
   public void onStart() {
      Iterator iterator = CollectionUtils.copyOf(this.requests).iterator();

      while(iterator.hasNext()) {
         RequestTarget target = (RequestTarget)iterator.next();
         target.onStart();
      }

   }

   @Override
   public void onStop() {
      Iterator iterator = CollectionUtils.copyOf(this.requests).iterator();

      while(iterator.hasNext()) {
         RequestTarget target = (RequestTarget)iterator.next();
         target.onStop();
      }

   }
}
