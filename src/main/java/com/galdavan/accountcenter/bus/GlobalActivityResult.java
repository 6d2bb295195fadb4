/*
 * Wraps an ActivityResultBus so it can be handed to subscribers. The reference can be changed
 * through the setter or the public field.
 */
package com.galdavan.accountcenter.bus;

/**
 * Class which holds an activity result bus.
 *
 */
public class GlobalActivityResult {
    public ActivityResultBus activityResultBus;

    public GlobalActivityResult(ActivityResultBus activityResultBus){
        this.activityResultBus = activityResultBus;
    }

    public ActivityResultBus getActivityResultBus() {
        return activityResultBus;
    }

    public void setActivityResultBus(ActivityResultBus activityResultBus) {
        this.activityResultBus = activityResultBus;
    }
}
