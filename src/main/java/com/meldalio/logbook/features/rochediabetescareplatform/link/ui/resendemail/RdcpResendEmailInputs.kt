/*
 * Declares the single input action, a no-argument request to resend the email.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail

interface RdcpResendEmailInputs {
    fun resendEmail()
}
