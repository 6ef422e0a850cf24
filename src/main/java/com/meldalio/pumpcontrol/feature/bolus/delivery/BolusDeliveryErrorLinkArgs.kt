/*
 * Wraps one nullable Parcelable so it can travel inside a Parcel; writeToParcel and CREATOR must
 * write and read that single field in the same order.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import android.os.Parcel
import android.os.Parcelable

data class BolusDeliveryErrorLinkArgs(
    val data: Parcelable?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null data is written as null and comes back as null when read.
        dest.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BolusDeliveryErrorLinkArgs> =
            object : Parcelable.Creator<BolusDeliveryErrorLinkArgs> {
                override fun createFromParcel(parcel: Parcel): BolusDeliveryErrorLinkArgs {
                    return BolusDeliveryErrorLinkArgs(
                        parcel.readParcelable(BolusDeliveryErrorLinkArgs::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<BolusDeliveryErrorLinkArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
