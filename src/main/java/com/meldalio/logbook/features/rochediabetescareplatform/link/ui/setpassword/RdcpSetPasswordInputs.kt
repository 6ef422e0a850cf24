/*
 * Takes the typed password as a writable flow, plus a save request.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword

import kotlinx.coroutines.flow.MutableStateFlow

interface RdcpSetPasswordInputs {

    val password: MutableStateFlow<String>

    fun savePassword()
}
