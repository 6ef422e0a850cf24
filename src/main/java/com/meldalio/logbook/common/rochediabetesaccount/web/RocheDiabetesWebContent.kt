/*
 * Parcelable sealed set of account web pages, so a choice can cross Android bundles. Data variants
 * carry what their URL needs: a ready-made link or a signup country code.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RocheDiabetesWebContent : Parcelable {

    @Parcelize
    object ChangePassword : RocheDiabetesWebContent()

    @Parcelize
    data class EmailVerification(
        val url: String,
    ) : RocheDiabetesWebContent()

    @Parcelize
    object Login : RocheDiabetesWebContent()

    @Parcelize
    data class ResetPassword(
        val url: String,
    ) : RocheDiabetesWebContent()

    @Parcelize
    data class SignUp(
        val countryAlpha2Code: String,
    ) : RocheDiabetesWebContent()
}
