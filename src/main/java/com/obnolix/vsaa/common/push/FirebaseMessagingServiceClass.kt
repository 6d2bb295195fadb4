/*
 * Handles Firebase push messages and token refreshes. When the SEND_PUSH setting is on, each
 * message's data is copied into a Bundle and reported to Localytics. If the data has a non-empty
 * message, it becomes a notification. An attachment URL is first decoded through Fresco; if that
 * fails, a text-only notification is shown instead. The notification ID comes from the payload, so
 * a push reusing an ID replaces the earlier notification.
 */
package com.obnolix.vsaa.common.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.localytics.android.Localytics
import com.localytics.android.PushTrackingActivity
import com.obnolix.vsaa.R
import com.obnolix.vsaa.common.VSApplication

import org.json.JSONException
import org.json.JSONObject

import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import unnamed.Logger2

class FirebaseMessagingServiceClass : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val appConfig = VSApplication.getInstance().appConfig
        val settingsStore = appConfig.settingsStore

        // Returning here also skips the Localytics tagging below.
        if (!settingsStore.getBoolean("SEND_PUSH"))
            return

        // Pass the message into Localytics
        val extras = remoteMessage.data.toBundle()
        Localytics.tagPushReceivedEvent(extras)

        val message = extras.getString("message")
        val title = extras.getString("ll_title")

        // A null or empty message posts nothing, even when an attachment URL is present.
        if (!message.isNullOrEmpty()) {
            val deepLinkUrl = extras.getString("ll_deep_link_url")
            val attachmentUrl = extras.getString("ll_attachment_url")

            if (!attachmentUrl.isNullOrEmpty()) {
                val imagePipeline = Fresco.getImagePipeline()
                val imageSource = imagePipeline.fetchDecodedImage(
                    ImageRequest.fromUri(attachmentUrl), null /* callerContext */
                )

                // Both callbacks run on the UI thread through the immediate executor. Each one
                // shows the notification and then closes the data source.
                imageSource.subscribe(object : BaseBitmapDataSubscriber() {

                    override fun onFailureImpl(source: DataSource<CloseableReference<CloseableImage>>) {
                        showNotification(extras, null, message, deepLinkUrl, title)
                        source.close()
                    }

                    // A null image here gets the same big-text layout as the failure path.
                    override fun onNewResultImpl(image: Bitmap?) {
                        showNotification(extras, image, message, deepLinkUrl, title)
                        imageSource.close()
                    }

                }, UiThreadImmediateExecutorService.getInstance())

            } else {
                showNotification(extras, null, message, deepLinkUrl, title)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Localytics.setPushRegistrationId(newToken)
    }

    private fun showNotification(
        extras: Bundle,
        image: Bitmap?,
        message: String?,
        deepLinkUrl: String?,
        title: String?
    ) {
        if (!message.isNullOrEmpty() || image != null) {
            val app: Context = application

            // A deep link opens whichever activity handles that URI; without one,
            // PushTrackingActivity opens. Either way, every data key is attached as an extra.
            val openIntent = if (!deepLinkUrl.isNullOrEmpty()) {
                Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl))
            } else {
                Intent(app, PushTrackingActivity::class.java)
            }
            openIntent.putExtras(extras)

            // Notification ID comes from the Localytics payload, defaulting to 1
            val notificationId = getNotificationId(extras)

            // The notification ID doubles as the request code, so different IDs get distinct
            // pending intents. FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with
            // the same ID.
            val openPendingIntent = PendingIntent.getActivity(
                app, notificationId, openIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From API 26, a channel is required. Re-creating it with the same values on each
            // notification has no effect.
            val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "Shop Notifications",
                    "Shop Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
                NotificationCompat.Builder(applicationContext, channel.id)
            } else {
                NotificationCompat.Builder(applicationContext)
            }

            notificationBuilder
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setColor(ContextCompat.getColor(app, R.color.app_brand_pink))
                .setContentTitle(
                    title.orEmpty().ifEmpty {
                        app.getString(R.string.victorias_secret_text)
                    }
                )
                .setTicker(app.getString(R.string.victorias_secret_text))
                .setContentText(message)
                .setContentIntent(openPendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)

            // The image becomes both the large icon and the expanded picture, with the message
            // shown as its summary.
            if (image != null) {
                notificationBuilder.setLargeIcon(image)
                notificationBuilder.setStyle(NotificationCompat
                    .BigPictureStyle()
                    .bigPicture(image)
                    .setSummaryText(message)
                )
            } else {
                notificationBuilder.setStyle(
                    NotificationCompat.BigTextStyle().bigText(message)
                )
            }

            val notification = notificationBuilder.build()
            // Two pushes without an ll key both get ID 1, so the second replaces the first.
            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * Parses the ll string as JSON and takes its integer ca field; for example, {"ca":42} gives
     * 42. If ll is missing, the ID stays 1. If the JSON is malformed or ca is absent, the error is
     * logged and the ID also stays 1.
     */
    private fun getNotificationId(extras: Bundle?): Int {
        var notificationId = 1

        if (extras?.containsKey("ll") == true) {
            extras.getString("ll")?.also { pushValue ->
                try {
                    notificationId = JSONObject(pushValue).getInt("ca")
                } catch (e: JSONException) {
                    Logger2.logger().error(e, "FirebaseMessagingServiceClass")
                }
            }
        }
        return notificationId
    }

    /**
     * Copies each entry as a string extra. A null map gives an empty Bundle.
     */
    private fun Map<String, String>?.toBundle(): Bundle {
        val bundle = Bundle(this?.size ?: 0)

        this?.entries?.forEach {
            bundle.putString(it.key, it.value)
        }
        return bundle
    }

}
