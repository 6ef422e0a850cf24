/*
 * Describes the streams a set-password screen observes: the loading state, whether saving is
 * allowed, and the current password validity. Each invalid case carries the string resource that
 * explains its error.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword

import androidx.annotation.StringRes
import com.meldalio.logbook.common.strings.R

import kotlinx.coroutines.flow.Flow

interface RdcpSetPasswordOutputs {
    val loading: Flow<Boolean>

    val savePasswordEnabled: Flow<Boolean>

    val passwordValidity: Flow<PasswordValidity>

    sealed class PasswordValidity {
        object Uninitialized : PasswordValidity()
        object Valid : PasswordValidity()

        sealed class Invalid(
            @StringRes val errorRes: Int
        ) : PasswordValidity() {
            object Length : Invalid(R.string.rdcp_set_password_form_error_length)
            object CharacterGroups : Invalid(R.string.rdcp_set_password_form_error_character_groups)
        }

        // True only for Valid; Uninitialized (empty input) counts as not valid, so saving stays
        // disabled.
        val valid: Boolean
            get() = this is Valid
    }
}
