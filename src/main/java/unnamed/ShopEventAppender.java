/*
 * Holds the output map of mapAnalyticsParams and appends each non-null event to its &&events
 * entry. Adding scView and then scRemove gives scView,scRemove.
 */
package unnamed;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Appends an event to the comma-separated "&&events" entry of the analytics map. */
public final class ShopEventAppender extends Lambda implements Function1 {
    public final HashMap $this_mapAnalyticsParams;

    public ShopEventAppender(HashMap hashMap) {
        super(1);
        this.$this_mapAnalyticsParams = hashMap;
    }

    public final void invoke(String str) {
        if (str != null) {
            // listOfNotNull drops the missing first entry, so the first event is stored alone
            // without a leading comma.
            this.$this_mapAnalyticsParams.put("&&events", String.join(",", CollectionsKt.listOfNotNull(new String[]{(String) this.$this_mapAnalyticsParams.get("&&events"), str})));
        }
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry that casts to String and returns Unit.
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
