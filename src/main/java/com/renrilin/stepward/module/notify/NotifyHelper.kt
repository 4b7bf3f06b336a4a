/*
 * Posts app notifications on one channel that open LaunchActivity when tapped, and records the
 * kind and text of the last one posted for getSource and getExtraData. Each notify call registers
 * the channel first, so callers need no setup step. Every post overwrites those two recorded
 * values.
 */
package com.renrilin.stepward.module.notify

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.renrilin.stepward.R
import com.renrilin.stepward.module.lauch.LaunchActivity

object NotifyHelper {
    private const val CHANNEL_ID = "step_reward"
    private const val ID_STEP = 1001
    private const val ID_WITHDRAW = 1002

    private var source = ""
    private var extraData = ""

    fun registerChannel(context: Context) {
        // Channels exist only from Android O; on older versions the builder ignores the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    fun getSource(): String = source

    fun getExtraData(): String = extraData

    fun showNotification(context: Context) {
        notify(context, ID_STEP, "今天的步数奖励可以领取了", "step")
    }

    fun showWithdrawSuccess(activity: Activity) {
        notify(activity, ID_WITHDRAW, "提现成功", "withdraw")
    }

    private fun notify(context: Context, id: Int, text: String, kind: String) {
        registerChannel(context)
        val intent = Intent(context, LaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Using the notification id as the request code keeps a separate PendingIntent for each
        // notification, and FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.video_dialog_coin)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
        // Posting again with the same id replaces the earlier notification of that kind instead of
        // adding another.
        source = kind
        extraData = text
    }
}
