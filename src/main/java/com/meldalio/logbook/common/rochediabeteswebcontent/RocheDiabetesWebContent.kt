/*
 * Defines a closed set of web-content destinations that can be passed through Android Parcels.
 * Four singleton objects each write one placeholder int, and their creators read it back and hand
 * out the same instance. Three data classes each write one string and rebuild from it. In every
 * subtype, writeToParcel and the matching CREATOR must stay symmetrical in count, order and type
 * of values, or later reads from the same parcel shift.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed keeps the subtypes in this file, so a when over them can be exhaustive. Being
 * Parcelable means each concrete subtype needs its own static CREATOR.
 */
sealed class RocheDiabetesWebContent : Parcelable {

    object ChangePassword : RocheDiabetesWebContent() {

        @JvmField
        val CREATOR: Parcelable.Creator<ChangePassword> = object : Parcelable.Creator<ChangePassword> {

            override fun createFromParcel(parcel: Parcel): ChangePassword {
                @Suppress("UNUSED_VARIABLE")
                val dummy = parcel.readInt()

                // Returning the existing singleton keeps identity, so equality and is-checks on
                // the result behave as they do for the original.
                return ChangePassword
            }

            override fun newArray(size: Int): Array<ChangePassword?> {
                // Gives size null slots, so a size of 0 yields an empty array.
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This placeholder is the only payload and pairs with the single readInt in CREATOR.
            out.writeInt(1)
        }
    }

    data class EmailVerification(val url: String) : RocheDiabetesWebContent() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The url is the sole field written, so createFromParcel must read exactly one string.
            out.writeString(url)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<EmailVerification> = object : Parcelable.Creator<EmailVerification> {

                override fun createFromParcel(parcel: Parcel): EmailVerification {
                    // The !! throws if the string read is null. Since url is non-null, that
                    // happens only when the parcel was not written by writeToParcel above.
                    return EmailVerification(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<EmailVerification?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Uses the same placeholder-int scheme as ChangePassword.
     */
    object ForceLogin : RocheDiabetesWebContent() {

        @JvmField
        val CREATOR: Parcelable.Creator<ForceLogin> = object : Parcelable.Creator<ForceLogin> {

            override fun createFromParcel(parcel: Parcel): ForceLogin {
                @Suppress("UNUSED_VARIABLE")
                val dummy = parcel.readInt()

                return ForceLogin
            }

            override fun newArray(size: Int): Array<ForceLogin?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Must stay in step with the readInt in this object's CREATOR.
            out.writeInt(1)
        }
    }

    object LearnMore : RocheDiabetesWebContent() {

        @JvmField
        val CREATOR: Parcelable.Creator<LearnMore> = object : Parcelable.Creator<LearnMore> {

            override fun createFromParcel(parcel: Parcel): LearnMore {
                @Suppress("UNUSED_VARIABLE")
                val dummy = parcel.readInt()

                return LearnMore
            }

            override fun newArray(size: Int): Array<LearnMore?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Login : RocheDiabetesWebContent() {

        @JvmField
        val CREATOR: Parcelable.Creator<Login> = object : Parcelable.Creator<Login> {

            override fun createFromParcel(parcel: Parcel): Login {
                @Suppress("UNUSED_VARIABLE")
                val dummy = parcel.readInt()

                return Login
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Parcels exactly like EmailVerification: one url string.
     */
    data class ResetPassword(val url: String) : RocheDiabetesWebContent() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ResetPassword> = object : Parcelable.Creator<ResetPassword> {

                override fun createFromParcel(parcel: Parcel): ResetPassword {
                    // Throws on a null string, as in EmailVerification.
                    return ResetPassword(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ResetPassword?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The country code is stored and parcelled as given, and nothing here checks its format or
     * length.
     */
    data class SignUp(val countryAlpha2Code: String) : RocheDiabetesWebContent() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(countryAlpha2Code)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SignUp> = object : Parcelable.Creator<SignUp> {

                override fun createFromParcel(parcel: Parcel): SignUp {
                    // Reads back the single string written by writeToParcel.
                    return SignUp(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SignUp?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
