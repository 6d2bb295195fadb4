/*
 * Routes activity starts through start, which ignores a null context or intent and adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The launch, launchWithTransition and
 * startWithFlags variants only add an extra or flags before calling start. The result variants
 * skip the NEW_TASK step and need an Activity or a Fragment. launchModalForResult fixes the
 * animation extra at ANIMATION_MODAL.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's screens. The int passed to start/launch/launchWithTransition is the exit
 * animation flag BaseActivity reads from EXTRA_ANIMATION_FLAG (1 slide right, 2 slide down; other
 * values keep the system transition); the int of the *ForResult variants is the request code.
 */
public final class ActivityLauncher {
    public static final String EXTRA_ANIMATION_FLAG = "EXTRA_ANIMATION_FLAG";
    public static final int ANIMATION_MODAL = 2;

    private ActivityLauncher() {
    }

    public static void start(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // Android refuses an activity start from a non-Activity context without NEW_TASK, so
        // application and service contexts get the flag here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Intent intent, int animationFlag) {
        // The extra is written even when the context is null, but start then drops the launch.
        if (intent != null) {
            intent.putExtra(EXTRA_ANIMATION_FLAG, animationFlag);
        }
        start(context, intent);
    }

    public static void launch(Context context, Intent intent) {
        start(context, intent);
    }

    public static void launch(Context context, Intent intent, int animationFlag) {
        start(context, intent, animationFlag);
    }

    public static void launchWithTransition(Context context, Intent intent, int animationFlag) {
        start(context, intent, animationFlag);
    }

    /**
     * The flags are added to those already on the intent and never replace them; the NEW_TASK
     * check in start still applies.
     */
    public static void startWithFlags(Context context, Intent intent, int flags) {
        if (intent != null) {
            intent.addFlags(flags);
        }
        start(context, intent);
    }

    /**
     * Nothing starts for a null activity or intent, so no result arrives for requestCode.
     */
    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        if (activity != null && intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** From a fragment: the result comes back to the fragment's onActivityResult. */
    public static void startForResult(androidx.fragment.app.Fragment fragment, Intent intent, int requestCode) {
        if (fragment != null && intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static void launchForResult(Activity activity, Intent intent, int requestCode) {
        startForResult(activity, intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        startForResult(activity, intent, requestCode);
    }

    public static void startWithRequestCode(Activity activity, Intent intent, int requestCode) {
        startForResult(activity, intent, requestCode);
    }

    /**
     * Worked: the intent gets EXTRA_ANIMATION_FLAG 2 before the start for result, replacing any
     * value already under that key.
     */
    public static void launchModalForResult(Activity activity, Intent intent, int requestCode) {
        if (intent != null) {
            intent.putExtra(EXTRA_ANIMATION_FLAG, ANIMATION_MODAL);
        }
        startForResult(activity, intent, requestCode);
    }
}
