/*
 * A chainable builder: setUri and setLowResRequest return the builder, and build produces the
 * ImageController.
 */
package unnamed;

import android.net.Uri;

import javax.annotation.Nullable;

public interface ControllerBuilderWithRequest {
    ControllerBuilderWithRequest setUri(Uri uri);

    ControllerBuilderWithRequest setLowResRequest(@Nullable ImageController lowResRequest);

    ImageController build();
}
