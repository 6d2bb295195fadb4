/*
 * Declares PortraitActivity, a MainActivityCallbacks subclass that adds no members.
 */
package com.obnolix.vsaa.common;

import unnamed.MainActivityCallbacks;

public class PortraitActivity extends MainActivityCallbacks {

}
