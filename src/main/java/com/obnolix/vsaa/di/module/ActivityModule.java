/*
 * Dagger module that keeps the Activity given at construction in a public field and declares no
 * provider methods.
 */
package com.obnolix.vsaa.di.module;

import android.app.Activity;

import androidx.annotation.NonNull;

import dagger.Module;

@Module
public class ActivityModule {

    public Activity activity;

    public ActivityModule(@NonNull Activity activity) {
        this.activity = activity;
    }
}
