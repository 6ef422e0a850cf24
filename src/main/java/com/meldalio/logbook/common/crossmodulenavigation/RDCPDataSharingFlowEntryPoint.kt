/*
 * Defines the closed set of ways to enter the data-sharing flow, each made Parcelable by hand so
 * it can be passed in an Android Parcel. The object case writes one int marker and reads it back,
 * returning the same singleton. Each data class writes its one string and rebuilds itself from it.
 * Each CREATOR must read exactly what its writeToParcel wrote, in the same order, or later reads
 * from the parcel go out of step.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import android.os.Parcel
import android.os.Parcelable

import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint

sealed class RDCPDataSharingFlowEntryPoint : AndroidFlowEntryPoint {

    object OverviewWithSkipOption : RDCPDataSharingFlowEntryPoint(), Parcelable {
        override fun describeContents() = 0
        /**
         * The int written here is read and discarded in createFromParcel; keep the two paired so
         * the read position stays aligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<OverviewWithSkipOption> = object : Parcelable.Creator<OverviewWithSkipOption> {
            override fun createFromParcel(source: Parcel): OverviewWithSkipOption {
                source.readInt()
                // Returns the singleton rather than a new instance, so identity checks against
                // OverviewWithSkipOption still hold after unparceling.
                return OverviewWithSkipOption
            }
            override fun newArray(size: Int) = arrayOfNulls<OverviewWithSkipOption>(size)
        }
    }

    data class RdcpLinkSetPassword(val token: String) : RDCPDataSharingFlowEntryPoint(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(token)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RdcpLinkSetPassword> = object : Parcelable.Creator<RdcpLinkSetPassword> {
                override fun createFromParcel(source: Parcel): RdcpLinkSetPassword {
                    // The cast throws if the parcel held a null string, so a well-formed parcel
                    // always carries a non-null token here.
                    return RdcpLinkSetPassword(source.readString() as String)
                }
                override fun newArray(size: Int) = arrayOfNulls<RdcpLinkSetPassword>(size)
            }
        }
    }

    data class RdcpLinkConnect(val rocheId: String) : RDCPDataSharingFlowEntryPoint(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rocheId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RdcpLinkConnect> = object : Parcelable.Creator<RdcpLinkConnect> {
                override fun createFromParcel(source: Parcel): RdcpLinkConnect {
                    return RdcpLinkConnect(source.readString() as String)
                }
                override fun newArray(size: Int) = arrayOfNulls<RdcpLinkConnect>(size)
            }
        }
    }
}
