/*
 * Fresco drawee view whose setRetainedImage builds a new controller for each URI, handing the
 * current controller to the builder as the old one, and remembers the last URI for
 * getRetainedImage.
 */
package com.alvenia.libs.widgets.drawee;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee view that keeps the image it shows while the next one loads: the old image stays until
 * the new request replaces it.
 */
public class LBAAnimatedDraweeView extends SimpleDraweeView {

    @Nullable
    private Uri retainedUri;

    public LBAAnimatedDraweeView(Context context) {
        super(context);
    }

    public LBAAnimatedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LBAAnimatedDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the image at uri (animated images play); null clears the view. */
    public void setRetainedImage(@Nullable Uri uri) {
        // Stored before the null check, so getRetainedImage returns null after the view is
        // cleared.
        retainedUri = uri;
        if (uri == null) {
            setController(null);
            return;
        }
        // setAutoPlayAnimations starts animated images as soon as they have loaded.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }

    @Nullable
    public Uri getRetainedImage() {
        return retainedUri;
    }
}
