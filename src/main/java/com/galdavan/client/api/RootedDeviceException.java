/*
 * Checked exception declared by ADSAccountCenter.show(); the no-argument constructor uses a fixed
 * message, the other takes the caller's message.
 */
package com.galdavan.client.api;

/**
 * Thrown by {@link ADSAccountCenter#show} when the account centre refuses to run on the device.
 */
public class RootedDeviceException extends Exception {

    public RootedDeviceException() {
        super("The account center cannot be shown on a rooted device");
    }

    public RootedDeviceException(String message) {
        super(message);
    }
}
