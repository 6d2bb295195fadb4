/*
 * The action is a Kotlin function type, so a Java implementation of it has to return
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Asks the screen for a recaptcha token and hands it (or null) to the action. */
public interface RecaptchaGenerator {
    void generateToken(Function1<? super String, Unit> successAction);
}
