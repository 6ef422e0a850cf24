/*
 * Splits the view model into its input and output halves.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword

interface RdcpSetPasswordViewModelType {

    val inputs: RdcpSetPasswordInputs
    val outputs: RdcpSetPasswordOutputs
}
