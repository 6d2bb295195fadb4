package com.galdavan.accountcenter.ui.view.progressindicator;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.StepProgressIndicatorStepComplete;
import com.galdavan.accountcenter.bus.StepProgressIndicatorStepStarting;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.utility.ExceptionHandler;
import com.galdavan.accountcenter.utility.Utility;

/**
 * This is the Step progress indicator.  It is a specialized surface view for displaying the steps that
 * a person is on in a given flow.  It can be configured
 * for 2 or 3 step flows via the TwoStepIndicatorView and ThreeStepIndicatorView classes.
 *
 */
public class BaseStepIndicatorView extends SurfaceView implements SurfaceHolder.Callback,IndicatorView {

    // Circle offsets
    public static final int CIRCLE_RADIUS = Utility.dpToPx(16);
    public static final int STROKE_WIDTH = Utility.dpToPx(2);
    public static final int TEXT_SIZE = Utility.dpToPx(21);
    /**
     * Five outlined circle widths minus four strokes. At density 1 (radius 16, stroke 2) this is
     * 36*5-8 = 172 px, and VIEW_HEIGHT is 36 px.
     */
    public static final int VIEW_WIDTH = (2* CIRCLE_RADIUS + 2* STROKE_WIDTH)*5-4*STROKE_WIDTH;
    public static final int VIEW_HEIGHT = 2* CIRCLE_RADIUS + 2* STROKE_WIDTH;


    private static final double DEFAULT_STEP_VALUE = 0.01f;
    /**
     * Divisor for the per-frame step set in goTo; doDraw replaces stepValue from the easing value
     * on every drawn frame.
     */
    private static final int TIME_TO_REST_IN_SECONDS = 30;

    @Inject public ADSNACPlugin plugin;
	@Inject public ConfigMapper configMapper;
    @Inject public Bus bus;

    public ProgressIndicatorThread progressIndicatorThread;

    public double stepValue = DEFAULT_STEP_VALUE;

    // Track if target is reached during animation and instead cap the value
    public boolean isAtRest = false;

    public double[] breakpoints;
    public int[] circlePositions;

    public RectF maskRect;
    public Paint linePaint;
    public Paint circlePaint;

    public int xOffset;
    public int yOffset;
    public int lineOffset;
    public int screenCenter;

    public int activeColor;
    public int inactiveColor;

    public int screenWidth;

    public float rectLeft;
    public float rectRight;
    public float rectTop;
    public float rectBottom;

    public double targetPercentageRevealed;
    public double percentRevealed;
    public double startValue;

    public long startTime;
    public Context context;
    public int cy;

    /**
	 * This method must be overridden in the subclasses and return the number of steps that exist in the progress
	 * indicator view
	 *
	 */
	public int getNumberOfSteps() {
		// Subclasses must return the length of circlePositions, because drawElements indexes
		// circlePositions up to this value minus one.
		return 0;
	}

    public BaseStepIndicatorView(Context context) {
        super(context);

        // Injection must come before initializeStepProgress, which reads configMapper for the
        // colors.
        Injector.inject(this);

        initializeStepProgress(context);
        // Runs after initializeStepProgress because it reads breakpoints.
        initialize();
    }

