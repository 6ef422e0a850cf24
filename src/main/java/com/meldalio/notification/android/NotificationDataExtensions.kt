/*
 * Turns a NotificationData description into an Android NotificationCompat builder or Notification,
 * and offers shorthand notify calls that hand the data to the Notifier singleton.
 * toNotificationBuilder first checks that actions match their intents and that custom views match
 * the Custom type, then maps time, icons, visibility, styles and intents onto the builder. The
 * toNotification overload that takes an id also attaches a delete intent, a package-scoped
 * broadcast that carries the data, id, content intent and action intents. customView and
 * fullScreenIntent change the receiver in place and return it, so they can be chained before
 * building.
 */
package com.meldalio.notification.android

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.meldalio.notification.android.internal.ParcelableNotificationData
import com.meldalio.notification.api.ForegroundServiceBehavior
import com.meldalio.notification.api.Icon
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.Tag
import com.meldalio.notification.api.Time
import com.meldalio.notification.api.Visibility
import com.meldalio.notification.api.type

import java.util.Date


fun NotificationData.toNotificationBuilder(
    context: Context,
    intent: PendingIntent? = null,
    actions: List<PendingIntent> = emptyList(),
): NotificationCompat.Builder {
    // Actions are paired with intents by index in the loop below, so the counts must be equal; for
    // example, two data actions with one intent throw IllegalArgumentException before any builder
    // work is done.
    require(this.actions.size == actions.size) {
        "You can't have a notification action without a matching intent or vice versa.\n\n" +
                "Notification data actions: ${this.actions.size}\n" +
                "Pending intents: ${actions.size}\n\n" +
                "Make sure to pass the same amount of actions."
    }

    // Custom views and the Custom type must come together: collapsed views without type Custom
    // fail here, and so does type Custom without collapsed views, which keeps the casts in the
    // Custom branch below from meeting a null collapsed view.
    require((this.collapsed != null) == (this.type is NotificationType.Custom)) {
        "When using custom views the notification type Custom must be set and vice versa."
    }

    // Time.None gives 0, Time.Now takes the current wall-clock milliseconds at build time, and
    // Time.When passes its stored timestamp through.
    val timestamp = when (val time = time) {
        is Time.None -> 0L
        is Time.Now -> Date().time
        is Time.When -> time.timestamp
    }
    // With no caller intent, the fallback is an immutable activity PendingIntent for an empty
    // Intent with request code 0, so the notification still has a content intent.
    val contentIntent = intent ?: PendingIntent.getActivity(
        context.applicationContext,
        0,
        Intent(),
        PendingIntent.FLAG_IMMUTABLE
    )

    // The builder is created on the data's channel id, so that channel must already exist for the
    // notification to be shown on recent Android versions.
    return NotificationCompat.Builder(context, channel.id).apply {
        // Re-posting under the same id updates the notification without sounding or vibrating
        // again.
        setOnlyAlertOnce(true)
        setAutoCancel(autoCancel)

        setContentIntent(contentIntent)
        setContentTitle(title)
        setContentText(text)
        setSubText(subText)

        setSmallIcon(this@toNotificationBuilder.smallIcon.toAndroidIcon(context))
        setWhen(timestamp)
        setShowWhen(true)

        // A notification that is not dismissible is marked ongoing, so the user cannot swipe it
        // away.
        setOngoing(!dismissible)
        // An empty string becomes null, which leaves the category unset, and the same applies to
        // the group on the next line.
        setCategory(category.toString().takeUnless { it.isEmpty() })
        setGroup(group.toString().takeUnless { it.isEmpty() })
        setVisibility(this@toNotificationBuilder.visibility.toNotificationVisibility())
        setForegroundServiceBehavior(foregroundServiceBehaviour.toAndroidServiceBehaviour())
        // An explicit data color wins; otherwise the brand color resource is resolved through the
        // context.
        setColor(this@toNotificationBuilder.color ?: context.getColor(com.meldalio.resources.colors.R.color.mybrand))

        // Large Icon

        this@toNotificationBuilder.largeIcon?.let {
            setLargeIcon(it.toAndroidBitmap(context))
        }

        // Actions

        for ((index, action) in this@toNotificationBuilder.actions.withIndex()) {
            // Each data action gives a title and an icon, and actions[index] supplies its intent,
            // which is safe because of the count check at the top.
            val (title, icon) = action
            val androidAction =
                NotificationCompat.Action(icon.toAndroidIcon(context), title, actions[index])
            addAction(androidAction)
        }

        // Styles

        when (val type = type) {
            is NotificationType.BigImage -> {
                // The image is decoded at build time, from the supplied bytes or from a drawable
                // resource.
                setStyle(NotificationCompat.BigPictureStyle().also {
                    it.bigPicture(
                        when (type) {
                            is NotificationType.BigImage.ByteArray -> BitmapFactory.decodeByteArray(
                                type.byteArray,
                                0,
                                type.byteArray.size
                            )

                            is NotificationType.BigImage.Resource -> BitmapFactory.decodeResource(
                                context.resources,
                                type.imageRes
                            )
                        }
                    )
                })
            }

            is NotificationType.BigText -> {
                setStyle(NotificationCompat.BigTextStyle().also {
                    it.bigText(type.bigText)
                    // The big title and the summary are optional and are set only when present.
                    type.bigTitle?.let(it::setBigContentTitle)
                    type.summary?.let(it::setSummaryText)
                })
            }

            is NotificationType.Progress.Default -> {
                // The maximum is fixed at 100, so type.progress is read as a percentage; for
                // example, 40 shows the bar 40 percent full.
                setProgress(100, type.progress, false)
            }

            is NotificationType.Progress.Indeterminate -> {
                // An indeterminate bar ignores its max and progress values, so both are 0.
                setProgress(0, 0, true)
            }

            is NotificationType.Custom -> {
                // Both views must be DefaultCustomViewWrapper, as customView below creates them;
                // any other wrapper type throws ClassCastException here.
                val collapsed = collapsed as DefaultCustomViewWrapper
                val expanded = expanded as DefaultCustomViewWrapper

                setStyle(NotificationCompat.DecoratedCustomViewStyle())

                // A wrapper holding null RemoteViews is skipped, so an expanded view left out of
                // customView keeps the default expanded layout.
                collapsed.remoteViews?.let { setCustomContentView(it) }
                expanded.remoteViews?.let { setCustomBigContentView(it) }
            }

            else -> Unit
        }

        // Full screen intent

        (this@toNotificationBuilder.fullScreenIntent as? PendingIntent)?.let { fullScreenIntent ->
            setFullScreenIntent(fullScreenIntent, true)
        }
    }
}

