// Stand-in for Adobe Marketing Mobile's InvalidInitException, thrown by an extension's registration.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException() {
    }
}
