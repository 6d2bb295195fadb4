/*
 * Singleton action mapped to SIGN_IN in FragmentNavigator; the untyped invoke casts its argument
 * to Bundle and forwards it to the typed overload, and null passes the cast.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInNavigationAction extends Lambda implements Function1 {
    public static final SignInNavigationAction INSTANCE = new SignInNavigationAction();

    public SignInNavigationAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Bundle) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
    }
}
