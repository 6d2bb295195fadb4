/*
 * Immutable bus event carrying one step number, fixed at construction; nothing here checks its
 * range.
 */
package com.galdavan.accountcenter.bus;

/**
 * A step progress indicator starts moving to a step (1-based).
 */
public class StepProgressIndicatorStepStarting {

    public final int step;

    public StepProgressIndicatorStepStarting(int step) {
        this.step = step;
    }
}
