/*
 * Exposes observable flows of info text, a loading flag, and Unit-or-failure resend results.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail

import kotlinx.coroutines.flow.Flow

interface RdcpResendEmailOutputs {

    val infoMessage: Flow<String>
    val loading: Flow<Boolean>
    val resendEmailResult: Flow<Result<Unit>>
}
