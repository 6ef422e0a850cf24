/*
 * Splits the resend-email view model into its input and output sides.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail

interface RdcpResendEmailViewModelType {
    val inputs : RdcpResendEmailInputs
    val outputs: RdcpResendEmailOutputs
}
