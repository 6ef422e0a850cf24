/*
 * Flattens a NotificationData into a Parcel and rebuilds it field by field, so the read order in
 * create must mirror the write order in write exactly. Strings, serializable values, booleans
 * encoded as 1 or 0 and an action array are written in sequence, then two RemoteViews for Custom
 * types only, then the full-screen intent; create feeds each value back into the buildNotification
 * builder. The private Parcel helpers pick the typed readers added in Android 13 (Tiramisu) or the
 * deprecated untyped ones on older releases.
 */
package com.meldalio.notification.android.internal

import android.app.PendingIntent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.widget.RemoteViews
import com.meldalio.notification.android.DefaultCustomViewWrapper
import com.meldalio.notification.android.fullScreenIntent
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.ForegroundServiceBehavior
import com.meldalio.notification.api.Icon
import com.meldalio.notification.api.NotificationAction
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.Time
import com.meldalio.notification.api.Visibility
import com.meldalio.notification.api.action
import com.meldalio.notification.api.atTime
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.foregroundServiceBehavior
import com.meldalio.notification.api.group
import com.meldalio.notification.api.largeIcon
import com.meldalio.notification.api.nonAutoCancelable
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.smallIcon
import com.meldalio.notification.api.subText
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.notification.api.type
import com.meldalio.notification.api.visibility
import kotlinx.parcelize.Parceler

internal object NotificationDataParceler : Parceler<NotificationData> {

    override fun create(parcel: Parcel): NotificationData {
        // Each read consumes the next value in the parcel, so reordering a line here without the
        // same change in write shifts every later field.
        return buildNotification(parcel.getSerializable<ChannelId>()) {
            title(parcel.getString())
            text(parcel.getString())
            subText(parcel.getString())
            category(parcel.getString())
            group(parcel.getString())
            type(parcel.getSerializable<NotificationType>())
            smallIcon(parcel.getSerializable<Icon>())
            // The large icon may have been written as null, so the nullable reader is used and
            // largeIcon is set only when a value is present.
            parcel.getNullableSerializable<Icon>()?.let { largeIcon(it) }
            // Booleans travel as ints: 1 means true, any other value takes the false branch.
            if (parcel.readInt() == 1) dismissible() else nonDismissible()
            if (parcel.readInt() == 1) autoCancelable() else nonAutoCancelable()
            atTime(parcel.getSerializable<Time>())
            visibility(parcel.getSerializable<Visibility>())
            foregroundServiceBehavior(parcel.getSerializable<ForegroundServiceBehavior>())

            parcel.getNotificationActionArray().forEach { action(it as NotificationAction) }

            // The type was set from the parcel above, so the two RemoteViews are read only when
            // write produced them for a Custom notification; either may be null.
            if (type == NotificationType.Custom) {
                // Custom notifications carry their collapsed and expanded RemoteViews.
                collapsed = DefaultCustomViewWrapper(parcel.getNullableParcelable<RemoteViews>())
                expanded = DefaultCustomViewWrapper(parcel.getNullableParcelable<RemoteViews>())
            }
            // The full-screen intent is always the last value written, possibly as null, and is
            // applied only when present.
            parcel.getNullableParcelable<PendingIntent>()?.let { fullScreenIntent(it) }
        }
    }

    override fun NotificationData.write(parcel: Parcel, flags: Int) {

        // Only BigText is rewritten; every other type is serialized unchanged.
        val strippedType = type.let {
            if (it is NotificationType.BigText) {
                it.stripFormatting()
            } else {
                it
            }
        }
        with(parcel) {
            writeSerializable(channel)
            writeString(title.toString())
            writeString(text.toString())
            writeString(subText.toString())
            writeString(category.toString())
            writeString(group.toString())
            // The stripped copy is written, but the Custom check below still tests the original
            // type.
            writeSerializable(strippedType)
            writeSerializable(smallIcon)
            writeSerializable(largeIcon)
            writeInt(if (dismissible) 1 else 0)
            writeInt(if (autoCancel) 1 else 0)
            writeSerializable(time)
            writeSerializable(visibility)
            writeSerializable(foregroundServiceBehaviour)
            // The untyped writeArray is deprecated; create reads it back with the readArray
            // variant matching the running release.
            @Suppress("DEPRECATION")
            writeArray(actions.toTypedArray())
            if (type is NotificationType.Custom) {
                writeParcelable((collapsed as DefaultCustomViewWrapper).remoteViews, 0)
                writeParcelable((expanded as DefaultCustomViewWrapper).remoteViews, 0)
            }
            // A value that is not a PendingIntent is written as null, which create then skips.
            writeParcelable(fullScreenIntent as? PendingIntent, 0)
        }
    }

    /**
     * Calling toString on each CharSequence gives plain Strings, so any styling spans are dropped
     * from the copy; a null bigTitle or summary stays null.
     */
    private fun NotificationType.BigText.stripFormatting() : NotificationType {
        return NotificationType.BigText(
            bigText = bigText.toString(),
            bigTitle = bigTitle?.toString(),
            summary = summary?.toString(),
        )
    }

    // Helper functions for Parcel
    private inline fun <reified C : Any> Parcel.getSerializable(): C =
        when (isVersionGreaterOrEqualTiramisu()) {
            // A null result makes requireNotNull throw IllegalArgumentException, so this reader
            // suits only fields that write never leaves null.
            true -> requireNotNull(readSerializable(C::class.java.classLoader, C::class.java))
            @Suppress("DEPRECATION")
            false -> readSerializable() as C
        }

    private inline fun <reified C : Any> Parcel.getNullableSerializable(): C? =
        when (isVersionGreaterOrEqualTiramisu()) {
            true -> readSerializable(C::class.java.classLoader, C::class.java)
            @Suppress("DEPRECATION")
            false -> readSerializable() as? C
        }

    private inline fun <reified C : Any> Parcel.getNullableParcelable(): C? =
        when (isVersionGreaterOrEqualTiramisu()) {
            true -> readParcelable(C::class.java.classLoader, C::class.java)
            @Suppress("DEPRECATION")
            false -> readParcelable<Parcelable>(C::class.java.classLoader) as? C
        }

    /**
     * The return type is Array<out Any?> because the pre-Tiramisu reader is untyped; create casts
     * each element to NotificationAction.
     */
    private fun Parcel.getNotificationActionArray(): Array<out Any?> {
        return if (isVersionGreaterOrEqualTiramisu()) {
            requireNotNull(
                readArray(Array<NotificationAction>::class.java.classLoader, NotificationAction::class.java)
            )
        } else {
            @Suppress("DEPRECATION")
            requireNotNull(readArray(Array<NotificationAction>::class.java.classLoader))
        }
    }

    /**
     * A null string in the parcel makes requireNotNull throw IllegalArgumentException.
     */
    private fun Parcel.getString(): String =
        requireNotNull(readString())

    private fun isVersionGreaterOrEqualTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
