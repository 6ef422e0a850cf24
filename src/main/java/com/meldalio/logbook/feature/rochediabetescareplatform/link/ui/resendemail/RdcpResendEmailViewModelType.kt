/*
 * Splits the view model's contract into separate inputs and outputs.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail

interface RdcpResendEmailViewModelType {
    val inputs: RdcpResendEmailInputs
    val outputs: RdcpResendEmailOutputs
}
