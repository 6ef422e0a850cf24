/*
 * Groups the set-password inputs and outputs into one view model contract.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword

interface RdcpSetPasswordViewModelType {
    val inputs: RdcpSetPasswordInputs

    val outputs: RdcpSetPasswordOutputs
}
