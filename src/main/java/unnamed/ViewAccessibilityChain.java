/*
 * Orders accessibility traversal for the given views in argument order. Views are filtered to
 * those that are visible and have an id, then copied into a second list. Each view after the first
 * is then set to be traversed after its predecessor's id. Example: for A, B (gone) and C, only A
 * and C remain, and C is set to follow A.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewAccessibilityChain {

    // Makes each visible view with an id follow the previous one in accessibility traversal order
    public static final void linkAccessibilityTraversal(View... viewList) {

        List<View> viewLits = new ArrayList<>();

        List<View> destination1 = new ArrayList<View>();
        int index = 0;

        for (View view : viewList) {
            // 0 is View.VISIBLE and -1 is View.NO_ID, so invisible, gone or id-less views are
            // skipped.
            boolean visibleWithId = view.getVisibility() == 0 && view.getId() != -1;
            if (visibleWithId) {
                destination1.add(view);
            }
        }

        Iterator iterator = destination1.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            View nextView = (View) next;
            viewLits.add(nextView);
        }



        for (View currentView : viewLits) {
            // The first kept view has no predecessor and is left unchanged.
            if (index != 0) {
                // index counts from 0, so for index 1 or more the lookup always falls within the
                // list.
                View previousView = kotlin.collections.CollectionsKt.getOrNull(viewLits, index - 1);
                if(previousView != null) {
                    currentView.setAccessibilityTraversalAfter(previousView.getId());
                }
            }
            index++;
        }
    }
}
