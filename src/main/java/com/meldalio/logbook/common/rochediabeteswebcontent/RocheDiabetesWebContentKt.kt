@file:JvmName("RocheDiabetesWebContentKt")

package com.meldalio.logbook.common.rochediabeteswebcontent

import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent.ChangePassword
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent.EmailVerification
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent.ForceLogin
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent.LearnMore
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent.Login
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent.ResetPassword
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent.SignUp

/**
 * This when has no else branch, so adding a subtype fails to compile until it gets a style. Only
 * LearnMore uses the MeldaLio style; every other content uses the Roche style.
 */
val RocheDiabetesWebContent.viewStyleResource: Int
    get() =
        when (this) {
            is LearnMore -> R.style.RocheDiabetesWebContent_MeldaLio
            is ChangePassword,
            is EmailVerification,
            is ForceLogin,
            is Login,
            is ResetPassword,
            is SignUp -> R.style.RocheDiabetesWebContent_Roche
        }
