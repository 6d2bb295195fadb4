/*
 * Draws a MaterialShapeDrawable and then erases a rectangular hole out of it. draw first sets up
 * an isolating layer, paints the shape, fills the cutout rectangle with a DST_OUT paint that
 * clears whatever lies beneath it, and then restores the layer. The layer is a hardware layer when
 * the callback is a View, and a canvas saveLayer otherwise. Without that layer, the erase would
 * also clear pixels drawn earlier beneath the drawable. The cutout rectangle is kept apart from
 * the Drawable's own bounds, and it only triggers a redraw when it actually changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CutoutDrawable extends MaterialShapeDrawable {
    @NonNull
    public final Paint clearPaint;
    @NonNull
    public final RectF bounds;
    /**
     * The depth returned by saveLayer, which restoreLayer unwinds to. It is only written when the
     * callback is not a View.
     */
    public int saveCount;

    public CutoutDrawable() {
        this(null);
    }

    public CutoutDrawable(@Nullable ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel);
        this.clearPaint = new Paint(1);
        this.initPaint();
        this.bounds = new RectF();
    }

    public final void initPaint() {
        this.clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Color -1 is opaque white. With DST_OUT only the source alpha counts, so full alpha
        // erases the covered pixels completely.
        this.clearPaint.setColor(-1);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void setBounds(float left, float top, float right, float bottom) {
        // The exact comparison skips invalidateSelf when the rectangle is unchanged, which avoids
        // needless redraws.
        if (left != this.bounds.left || top != this.bounds.top || right != this.bounds.right || bottom != this.bounds.bottom) {
            this.bounds.set(left, top, right, bottom);
            this.invalidateSelf();
        }
    }

    public void setBounds(@NonNull RectF bounds) {
        this.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        this.prepareLayer(canvas);
        super.draw(canvas);
        canvas.drawRect(this.bounds, this.clearPaint);
        this.restoreLayer(canvas);
    }

    /**
     * A zero-sized rectangle makes hasBounds return false, and the erase then covers no area.
     */
    public void resetBounds() {
        this.setBounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public boolean hasBounds() {
        return !this.bounds.isEmpty();
    }

    public final void prepareLayer(@NonNull Canvas canvas) {
        Drawable.Callback callback = this.getCallback();
        if (this.isViewCallback(callback)) {
            View view = (View) callback;
            // Layer type 2 is the hardware layer. The host view's own layer isolates the erase, so
            // no canvas save is made on this path.
            if (view.getLayerType() != 2) {
                view.setLayerType(2, null);
            }
        } else {
            this.saveLayer(canvas);
        }

    }

    public final boolean isViewCallback(Drawable.Callback callback) {
        return callback instanceof View;
    }

    public final void saveLayer(@NonNull Canvas canvas) {
        if (Build.VERSION.SDK_INT >= 21) {
            this.saveCount = canvas.saveLayer(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), null);
        } else {
            // Older platforms need the overload that takes save flags; 31 combines all of the save
            // flags.
            this.saveCount = canvas.saveLayer(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), null, 31);
        }

    }

    public final void restoreLayer(@NonNull Canvas canvas) {
        // This mirrors prepareLayer: a canvas layer was only saved when the callback is not a
        // View, so only that case restores one.
        if (!this.isViewCallback(this.getCallback())) {
            canvas.restoreToCount(this.saveCount);
        }

    }
}
