/*
 * Validates the password held in a MutableStateFlow and, on save, sends it with the reset-email
 * token from the flow resources through RdcpLinkService, reporting the outcome through the flow
 * callback. The shared mutableLoading flag stays raised while the request runs and, combined with
 * validity, drives savePasswordEnabled. savePassword must only be called while the current
 * password is Valid.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.legacy.navigation.android.ui.defaultFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.flowCallback
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkService
import com.meldalio.monitoring.log.Log

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class RdcpSetPasswordViewModel(
    private val rdcpLinkService: RdcpLinkService,
    private val viewModelScope: ViewModelScope,
    flowCache: FlowCache,
) : FlowViewModel(flowCache), RdcpSetPasswordViewModelType {

    private val rdcpFlowRes: RdcpLinkFlowRes by defaultFlowRes()
    private val callback by flowCallback<RdcpSetPasswordCallback>()

    private val mutableLoading = MutableStateFlow(false)

    override val inputs = object : RdcpSetPasswordInputs {

        private var savePasswordJob: Job? = null
        override val password = MutableStateFlow("")

        override fun savePassword() {
            // Ignores repeated taps while a save is still running, so only one request is in
            // flight at a time.
            if (savePasswordJob?.isActive == true) return
            // Throws IllegalArgumentException if the flow resources hold no reset token.
            val resetPasswordEmailToken = requireNotNull(rdcpFlowRes.resetRochePasswordEmailToken)

            val password = password.value
            val validity = checkPasswordValidity(password)
            // Re-validates the current value instead of relying on the enabled state; for example,
            // "abc" gives Invalid.Length and throws here.
            require(validity.valid)

            savePasswordJob = viewModelScope.launch {
                mutableLoading.value = true

                rdcpLinkService.setPassword(resetPasswordEmailToken, password).fold(
                    onSuccess = {
                        callback.onPasswordSet()
                    },
                    onFailure = { exception ->
                        if (exception !is NoConnectivityException) {
                            // Connectivity failures are expected, so only other exceptions are
                            // reported as non-fatal; onError is called in both cases.
                            Log.logNonFatalCrash(exception)
                        }
                        callback.onError()
                    }
                )

                // Cleared after either callback has run, which re-enables saving if the password
                // is still valid.
                mutableLoading.value = false
            }
        }
    }

    override val outputs = object : RdcpSetPasswordOutputs {
        override val loading: Flow<Boolean> = mutableLoading.asStateFlow()
        // Recomputed on every edit, while distinctUntilChanged drops repeats, so typing more
        // characters into an already valid password emits nothing new.
        override val passwordValidity: Flow<RdcpSetPasswordOutputs.PasswordValidity> = inputs.password
            .asStateFlow()
            .mapLatest { checkPasswordValidity(it) }
            .distinctUntilChanged()

        // Enabled only when the password is Valid and no save is running; for example, Valid with
        // loading=true gives false.
        override val savePasswordEnabled: Flow<Boolean> = combine(
            passwordValidity,
            loading,
        ) { validity, loading ->
            validity.valid && !loading
        }.distinctUntilChanged()
    }

    /**
     * The checks run in order, so the first failure wins: "Abc1!" (5 chars) reports Length even
     * though it has every character group.
     */
    private fun checkPasswordValidity(password: String): RdcpSetPasswordOutputs.PasswordValidity = when {
        password.isEmpty() -> RdcpSetPasswordOutputs.PasswordValidity.Uninitialized
        password.length < RDCP_MINIMUM_PASSWORD_LENGTH -> RdcpSetPasswordOutputs.PasswordValidity.Invalid.Length
        !checkValidCharacterGroups(password) -> RdcpSetPasswordOutputs.PasswordValidity.Invalid.CharacterGroups
        else -> RdcpSetPasswordOutputs.PasswordValidity.Valid
    }

    private fun checkValidCharacterGroups(password: String): Boolean {
        val hasUpperCase = password.any(Char::isUpperCase)
        val hasLowerCase = password.any(Char::isLowerCase)
        val hasDigit = password.any(Char::isDigit)
        // Any character outside ASCII letters and digits counts as special, including spaces and
        // non-ASCII letters such as é.
        val hasSpecialCharacter = RdcpSpecialCharacterRegex.containsMatchIn(password)

        return hasUpperCase && hasLowerCase && hasDigit && hasSpecialCharacter
    }

    companion object {
        private const val RDCP_MINIMUM_PASSWORD_LENGTH = 8
        private val RdcpSpecialCharacterRegex = "[^a-zA-Z0-9]".toRegex()
    }
}
