/*
 * Exposes three Flows: info text, the resend outcome wrapped in Result, and a loading flag.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail

import kotlinx.coroutines.flow.Flow

interface RdcpResendEmailOutputs {
    val infoMessage: Flow<String>
    val resendEmailResult: Flow<Result<Unit>>
    val loading: Flow<Boolean>
}
