/*
 * Covers WebViewActivity and push handling. openWebView() starts the activity with the extras the
 * dashboard and More menu pass, and waits until its web view has loaded a URL. The tests check the
 * URL built for a shop link, the interception of the page's sign-in link, and the inline HTML
 * load. Two tests hand RemoteMessage bundles directly to FirebaseMessagingServiceClass, with
 * SEND_PUSH switched off and on, and inspect the notifications Robolectric records.
 */
package com.obnolix.vsaa.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.localytics.android.PushTrackingActivity;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.common.push.FirebaseMessagingServiceClass;
import com.obnolix.vsaa.common.webview.ui.WebViewActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Issue 9: the web view the program opens for a shop link, a page's sign-in request, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class ShopWebTest {
    /**
     * The shop base that the built URL and the inline page's base URL are expected to start with.
     */
    private static final String SHOP = "http://127.0.0.1:18080/shop";

    @Before
    public void startServer() throws Exception {
        TestServer.ensureStarted();
    }

    /** Opens WebViewActivity with the extras the dashboard and More menu pass. */
    private WebViewActivity openWebView(String relative, String title) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("EXTRA_URL_RELATIVE", relative)
                .putExtra("EXTRA_TOOLBAR_TITLE", title);
        AppDriver driver = new AppDriver().start(intent);
        WebViewActivity activity = (WebViewActivity) driver.current;
        // Up to 50 × 200 ms of app clock until the web view reports a loaded URL.
        for (int i = 0; i < 50 && shadowOf(activity.binding.webView).getLastLoadedUrl() == null; i++) {
            driver.runFor(Duration.ofMillis(200));
        }
        // The toolbar title must appear on screen, proving that the title extra was used.
        assertTrue(driver.describe(), driver.describe().contains(title));
        return activity;
    }

    @Test
    public void webLinkLoadsTheShopUrlWithTheAppsParameters() throws Exception {
        WebViewActivity activity = openWebView("/product/P100", "Bras");
        // The relative path is appended to the shop base, followed by the app's two query
        // parameters.
        assertEquals(SHOP + "/product/P100?app=android&appMode=true", shadowOf(activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void pagesSignInRequestOpensSignIn() throws Exception {
        WebViewActivity activity = openWebView("/", "Shop");
        WebView webView = activity.binding.webView;
        // Calls the activity's web view client as if the page had navigated to the shop's sign-in
        // path.
        boolean intercepted = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, SHOP + "/account/signin");

        // True means the web view does not load that URL itself.
        assertTrue(intercepted);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(SignInActivity.class.getName(), started.intent.getComponent().getClassName());
        // SignInActivity is started for a result with request code 190.
        assertEquals(190, started.requestCode);
    }

    @Test
    public void pushPostsNotificationWithTheDeepLinkOnlyWhenAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Bundle data = new Bundle();
        data.putString("ll_title", "New offers");
        data.putString("message", "Your offer is waiting");
        data.putString("ll_deep_link_url", "vsaa://offers/123");
        // Built through Robolectric so that the service's onCreate has run before it handles
        // messages.
        FirebaseMessagingServiceClass service = Robolectric.buildService(FirebaseMessagingServiceClass.class).create().get();

        // With SEND_PUSH false the same message must post nothing.
        VSApplication.getInstance().getPreferences().putBooleanValue("SEND_PUSH", false);
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        VSApplication.getInstance().getPreferences().putBooleanValue("SEND_PUSH", true);
        service.onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The saved intent behind the notification opens the deep link both as its data and as the
        // ll_deep_link_url extra.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("vsaa://offers/123", open.getDataString());
        assertEquals("vsaa://offers/123", open.getStringExtra("ll_deep_link_url"));
        assertEquals("Shop Notifications", posted.get(0).getChannelId());
    }

    /** Rules the jobs rest on: an inline page loads on the shop's base URL; a push without text posts nothing; "ll" names the id. */
    @Test
    public void inlinePageAndPushPayloadRules() throws Exception {
        // HTML passed as the relative extra is loaded as data rather than as a URL.
        String html = "<html><body>Terms</body></html>";
        Application app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver().start(new Intent(app, WebViewActivity.class).putExtra("EXTRA_URL_RELATIVE", html));
        WebViewActivity activity = (WebViewActivity) driver.current;
        for (int i = 0; i < 50 && shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL() == null; i++) {
            driver.runFor(Duration.ofMillis(200));
        }
        // The inline page is given the shop base as its base URL.
        assertEquals(SHOP, shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals(html, shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL().data);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        VSApplication.getInstance().getPreferences().putBooleanValue("SEND_PUSH", true);
        FirebaseMessagingServiceClass service = Robolectric.buildService(FirebaseMessagingServiceClass.class).create().get();
        Bundle data = new Bundle();
        data.putString("ll_title", "Title only");
        // The "ll" JSON carries "ca" 42, which the later lookup expects as the notification id.
        data.putString("ll", "{\"ca\":42}");
        service.onMessageReceived(new RemoteMessage(data));
        // A title without a message posts nothing.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        data.putString("message", "Now with text");
        service.onMessageReceived(new RemoteMessage(data));
        assertNotNull(shadowOf(manager).getNotification(42));
        // When "ll" is present, the notification opens PushTrackingActivity.
        assertEquals(PushTrackingActivity.class.getName(),
                shadowOf(shadowOf(manager).getNotification(42).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
