/*
 * Exposes password validity, loading state and whether saving is allowed as flows. Validity is one
 * of four states, and each invalid state carries its error message's string resource.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword

import androidx.annotation.StringRes
import com.meldalio.logbook.common.strings.R
import kotlinx.coroutines.flow.Flow

interface RdcpSetPasswordOutputs {

    val passwordValidity: Flow<PasswordValidity>
    val loading: Flow<Boolean>
    val savePasswordEnabled: Flow<Boolean>

    sealed class PasswordValidity {
        val valid: Boolean get() = this is Valid

        sealed class Invalid(@StringRes val errorRes: Int) : PasswordValidity() {
            object Length : Invalid(R.string.rdcp_set_password_form_error_length)
            object CharacterGroups : Invalid(R.string.rdcp_set_password_form_error_character_groups)
        }

        // Reported for an empty password, so no error shows before typing.
        object Uninitialized : PasswordValidity()
        object Valid : PasswordValidity()
    }
}
