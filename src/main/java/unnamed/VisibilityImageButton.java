/*
 * ImageButton that records the visibility requested through the public setter separately from the
 * visibility shown, so internal code can hide or show it with userEvent false and still read back
 * the caller's last choice.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

@SuppressLint({"AppCompatCustomView"})
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class VisibilityImageButton extends ImageButton {

    // Field initializers run after the superclass constructor, so this captures the visibility the
    // view was built with.
    public int userSetVisibility = getVisibility();

    public VisibilityImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    public final void setVisibilityInternal(int visibility, boolean userEvent) {
        super.setVisibility(visibility);
        if (userEvent) {
            userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }
}
