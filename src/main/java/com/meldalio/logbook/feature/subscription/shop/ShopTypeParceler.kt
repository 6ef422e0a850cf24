/*
 * Serializes ShopType to and from a Parcel, starting with a one-byte tag: 0 for DVG and 1 for
 * UsBundle. A UsBundle then writes medium and then campaign, each as a presence byte followed by
 * the enum constant name when present. create must read in exactly the order write uses.
 */
package com.meldalio.logbook.feature.subscription.shop

import android.os.Parcel
import com.meldalio.logbook.common.crossmodulenavigation.ShopType
import kotlinx.parcelize.Parceler

internal object ShopTypeParceler : Parceler<ShopType> {
    /**
     * Any tag other than 0 or 1 throws IllegalStateException through error.
     */
    override fun create(parcel: Parcel): ShopType = when (parcel.readByte()) {
        0.toByte() -> ShopType.DVG
        1.toByte() -> ShopType.UsBundle(
            medium = if (parcel.readByte() == 1.toByte()) {
                // valueOf throws IllegalArgumentException if the stored name matches no constant.
                ShopType.UsBundle.Medium.valueOf(parcel.readString()!!)
            } else {
                null
            },
            campaign = if (parcel.readByte() == 1.toByte()) {
                ShopType.UsBundle.Campaign.valueOf(parcel.readString()!!)
            } else {
                null
            },
        )

        else -> error("not supported")
    }

    /**
     * For example, a UsBundle with a medium and no campaign writes 1, then 1 and the medium's
     * name, then 0.
     */
    override fun ShopType.write(parcel: Parcel, flags: Int) {
        when (this) {
            is ShopType.DVG -> parcel.writeByte(0)
            is ShopType.UsBundle -> {
                parcel.writeByte(1)

                if (medium == null) {
                    parcel.writeByte(0)
                } else {
                    parcel.writeByte(1)
                    parcel.writeString(medium!!.name)
                }

                if (campaign == null) {
                    parcel.writeByte(0)
                } else {
                    parcel.writeByte(1)
                    parcel.writeString(campaign!!.name)
                }
            }
        }
    }
}
