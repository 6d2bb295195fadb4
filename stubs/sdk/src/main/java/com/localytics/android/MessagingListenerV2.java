// Stand-in for the Localytics SDK's MessagingListenerV2: the in-app and push message callbacks the app implements.
package com.localytics.android;

import androidx.core.app.NotificationCompat;

public interface MessagingListenerV2 {
    boolean localyticsShouldDelaySessionStartInAppMessages();

    void localyticsWillDismissInAppMessage();

    void localyticsDidDismissInAppMessage();

    void localyticsDidDisplayInAppMessage();

    InAppConfiguration localyticsWillDisplayInAppMessage(InAppCampaign campaign, InAppConfiguration configuration);

    boolean localyticsShouldShowInAppMessage(InAppCampaign campaign);

    boolean localyticsShouldDeeplink(String url);

    boolean localyticsShouldShowPushNotification(PushCampaign campaign);

    NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign);

    boolean localyticsShouldShowPlacesPushNotification(PlacesCampaign campaign);

    NotificationCompat.Builder localyticsWillShowPlacesPushNotification(NotificationCompat.Builder builder, PlacesCampaign campaign);
}
