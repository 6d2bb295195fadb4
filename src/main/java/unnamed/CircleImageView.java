/*
 * Builds a round, filled view with a shadow that stacks two centred image views: a main image with
 * a refresh image above it. On API level 21 and later the shadow comes from view elevation. On
 * older levels, an inner ShadowOval paints a gradient ring and a shadow layer on a software layer,
 * and onMeasure grows the view by the shadow on each side. The background ShapeDrawable's paint
 * holds the fill colour, and the colour setters change it in place. Animation start and end events
 * are passed on to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

public class CircleImageView extends FrameLayout {
 
    public ImageView imageView;
    public ShapeDrawable shadowDrawable;
    public ImageView refreshImageView;
    public Animation.AnimationListener animationListener;
    public int shadowRadius;
    
    public final boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= 21;
    }
    
    public CircleImageView(Context context, int color, float radius, Drawable refreshImage) {
        super(context);
        // Sizes are given in dp and turned into pixels: with radius 20 and density 2, the diameter
        // is 80 px, shadowRadius is 7 px and the Y offset truncates from 3.5 to 3 px.
        float density = this.getContext().getResources().getDisplayMetrics().density;
 
        final int diameter = (int) (radius * density * 2);
        final int shadowYOffset = (int) (1.75f * density);
        final int shadowXOffset = (int) (0.0f * density);
 
        shadowRadius = (int) (3.5f * density);
 
        if (supportsElevation()) {
 
            shadowDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4 * density);
 
        } else {
            Shape oval = new ShadowOval(shadowRadius, diameter);
 
            shadowDrawable = new ShapeDrawable(oval);

            // A shadow layer on a non-text paint is drawn only by software rendering, so the view
            // is moved to a software layer before setShadowLayer.
            ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, shadowDrawable.getPaint());
            shadowDrawable.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, Color.argb(30, 0, 0, 0));
 
            // set padding so the inner image sits correctly within the shadow.
            setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        }
 
        // This runs after either branch, so both shadow styles share the fill colour. The same
        // drawable becomes the background that setBackgroundColor and setRefreshBackground
        // recolour.
        shadowDrawable.getPaint().setColor(color);
        setBackgroundDrawable(shadowDrawable);
        imageView = new ImageView(context);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        addView(imageView);
        // It is added after imageView, so it draws on top of it; CENTER_INSIDE shrinks a large
        // refresh image to fit but never enlarges a small one.
        refreshImageView = new ImageView(context);
        FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) refreshImageView.getLayoutParams();
        if (refreshParams == null) {
            refreshParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        refreshParams.gravity = Gravity.CENTER;
        refreshImageView.setLayoutParams(refreshParams);
        refreshImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setRefreshImage(refreshImage);
        addView(refreshImageView);

    }
 
    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }
 
    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }
 
    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }
 
    @Override
    public void setBackgroundColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    public void setBackgroundColorRes(int resId) {
        int color = getContext().getResources().getColor(resId);
        this.setBackgroundColor(color);
    }

    public void setImageAlpha(int alpha) {
        refreshImageView.setAlpha(alpha);
    }
 
    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setRefreshBackground(@ColorInt int color) {
        if (shadowDrawable != null) {
            shadowDrawable.getPaint().setColor(color);
        }
    }

    /**
     * A null drawable leaves the current refresh image as it is instead of clearing it.
     */
    public void setRefreshImage(Drawable drawable) {
        if (drawable != null) {
            refreshImageView.setImageDrawable(drawable);
        }
    }

    /**
     * Draws the older-API shadow as a ring filled by a radial gradient, fading from translucent
     * black to transparent, with the filled circle drawn over it. Its constructor also writes the
     * enclosing view's shadowRadius.
     */
    public class ShadowOval extends OvalShape {
        public RadialGradient gradient;
        public Paint paint = new Paint();
        public int diameter;
 
        public ShadowOval(int innerRadius, int diameter) {
            super();
            shadowRadius = innerRadius;
            this.diameter = diameter;
            gradient = new RadialGradient(this.diameter / 2, this.diameter / 2, shadowRadius,
                    new int[]{0x3D000000, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }
 
        @Override
        public void draw(Canvas canvas, Paint paint) {

            int measuredWidth = CircleImageView.this.getWidth();
            int measuredHeight = CircleImageView.this.getHeight();

            float centerX = measuredWidth / 2;
            float centerY = measuredHeight / 2;

            // The outer circle reaches shadowRadius past the fill. With diameter 80 and
            // shadowRadius 7, the radii are 47 and 40, both centred on the view's own width and
            // height.
            canvas.drawCircle(centerX, centerY, diameter / 2 + shadowRadius, this.paint);
            canvas.drawCircle(centerX, centerY, diameter / 2, paint);
        }
    }
 
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the older-API path adds the shadow margin: with shadowRadius 7, a measured width of
        // 80 px becomes 94 px.
        if (!supportsElevation()) {
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight() + shadowRadius * 2);
        }
    }
}
