/*
 * Fragment base keeping selection listeners in insertion order; adding one already present returns
 * false and stores no duplicate.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class MultiListenerFragment<S> extends Fragment {

    public final LinkedHashSet<SelectionListener> listeners = new LinkedHashSet<>();

    public boolean addListener(SelectionListener listener) {return listeners.add(listener);}
    public void clearListeners() {listeners.clear();}
}
