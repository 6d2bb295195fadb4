// Stand-in for Adobe Marketing Mobile's AdobeCallback: the result callback of the SDK's calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
