/*
 * Callback contract for activity results, deep-link strings and a resumed-state query.
 */
package unnamed;

import android.content.Intent;

public interface IntentResultHandler {
    void onActivityResult2(int requestCode, Intent data);
    void onDeepLink(String deepLink);
    boolean isResumed2();
}