    public BaseStepIndicatorView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);

        Injector.inject(this);

        initializeStepProgress(context);
        initialize();
    }

    public BaseStepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Injector.inject(this);

        initializeStepProgress(context);
        initialize();
    }

    private void configureCanvas() {
        // Configure the canvas of the surface view to appear on top of other views
        // and receive the surface lifecycle callbacks
		this.setZOrderOnTop(true);
		// Top Z order with a transparent format lets the cleared pixels show the views beneath.
		final SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		holder.setFormat(PixelFormat.TRANSPARENT);
    }

    private void defineCircleStyle(){
        circlePaint = new Paint();
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(STROKE_WIDTH);
    }

    private void defineTextAndLineStyles(){
        linePaint = new Paint();
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setTextSize(TEXT_SIZE);
        linePaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    public AnimationValues doDraw(Canvas canvas, double easing) {
        // This is the method that is called from the Thread that is responsible for drawing the view

        if(canvas==null){
            return null;
        }

        // For example, easing 0.5 gives a step of 0.05 of VIEW_WIDTH per frame.
        stepValue = 0.1 * easing;

        // The surface keeps old pixels, so each frame starts by clearing them.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The full inactive layer must be drawn first. Clips intersect on the same canvas, so the
        // narrower active clip that follows still applies.
        drawElements(canvas, inactiveColor, 1);

        // A step that would pass the target snaps to it through stopAnimation instead of
        // overshooting.
        if(percentRevealed < targetPercentageRevealed){
            // We are moving forward.  Add the step value and cap at the target value
            if(percentRevealed+ stepValue >targetPercentageRevealed){
                stopAnimation();
            } else {
                percentRevealed = percentRevealed+ stepValue;
                isAtRest = false;
            }
        } else if(percentRevealed > targetPercentageRevealed){
            if(percentRevealed- stepValue <targetPercentageRevealed){
                stopAnimation();
            } else {
                isAtRest = false;
                percentRevealed = percentRevealed- stepValue;
            }
        } else {
            stopAnimation();
        }

        drawElements(canvas, activeColor, percentRevealed);

        // Null tells the thread the view is at rest, which resets easing to its small default.
        if(targetPercentageRevealed == percentRevealed){
            return null;
        }
        // Elapsed time since goTo, eased from 0 to the full distance over 500 ms.
        return new AnimationValues(System.currentTimeMillis() - startTime, 0,
                Math.abs(targetPercentageRevealed - startValue), 500);
  }

    public void drawElements(Canvas canvas, int colorToDraw, double percentToDraw){
        // Draw Circles, lines, and numbers and reveal until the mask rect

        circlePaint.setColor(colorToDraw);
        linePaint.setColor(colorToDraw);

        // For example, 0.6 of a 172 px view reveals 103.2 px to the right of rectLeft.
        rectRight = rectLeft+(float)VIEW_WIDTH*(float)percentToDraw;
        maskRect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        canvas.clipRect(maskRect, Region.Op.INTERSECT);

        int stepsToDraw = getNumberOfSteps();

        // Lines join consecutive circles only, so the last circle is drawn after the loop.
        for(int i = 0; i< stepsToDraw-1; i++) {
            drawStepCircle(canvas,i);
            canvas.drawLine(
                    circlePositions[i] +lineOffset,
                    cy,
                    circlePositions[i+1]-lineOffset,
                    cy
                    , linePaint
            );
        }
        drawStepCircle(canvas,stepsToDraw-1);
    }

    private void drawStepCircle(Canvas canvas, int count){
        canvas.drawCircle(circlePositions[count], cy, CIRCLE_RADIUS, circlePaint);
        canvas.drawText(String.valueOf(count+1), circlePositions[count]+xOffset, cy +yOffset, linePaint);
    }

    public void initializeStepProgress(Context context){
        this.context = context;
        cy = CIRCLE_RADIUS + STROKE_WIDTH;

        // Order matters: screenCenter feeds circlePositions, and defineConstants reads
        // circlePositions for rectLeft.
        defineScreenCenter(context);

        getProgressIndicatorColors();

        defineBreakpoints();
        defineCircleStyle();
		defineTextAndLineStyles();
        defineCirclePositions();
        defineOffsetsForNumbersAndConnectingLines();
        defineConstants();
		configureCanvas();
	}

    private void defineScreenCenter(Context context){
        // Calculate the position of the center circle for this implementation
        // Need to be dp independent here so operations are done in pixels
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenCenter = screenWidth/2;
    }

	private void getProgressIndicatorColors(){
		// Getting colors from config
		activeColor = configMapper.get("selectedStateHighlightColor").toColor();
		inactiveColor = configMapper.get("placeHolderTextColor").toColor();
	}

    public void defineBreakpoints(){
        // Overridden in subclasses and called from this constructor. Overrides run before subclass
        // instance fields are initialized, so they cannot rely on them.
        breakpoints = new double[1];
        // Breakpoints for animation.  Should be implemented in subclass
    }

	public void defineCirclePositions(){
		circlePositions = new int[1];

		// Circle positions.  Should be implemented in subclass
	}

	private void defineOffsetsForNumbersAndConnectingLines(){
		// Magic numbers for alignment of numbers in circles
        xOffset = -CIRCLE_RADIUS/2 + STROKE_WIDTH;
        yOffset = CIRCLE_RADIUS/2 - STROKE_WIDTH/2;
        // The stroke is centered on the radius, so lines start and end at the outer edge of each
        // ring.
        lineOffset = CIRCLE_RADIUS + STROKE_WIDTH/2;
    }

    private void defineConstants(){
        // Specify positions of the masking rect used to mask the contents
        rectLeft = circlePositions[0]-CIRCLE_RADIUS-STROKE_WIDTH;
        rectTop = cy -CIRCLE_RADIUS-STROKE_WIDTH;
        rectBottom = rectTop+VIEW_HEIGHT;
    }

    public void initialize(){
        // Starts at rest 0.001 below the first breakpoint. The first frame calls stopAnimation,
        // and goTo(1) still has a small distance to animate.
        percentRevealed =  targetPercentageRevealed =breakpoints[0]-0.001;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A Thread cannot be restarted, so every new surface gets a new one.
        progressIndicatorThread = new ProgressIndicatorThread(holder,context,this);
        progressIndicatorThread.setRunning(true);
        progressIndicatorThread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Blocks until the drawing thread exits so it stops locking the destroyed surface. An
        // interrupted join is retried.
        boolean retry = true;
        progressIndicatorThread.setRunning(false);
        while (retry) {
            try {
                progressIndicatorThread.join();
                retry = false;
            } catch (Exception e) {
                ExceptionHandler.handleException(e);
            }
        }
    }

    public void goTo(int step){
        startValue = percentRevealed;
        startTime = System.currentTimeMillis();
        // step is 1-based, so step 1 targets breakpoints[0]. A step outside 1..breakpoints.length
        // throws.
        targetPercentageRevealed = breakpoints[step-1];
        isAtRest = false;
        // For example, going from 0.206 to 0.6 gives 0.394 / 30 ≈ 0.0131.
        stepValue = Math.abs(targetPercentageRevealed -startValue)/TIME_TO_REST_IN_SECONDS;

		// Announce that the step is starting
		bus.post(new StepProgressIndicatorStepStarting(step));
    }

    public void stopAnimation(){
        percentRevealed = targetPercentageRevealed;
        // If already at rest no need to rebroadcast again and again
        if(!isAtRest){
            Bitmap bitmapToSend;
            // Snapshot of the finished state, drawn off screen at full screen width and 36 dp
            // high, then posted with the completion event.
            bitmapToSend = Bitmap.createBitmap(screenWidth, Utility.dpToPx(36), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmapToSend);
            drawElements(c, inactiveColor, 1);
            drawElements(c, activeColor, percentRevealed);
            bus.post(new StepProgressIndicatorStepComplete(bitmapToSend));
            // Set only after posting, so repeated stopAnimation calls while at rest do not post
            // again. doDraw clears it when motion resumes.
            isAtRest = true;
        }
    }
}
