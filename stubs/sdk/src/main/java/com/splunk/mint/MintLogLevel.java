// Stand-in for the Splunk Mint SDK's event severity (the SDK is not served).
package com.splunk.mint;

public enum MintLogLevel {
    Error
}