@SuppressLint("DiscouragedApi")
fun NotificationData.toNotification(
    context: Context,
    pendingIntent: PendingIntent? = null,
    actions: List<PendingIntent> = emptyList(),
): Notification {
    // This overload builds without a delete intent, so dismissing this notification sends no
    // broadcast.
    return toNotificationBuilder(context, pendingIntent, actions).build()
}

@SuppressLint("DiscouragedApi")
fun NotificationData.toNotification(
    context: Context,
    id: Int = Int.MIN_VALUE,
    pendingIntent: PendingIntent? = null,
    actions: List<PendingIntent> = emptyList(),
): Notification {
    return toNotificationBuilder(context, pendingIntent, actions)
        .apply {
            // The delete intent is built from the same content and action intents passed to the
            // builder, so they can be used again when the user dismisses the notification.
            val deleteIntent = createDismissIntent(context, this@toNotification, pendingIntent, actions, id)
            setDeleteIntent(deleteIntent)
        }
        .build()
}

// the content intent and the action intents are attached so that they are available again
// when the notification is dismissed; a broadcast receiver is used to track the dismissal
private fun createDismissIntent(context: Context, notificationData: NotificationData, contentIntent: PendingIntent?, actions: List<PendingIntent>, id: Int = Int.MIN_VALUE): PendingIntent {
    // setPackage below limits this broadcast to receivers in this app, even though it is sent with
    // a custom action string.
    val intent = Intent("com.meldalio.notification.intent.action").apply {
        putExtra("com.meldalio.notification.data", ParcelableNotificationData(notificationData))
        putExtra("com.meldalio.notification.id", id)
        putExtra("com.meldalio.notification.content", contentIntent)
        putParcelableArrayListExtra("com.meldalio.notification.action", ArrayList(actions))
        setPackage(context.packageName)
    }
    // The request code is the data's hashCode, so data with equal hashes share one PendingIntent,
    // and FLAG_UPDATE_CURRENT replaces its extras with those of the newest call.
    return PendingIntent.getBroadcast(
        context.applicationContext,
        notificationData.hashCode(),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}

fun NotificationData.notify(
    pendingIntent: PendingIntent? = null,
    actions: List<PendingIntent> = emptyList(),
) = Notifier.notify(this, pendingIntent, actions)

/**
 * A single action intent becomes a one-item list, and a null action becomes an empty list; the
 * data's own actions must still match that count.
 */
fun NotificationData.notifyWithAction(
    pendingIntent: PendingIntent? = null,
    action: PendingIntent? = null,
) = Notifier.notify(this, pendingIntent, if (action == null) emptyList() else listOf(action))

fun NotificationData.notify(
    tag: Tag,
    pendingIntent: PendingIntent? = null,
    actions: List<PendingIntent> = emptyList(),
) = Notifier.notify(tag, this, pendingIntent, actions)

fun NotificationData.notifyWithAction(
    tag: Tag,
    pendingIntent: PendingIntent? = null,
    action: PendingIntent? = null,
) = Notifier.notify(tag, this, pendingIntent, if (action == null) emptyList() else listOf(action))

fun NotificationData.notify(
    id: Int,
    pendingIntent: PendingIntent? = null,
    actions: List<PendingIntent> = emptyList(),
) = Notifier.notify(id, this, pendingIntent, actions)

fun NotificationData.notifyWithAction(
    id: Int,
    pendingIntent: PendingIntent? = null,
    action: PendingIntent? = null,
) = Notifier.notify(id, this, pendingIntent, if (action == null) emptyList() else listOf(action))

fun NotificationData.notify(
    tag: Tag,
    id: Int,
    pendingIntent: PendingIntent? = null,
    actions: List<PendingIntent> = emptyList(),
) = Notifier.notify(tag, id, this, pendingIntent, actions)

fun NotificationData.notifyWithAction(
    tag: Tag,
    id: Int,
    pendingIntent: PendingIntent? = null,
    action: PendingIntent? = null,
) = Notifier.notify(tag, id, this, pendingIntent, if (action == null) emptyList() else listOf(action))

/**
 * The receiver is changed in place and returned; expanded is wrapped even when null, which the
 * builder's Custom branch then skips.
 */
fun NotificationData.customView(
    collapsed: RemoteViews,
    expanded: RemoteViews? = null,
): NotificationData {
    this.collapsed = DefaultCustomViewWrapper(collapsed)
    this.expanded = DefaultCustomViewWrapper(expanded)
    // Setting type Custom together with collapsed is what lets the Custom check in
    // toNotificationBuilder pass.
    this.type(NotificationType.Custom)
    return this
}

fun NotificationData.fullScreenIntent(fullScreenIntent: PendingIntent): NotificationData {
    this.fullScreenIntent = fullScreenIntent
    return this
}

/**
 * Large icons are decoded to Bitmaps, while small icons and action icons use toAndroidIcon below.
 */
private fun Icon.toAndroidBitmap(context: Context): Bitmap {
    return when {
        this == Icon.Default -> {
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_monster)
        }

        this is Icon.CustomIcon.Resource -> {
            // requireNotNull throws IllegalArgumentException if the resource id does not resolve
            // to a drawable.
            requireNotNull(ContextCompat.getDrawable(context, iconRes))
                .toBitmap()
        }

        this is Icon.CustomIcon.ByteArray -> {
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

private fun Icon.toAndroidIcon(context: Context): IconCompat {
    return when {
        this == Icon.Default -> {
            IconCompat.createWithResource(
                context,
                R.drawable.ic_notification_monster
            )
        }

        this is Icon.CustomIcon.Resource -> {
            IconCompat.createWithResource(context, iconRes)
        }

        this is Icon.CustomIcon.ByteArray -> {
            // Raw bytes are wrapped as IconCompat data and decoded later, not at this point.
            IconCompat.createWithData(byteArray, 0, byteArray.size)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

private fun Visibility.toNotificationVisibility() =
    when (this) {
        Visibility.PUBLIC -> NotificationCompat.VISIBILITY_PUBLIC
        Visibility.PRIVATE -> NotificationCompat.VISIBILITY_PRIVATE
        Visibility.SECRET -> NotificationCompat.VISIBILITY_SECRET
    }

private fun ForegroundServiceBehavior.toAndroidServiceBehaviour() =
    when (this) {
        ForegroundServiceBehavior.DEFAULT -> NotificationCompat.FOREGROUND_SERVICE_DEFAULT
        ForegroundServiceBehavior.IMMEDIATE -> NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
        ForegroundServiceBehavior.DEFERRED -> NotificationCompat.FOREGROUND_SERVICE_DEFERRED
    }
