/*
 * Carries the four inputs of one easing step from the view to its drawing thread.
 * BaseStepIndicatorView.doDraw fills it with elapsed milliseconds, a start of 0, the distance to
 * the target and a 500 ms length. ProgressIndicatorThread passes the getter values straight into
 * its cubic easing function.
 */
package com.galdavan.accountcenter.ui.view.progressindicator;

public class AnimationValues {

    public double currentTime;
    /**
     * The cubic easing treats this as the total change added to startPosition, not as an absolute
     * end value.
     */
    public double endPosition;
    public double startPosition;
    public double totalLength;

    public AnimationValues() {
    }

    public AnimationValues(double currentTime, double startPosition, double endPosition, double totalLength) {
        super();

        this.currentTime = currentTime;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.totalLength = totalLength;
    }

    public double getCurrentTime() {
        return this.currentTime;
    }

    public double getEndPosition() {
        return this.endPosition;
    }

    public double getStartPosition() {
        return this.startPosition;
    }

    public double getTotalLength() {
        return this.totalLength;
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    public void setEndPosition(double endPosition) {
        this.endPosition = endPosition;
    }

    public void setStartPosition(double startPosition) {
        this.startPosition = startPosition;
    }

    public void setTotalLength(double totalLength) {
        this.totalLength = totalLength;
    }
}
