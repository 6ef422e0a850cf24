package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail

interface RdcpResendEmailInputs {

    /**
     * Takes no arguments and returns Unit, so callers get no result back.
     */
    fun resendEmail()
}
