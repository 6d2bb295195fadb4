// Stand-in for GCM's OneoffTask: a task run once within a time window, built by its Builder.
package com.google.android.gms.gcm;

import android.os.Bundle;

public class OneoffTask {
    public final String tag;
    public final Class<? extends GcmTaskService> service;
    public final long windowStart;
    public final long windowEnd;
    public final boolean updateCurrent;
    public final int requiredNetwork;
    public final boolean requiresCharging;
    public final Bundle extras;

    OneoffTask(Builder builder) {
        tag = builder.mTag;
        service = builder.mService;
        windowStart = builder.mWindowStart;
        windowEnd = builder.mWindowEnd;
        updateCurrent = builder.mUpdateCurrent;
        requiredNetwork = builder.mRequiredNetwork;
        requiresCharging = builder.mRequiresCharging;
        extras = builder.mExtras;
    }

    public static class Builder {
        String mTag;
        Class<? extends GcmTaskService> mService;
        long mWindowStart;
        long mWindowEnd;
        boolean mUpdateCurrent;
        int mRequiredNetwork;
        boolean mRequiresCharging;
        Bundle mExtras;

        public Builder setService(Class<? extends GcmTaskService> service) {
            mService = service;
            return this;
        }

        public Builder setExecutionWindow(long startSeconds, long endSeconds) {
            mWindowStart = startSeconds;
            mWindowEnd = endSeconds;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            mUpdateCurrent = updateCurrent;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            mRequiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            mRequiresCharging = requiresCharging;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            mExtras = extras;
            return this;
        }

        public OneoffTask build() {
            // Only the tag and service are checked, while the real builder also rejects a task
            // with no execution window or with a window ending before it starts. Here such a task
            // passes with both ends 0.
            if (mTag == null || mService == null) {
                throw new IllegalArgumentException("A task needs a tag and a service");
            }
            return new OneoffTask(this);
        }
    }
}
