// Stand-in for the Localytics SDK's InAppConfiguration: how an in-app message would be shown.
package com.localytics.android;

public class InAppConfiguration {
}
