package unnamed;

import android.text.method.LinkMovementMethod;

/** Makes the links of a TextView whose text came from HTML respond to touches. */
public class HtmlLinkMovementMethod extends LinkMovementMethod {
}
