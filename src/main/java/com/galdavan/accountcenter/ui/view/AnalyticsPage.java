/*
 * Tags a screen class with its page name; runtime retention lets the name be read by reflection
 * from the class.
 */
package com.galdavan.accountcenter.ui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The analytics page name of a screen; ADSNACFragment tracks it as the state when the screen shows.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnalyticsPage {
    String value();
}
