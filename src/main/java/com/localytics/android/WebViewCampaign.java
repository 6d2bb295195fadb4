/*
 * Base type for campaigns shown in a WebView, holding the local creative location and WebView
 * attributes and tagging the campaign's conversion event. tagCampaignEvent builds an attribute map
 * from schema versions plus attributes supplied by the subclass. It then records an impression,
 * tags the event under the subclass's conversion name and requests an upload. Subclasses provide
 * the event name and the extra attributes through the two abstract methods.
 */
package com.localytics.android;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a WebView campaign
 */
public abstract class WebViewCampaign extends Campaign {

    /**
     * Null until something assigns a local creative; getCreativeFilePath returns it as is.
     */
    @Nullable
    public Uri localCreativeUri;
    public Map<String, String> webViewAttributes;

    /**
     * Constructor
     * @param builder the builder to obtain objects from
     */
    public WebViewCampaign(final Campaign.Builder<?> builder)
    {
        super(builder);
    }

    @Nullable
    public Uri getCreativeFilePath()
    {
        return localCreativeUri;
    }

    public Map<String, String> getWebViewAttributes()
    {
        return webViewAttributes;
    }

    public void tagCampaignEvent(@NonNull final LocalyticsDelegate localyticsDelegate, @NonNull final String eventName, MarketingLogger marketingLogger, String creativeName) {
        try
        {
            // The client schema version 5 is always added, and the server schema version only when
            // it is nonzero. Subclass attributes go in last and overwrite either key if they reuse
            // it. Example: a server version of 0 gives just the client key plus the extras.
            final Map<String, String> attributes = new HashMap<>();

            // Add schema versions
            attributes.put("Schema Version - Client", String.valueOf(5));
            if (getSchemaVersion() != 0)
            {
                attributes.put("Schema Version - Server", Long.toString(getSchemaVersion()));
            }

            // Add the attributes that are specific to a type of campaign
            attributes.putAll(getExtraCampaignEventAttributes(eventName));

            // The event is tagged under the conversion name, not under eventName. eventName only
            // selects the extra attributes and appears in the failure log.
            final String fullEventName = getConversionEventName();
            marketingLogger.logWebViewImpression(this, attributes, creativeName);
            localyticsDelegate.tagEvent(fullEventName, attributes);
            localyticsDelegate.upload();
            // The key/value dump is built only when logging is enabled, so no string work is done
            // otherwise.
            if (localyticsDelegate.isLoggingEnabled())
            {
                final StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> e : attributes.entrySet())
                {
                    sb.append(" Key = ").append(e.getKey()).append(", Value = ").append(e.getValue());
                }
                marketingLogger.log(Logger.LogLevel.VERBOSE, String.format("Marketing event tagged successfully.\n   Attributes Dictionary = \n%s", sb.toString()));
            }
        }
        catch (Exception e)
        {
            // Any exception from the steps above is caught and logged here, so the steps after the
            // failing one are skipped and the caller never sees the error.
            marketingLogger.log(Logger.LogLevel.ERROR, String.format("Failed to tag marketing action: %s", eventName), e);
        }
    }

    @NonNull
    public abstract String getConversionEventName();

    @NonNull
    public abstract Map<String, String> getExtraCampaignEventAttributes(@NonNull final String eventName);

    //region Parcelable
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // Only Campaign's state is written; localCreativeUri and webViewAttributes are not written
        // to or read from the parcel here.
        super.writeToParcel(dest, flags);
    }

    public WebViewCampaign(@NonNull final Parcel in) {
        super(in);
    }

    //endregion Parcelable
}
