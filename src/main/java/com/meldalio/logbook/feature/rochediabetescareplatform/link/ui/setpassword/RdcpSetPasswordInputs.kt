/*
 * Holds an editable password value and a no-argument save action.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword

import kotlinx.coroutines.flow.MutableStateFlow

interface RdcpSetPasswordInputs {
    fun savePassword()

    val password: MutableStateFlow<String>
}
