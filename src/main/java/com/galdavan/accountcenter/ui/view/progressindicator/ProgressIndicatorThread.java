/*
 * Runs a render loop for an IndicatorView on its own thread, aiming at about one frame every 33
 * ms. Each pass locks the surface's canvas and lets the view draw while holding a lock on the
 * SurfaceHolder, then posts the canvas. The AnimationValues the view returns become the easing
 * value for the next draw, which falls back to 0.01 when none is returned. The loop lasts only
 * while running is true, so setRunning(true) must come before start(), and setRunning(false) ends
 * the loop after the current pass.
 */
package com.galdavan.accountcenter.ui.view.progressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.galdavan.accountcenter.utility.ExceptionHandler;

public class ProgressIndicatorThread extends Thread {

    public static final float MULTIPLY_FACTOR = 1.0f;

	// The Bitmap/Surface on which we will draw
    public SurfaceHolder surfaceHolder;

	// Flag to hold the Thread state (running or stopped)
    public boolean running;

	// Canvas object for drawing our view.
    public Canvas canvas;

	// Context from the parent.
    public Context context;

    public double ticksPS;
    public double sleepTime;

    public double contms;

    public double startTime;
    public double lasttimecheck;

    public int fps;
    public double easing;

    public AnimationValues animationValues;

    public IndicatorView paymentProgressIndicatorView;

    public ProgressIndicatorThread( SurfaceHolder sh,
            Context cnt, IndicatorView paymentProgressIndicatorView ) {
        super();
        ticksPS=33;
        contms = 0;
        lasttimecheck = System.currentTimeMillis();
        fps=0;
        easing = .01f;

        this.surfaceHolder = sh;
        this.context = cnt;
        this.running = false;
        this.paymentProgressIndicatorView = paymentProgressIndicatorView;
    }

    @Override
    public void run() {
        super.run();

        while (running) {
            long ticks = System.currentTimeMillis();

            if (contms > 1000) {
                contms = (ticks - lasttimecheck);
            } else {
                contms += (ticks - lasttimecheck);
            }
            lasttimecheck = ticks;
            startTime =ticks;
            Canvas canvas = null;
            try {
                // place canvas on the SurfaceHolder, which holds the bitmap.
                canvas = surfaceHolder.lockCanvas(null);

                synchronized (surfaceHolder) {

                    animationValues = paymentProgressIndicatorView.doDraw(canvas, easing);
                }

            } finally {
                if (canvas != null) {
                    // Unlock/Draw canvas on the Bitmap in the SurfaceHolder.
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }

            ticks = System.currentTimeMillis();

            // This is the frame budget left over. A draw of 8 ms leaves 33 - 8 = 25 ms of sleep. A
            // draw of 25 ms leaves 8, which is not over 10, so the else branch sleeps 10 ms.
            sleepTime = ticksPS - (ticks - startTime);
            if(animationValues != null)
            {
                easing = cubic(animationValues.getCurrentTime(), animationValues.getStartPosition(),
                        animationValues.getEndPosition(), animationValues.getTotalLength()) ;
            }
            else
            {
                easing = .01f;
            }

            try {
                if (sleepTime > 10) {
                    SystemClock.sleep((long) sleepTime);
                } else {
                    String.valueOf(contms);
                    SystemClock.sleep((long) 10);
                }
            } catch (Exception ex) {
                ExceptionHandler.handleException(ex);
            }
        }
    }

    public void setRunning(boolean run) {

        running = run;
    }

    private double cubic(double currentTime, double startValue,
            double endPosition, double totalLength) {
        // This is a cubic ease-in-out. With totalLength 500, endPosition 0.4 and startValue 0,
        // currentTime 125 gives time 0.5 and a result of 0.2 × 0.125 = 0.025. currentTime 375
        // gives time 1.5, shifted to -0.5, and a result of 0.2 × 1.875 = 0.375.
        double time = currentTime / (totalLength / 2);
        if (time < 1)
            return (endPosition / 2 * time * time * time + startValue);
        time -= 2;
        return (endPosition / 2 * (time * time * time + 2) + startValue);

    }


}
