/*
 * Shared ValueCallback that ignores the string result of a script evaluation.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class NoOpValueCallback<T> implements ValueCallback<String> {
   public static final NoOpValueCallback INSTANCE = new NoOpValueCallback();

   @Override
   public final void onReceiveValue(String value) {
   }
}
