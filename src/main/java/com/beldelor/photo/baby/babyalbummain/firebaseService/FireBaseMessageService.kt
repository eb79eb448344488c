/*
 * Handles Firebase Cloud Messaging callbacks for the app. onNewToken stores the token, then
 * uploads it through the album provider, which is looked up by ARouter path on each use.
 * onMessageReceived copies the message data into one Bundle that feeds both the broadcast and the
 * notification's launch intent. It then posts the notification and asks the album provider to
 * update the badge.
 */
package com.beldelor.photo.baby.babyalbummain.firebaseService

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.album.provider.FirebaseAlbumProvider
import app.common.util.PreferenceHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Push token and push messages. A new token is kept under firebase_token (MainActivity falls back
 * to it) and uploaded. A message is broadcast to the album (firebase_message_action), shown as a
 * notification that opens the app with the message's data as extras ("action" is read by
 * MainActivity), and the launcher badge is set to the unread count.
 */
class FireBaseMessageService : FirebaseMessagingService() {

    private fun albumProvider() = ARouter.getInstance()
        .build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path").navigation() as IPhotoAlbumProvider

    override fun onNewToken(token: String) {
        PreferenceHelper.getInstance().putString("firebase_token", token)
        albumProvider().setFirebaseToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = Bundle()
        // Every data value is put as a String extra, so receivers read it with getString.
        message.data.forEach { (key, value) -> data.putString(key, value) }
        sendBroadcast(Intent("firebase_message_action").putExtra("firebase_message_extra_bundle", data))

        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing instance of the launch
        // activity instead of stacking a new copy on top.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtras(data)
        // The newest message replaces the shown one, and its extras replace the earlier ones.
        val contentIntent = PendingIntent.getActivity(this, 1, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26. Creating the same id again does not add a second channel, so
        // doing it on every message makes sure it exists before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel("baby_photo_push", applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The title and text come from the notification payload when present, else from the
        // "title" and "body" data keys; either may end up null.
        val notification = NotificationCompat.Builder(this, "baby_photo_push")
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(message.notification?.title ?: data.getString("title"))
            .setContentText(message.notification?.body ?: data.getString("body"))
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS or NotificationCompat.DEFAULT_SOUND)
            .setContentIntent(contentIntent)
            .build()
        manager.notify(1, notification)

        albumProvider().updateBadgeCount(FirebaseAlbumProvider(this))
    }
}
