/*
 * Draws a ball made of a filled circle, a halo circle and an optional icon. The ball slides
 * horizontally from startX to a point as far short of endPosition as startX is past zero. setSize
 * builds the animators. On each tick PositionListener moves the ball and seeks fadeAnimator and
 * colorAnimator to the same pixel offset, so halo alpha and icon tint follow position rather than
 * time. setState plays the move forward on PRESS and reverses it on RELEASE, and remembers the
 * request if no animator exists yet. Position and percent progress go to the ProgressListener, and
 * phase changes go to the BallListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class RippleBallDrawer {

    public int startColor;
    public int endColor;
    public BallListener callback;
    public Context context;
    public ProgressListener listener;
    public Bitmap icon;

    public TouchState touchState;
    public ValueAnimator fadeAnimator;
    public ValueAnimator moveAnimator;
    public ValueAnimator colorAnimator;

    public Paint fillPaint;
    public Paint haloPaint;

    public int viewWidth;
    public int radius;
    public int ballY;
    public int ballX;
    public int startX;
    public int travelDistance;
    public int endPosition;


    /**
     * HSV forms of colorFrom and colorTo, which are the two ends of the icon tint.
     */
    public final float[] startHsv = new float[3];
    public final float[] endHsv = new float[3];

    /**
     * These flags record a PRESS or RELEASE that arrived before moveAnimator was built;
     * setupFadeAnimator replays it and clears both.
     */
    public boolean pendingStart = false;
    public boolean pendingReverse = false;

    public RippleBallDrawer(int startColor , int endColor, int startX, BallListener callback,
                            ProgressListener listener, int colorFrom, int colorTo, Bitmap icon, Context context) {

        this.startColor = startColor;
        this.endColor = endColor;
        this.startX = startX;
        this.callback = callback;
        this.listener = listener;
        this.context = context;
        this.icon = icon;

        Color.colorToHSV(colorFrom, startHsv);
        Color.colorToHSV(colorTo, endHsv);

        initPaints();
    }

    /**
     * SRC_IN keeps only the source alpha and paints it in the given colour, so the result is a new
     * ARGB_8888 bitmap of the same size and shape in one flat colour.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));

        Bitmap coloredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(coloredBitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return coloredBitmap;
    }

    public void draw(Canvas canvas) {
        canvas.drawCircle(ballX, ballY, radius, fillPaint);
        canvas.drawCircle(ballX, ballY, radius, haloPaint);
        // Subtracting half the icon size from the top-left corner centres an icon that scaleIcon
        // has scaled to icon_size on the ball.
        int iconRadius = (int) context.getResources().getDimension(R.dimen.icon_size) / 2;
        if(icon != null) {
            canvas.drawBitmap(icon, ballX - iconRadius , ballY - iconRadius, fillPaint);
        }
    }

    public final void initPaints(){
        fillPaint = new Paint();
        fillPaint.setColor(startColor);
        fillPaint.setStyle( Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        haloPaint = new Paint();
        haloPaint.setColor(endColor);
        haloPaint.setStyle( Paint.Style.FILL);
        haloPaint.setAntiAlias(true);
        // The halo starts fully transparent, and fadeAnimator later sets its alpha between 0 and
        // 255 as the ball moves.
        haloPaint.setAlpha( 0x00);

        radius = (int) context.getResources().getDimension(R.dimen.ball_radius);
        context.getResources().getDimension(R.dimen.ball_start_position);

        this.ballX = startX;

        scaleIcon();
    }

    public final void setupMoveAnimator() {
        // The animators are built only once, so later setSize calls keep the first endX and
        // travelDistance.
        if (moveAnimator != null && colorAnimator != null) return;

        // 终点与右侧的距离等于起点与左侧的距离
        int endX = endPosition - startX;
        // For example, endPosition 500 and startX 40 give endX 460 and travelDistance 420.
        travelDistance = endX - startX;
        moveAnimator = ValueAnimator.ofInt(startX, endX);
        moveAnimator.removeAllUpdateListeners();
        moveAnimator.removeAllListeners();

        moveAnimator.addUpdateListener(new PositionListener());
        moveAnimator.addListener(new StateListener());
        // This animator has the same range as moveAnimator but is never started; PositionListener
        // only seeks it, and its tint listener is added in setupFadeAnimator.
        colorAnimator = ValueAnimator.ofInt(startX, endX);
    }

    public void scaleIcon() {
        int size = (int) context.getResources().getDimension(R.dimen.icon_size);
        if(icon != null) {
            this.icon = Bitmap.createScaledBitmap(icon, size, size, false);
        }
    }

    public final void setupFadeAnimator() {
        if (fadeAnimator != null) return;

        fadeAnimator = ValueAnimator.ofInt(0x00, 0xff);
        // The duration equals travelDistance in milliseconds, so a pixel offset can be used
        // directly as play time: offset 210 of 420 gives alpha 127.
        fadeAnimator.setDuration(travelDistance);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                haloPaint.setAlpha((Integer) animation.getAnimatedValue());
            }
        });

        // One scratch array is reused by every tint update.
        final  float[] hsv = new float[3];

        if(icon != null && colorAnimator != null) {
            colorAnimator.setDuration(travelDistance);
            colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each HSV channel moves linearly with the animated fraction; hue 0 to 120 at
                    // fraction 0.25 gives 30, and hue is not wrapped around 360.
                    hsv[0] = startHsv[0] + (endHsv[0] - startHsv[0]) * animation.getAnimatedFraction();
                    hsv[1] = startHsv[1] + (endHsv[1] - startHsv[1]) * animation.getAnimatedFraction();
                    hsv[2] = startHsv[2] + (endHsv[2] - startHsv[2]) * animation.getAnimatedFraction();
                    // Tinting the current icon on each tick keeps its shape, because SRC_IN reads
                    // only the alpha.
                    icon = tintBitmap(icon, Color.HSVToColor(hsv));
                }
            });
        }

        // This replays a touch that came before setup, which is why setSize calls
        // setupMoveAnimator first.
        if (pendingStart) {
            moveAnimator.start();
            pendingStart = false;
            pendingReverse = false;
        } else if (pendingReverse) {
            moveAnimator.reverse();
            pendingReverse = false;
        }
    }

    public void setSize(int width, int endPosition) {
        viewWidth = width;
        this.endPosition = endPosition;
        // The vertical centre comes from the width; for example, width 120 puts the ball at y 60.
        ballY = width / 2;

        // Order matters: fade setup reads travelDistance and colorAnimator and may start
        // moveAnimator, and all of these come from setupMoveAnimator.
        setupMoveAnimator();
        setupFadeAnimator();
    }

    public void setState(TouchState state) {
        switch (state) {
            case PRESS:
                touchState = TouchState.PRESS;
                if (moveAnimator != null) {
                    moveAnimator.start();
                    pendingStart = false;
                    pendingReverse = false;
                } else {

                    pendingStart = true;
                    pendingReverse = false;
                }
                break;

            case RELEASE:
                touchState = TouchState.RELEASE;
                if (moveAnimator != null) {
                    // reverse() on a running animation turns it back from its current value;
                    // otherwise it plays from endX back to startX.
                    moveAnimator.reverse();
                    pendingStart = false;
                    pendingReverse = false;
                } else {
                    pendingStart = false;
                    pendingReverse = true;
                }
                break;
        }
    }

    public class StateListener  implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
            if (callback == null) return;
            callback.onPhaseChanged(BallListener.TouchPhase.MOVE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (callback == null) return;
            // touchState decides which phase is reported when a run ends, so a reversed run
            // reports RELEASE.
            if (touchState.equals(TouchState.PRESS)) {
                callback.onPhaseChanged(BallListener.TouchPhase.PRESS);
            } else {
                callback.onPhaseChanged(BallListener.TouchPhase.RELEASE);
            }
        }
        @Override
        public void onAnimationRepeat(Animator animation) {}
        @Override
        public void onAnimationCancel(Animator animation) {}

    }

    public class PositionListener implements ValueAnimator.AnimatorUpdateListener {

        public final int scaleProgress(int position) {
            // Gives an integer percent of travelDistance, truncated: offset 105 of 420 gives 25.
            return (position * 100) / travelDistance;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int pos = (int) animation.getAnimatedValue();

            ballX = pos;

            // The offset from startX serves as the progress and as the play time of the fade and
            // colour animators, whose durations equal travelDistance.
            int progress = scaleProgress(pos - startX);
            fadeAnimator.setCurrentPlayTime(pos - startX);
            colorAnimator.setCurrentPlayTime(pos - startX);

            listener.onPositionChanged(ballX);
            listener.onProgressChanged(progress);
        }
    }
}
