/*
 * Draws one horizontal line twice, in a base colour and an overlay colour, and fades the overlay
 * in as an observed progress value changes. Construction builds both paints, sets up an alpha
 * animator and registers with the progress model. setDimensions must run before drawLines, since
 * stroke width and line position both come from the stored height and width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Observable;
import java.util.Observer;

public class AnimatedLineDrawable implements Observer {
  public Paint basePaint;

  public Paint animatedPaint;

  public ProgressListener progressModel;

  public int height;

  public int width;

  public int animatedColor;

  public int baseColor;

  public ValueAnimator alphaAnimator;

  public int padding;

  public final boolean fullStroke;

  public AnimatedLineDrawable(int baseColor, int animatedColor, int padding, ProgressListener progress, boolean fullStroke) {
    this.baseColor = baseColor;
    this.animatedColor = animatedColor;
    this.padding = padding;
    this.progressModel = progress;
    this.fullStroke = fullStroke;
    initPaints();
  }

  /**
   * Both strokes run from padding to width minus padding at half the height, and round caps reach
   * a further half stroke width past each end. The overlay starts at alpha 0 and is drawn second,
   * so it covers the base as its alpha rises.
   */
  public void drawLines(Canvas canvas) {
    canvas.drawLine((float) padding, (float) (height / 2), (float) (width - padding), (float) (height / 2), basePaint);
    canvas.drawLine((float) padding, (float) (height / 2), (float) (width - padding), (float) (height / 2), animatedPaint);
  }

  public final void initPaints() {

    basePaint = new Paint();
    basePaint.setColor(baseColor);
    basePaint.setStrokeCap(Paint.Cap.ROUND);
    basePaint.setAntiAlias(true);

    animatedPaint = new Paint();
    animatedPaint.setColor(animatedColor);
    animatedPaint.setStrokeCap(Paint.Cap.ROUND);
    animatedPaint.setAntiAlias(true);
    animatedPaint.setAlpha(0);

    initAnimator();
    progressModel.addObserver(this);
  }

  public final void initAnimator() {
    alphaAnimator = ValueAnimator.ofInt(0, 255);
    alphaAnimator.setDuration(100);
    alphaAnimator.addUpdateListener(
      new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          animatedPaint.setAlpha((Integer) animation.getAnimatedValue());
        }
      });
  }

  public void setDimensions(int height, int width) {
    this.height = height;
    this.width = width;
    // With height 20, the stroke is 20 px when fullStroke is set and 10 px otherwise.
    int basePaintWidth = fullStroke ? height : height / 2;
    basePaint.setStrokeWidth(basePaintWidth);
    animatedPaint.setStrokeWidth(basePaintWidth);
  }

  public void onStateChanged(TouchState state) {

  }

  @Override
  public void update(Observable observable, Object arg) {
    // The progress value is used directly as the play time in milliseconds against the 100 ms
    // animator, so progress 50 gives fraction 0.5 and an overlay alpha of 127.
    int currentProgress = ((ProgressListener) observable).getProgress();
    alphaAnimator.setCurrentPlayTime(currentProgress);
  }

}
