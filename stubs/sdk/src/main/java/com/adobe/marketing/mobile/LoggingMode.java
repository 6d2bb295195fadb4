// Stand-in for Adobe Marketing Mobile's LoggingMode.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
