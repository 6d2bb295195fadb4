package unnamed;

import android.os.Bundle;

public final class UrlNavigationAction extends LambdaBase implements Function1 {
    public static final UrlNavigationAction INSTANCE = new UrlNavigationAction();

    public UrlNavigationAction() {
        super(1);
    }

    /**
     * The bridge casts its argument to Bundle; any other non-null type throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((Bundle) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
    }
}
