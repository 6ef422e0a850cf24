/*
 * Wraps NotificationData so it can travel as an Intent extra. Writing and reading are both
 * delegated to NotificationDataParceler. Because a Parcel is read back in the order it was
 * written, its write and create must stay in step.
 */
package com.meldalio.notification.android.internal

import android.os.Parcel
import android.os.Parcelable
import com.meldalio.notification.api.NotificationData

internal data class ParcelableNotificationData(
    val notificationData: NotificationData,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableNotificationData> = Creator()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(NotificationDataParceler) { notificationData.write(dest, flags) }
    }

    class Creator : Parcelable.Creator<ParcelableNotificationData> {

        override fun newArray(size: Int) = arrayOfNulls<ParcelableNotificationData>(size)

        override fun createFromParcel(source: Parcel): ParcelableNotificationData =
            ParcelableNotificationData(NotificationDataParceler.create(source))
    }
}
