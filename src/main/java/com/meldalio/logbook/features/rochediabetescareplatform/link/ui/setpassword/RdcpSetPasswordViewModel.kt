/*
 * Backs the set-password screen. Each edit to inputs.password runs through checkPasswordValidity
 * into the validity flow, which is combined with the shared loading flag to enable saving.
 * savePassword applies the same rules, then sends the flow's reset token and the password to the
 * link service in a coroutine. It hands the outcome to the flow callback.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkService
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class RdcpSetPasswordViewModel @Inject constructor(
    private val rdcpLinkService: RdcpLinkService,
    private val viewModelScope: ViewModelScope,
    flowCache: FlowCache,
) : FlowViewModel(flowCache),
    RdcpSetPasswordViewModelType {

    private val rdcpFlowRes: RdcpLinkFlowRes by lazy { getDefaultFlowRes(RdcpLinkFlowRes::class) }
    private val callback: RdcpSetPasswordCallback by lazy { getFlowCallback<RdcpSetPasswordCallback>() }

    /**
     * Set only by the save job and exposed read-only through outputs.loading.
     */
    private val mutableLoading = MutableStateFlow(false)

    override val inputs = object : RdcpSetPasswordInputs {

        private var savePasswordJob: Job? = null

        override val password = MutableStateFlow("")

        override fun savePassword() {
            // A repeated tap during a running save is ignored, so only one request is in flight.
            if (savePasswordJob?.isActive == true) return

            // Both this check and the next throw before any job starts.
            val token = requireNotNull(rdcpFlowRes.resetRochePasswordEmailToken)

            val password = password.value

            // Needed because callers can invoke savePassword whatever savePasswordEnabled says.
            require(checkPasswordValidity(password).valid)

            savePasswordJob = viewModelScope.launch {
                mutableLoading.value = true

                // A missing connection still reaches onError but is not logged as a crash.
                rdcpLinkService.setPassword(token, password).fold(
                    onSuccess = { callback.onPasswordSet() },
                    onFailure = {
                        if (it !is NoConnectivityException) Log.logNonFatalCrash(it)

                        callback.onError()
                    }
                )
                // Cleared only after the callback returns, so saving stays disabled meanwhile.
                mutableLoading.value = false
            }
        }
    }

    override val outputs = object : RdcpSetPasswordOutputs {

        override val loading: Flow<Boolean> = mutableLoading.asStateFlow()

        // mapLatest drops a check superseded by a newer edit. distinctUntilChanged suppresses
        // repeats, such as Invalid.Length for both "abc" and "abcd".
        override val passwordValidity = inputs.password
            .asStateFlow()
            .mapLatest { checkPasswordValidity(it) }
            .distinctUntilChanged()

        // True only for Valid with no save running. Uninitialized is not valid.
        override val savePasswordEnabled = combine(
            passwordValidity,
            loading
        ) { validity, loading ->
            validity.valid && !loading
        }.distinctUntilChanged()
    }

    /**
     * Rules run in order and the first failure wins: "abc" is Length, "abcdefgh" is
     * CharacterGroups, and "Abcdefg1!" is Valid.
     */
    private fun checkPasswordValidity(password: String): RdcpSetPasswordOutputs.PasswordValidity {
        return when {
            password.isEmpty() -> RdcpSetPasswordOutputs.PasswordValidity.Uninitialized
            password.length < RdcpMinimumPasswordLength ->
                RdcpSetPasswordOutputs.PasswordValidity.Invalid.Length
            !checkValidCharacterGroups(password) ->
                RdcpSetPasswordOutputs.PasswordValidity.Invalid.CharacterGroups
            else -> RdcpSetPasswordOutputs.PasswordValidity.Valid
        }
    }

    /**
     * Needs an uppercase letter, a lowercase letter, a digit and a character outside ASCII letters
     * and digits.
     */
    private fun checkValidCharacterGroups(password: String): Boolean {
        return password.any { it.isUpperCase() }
            && password.any { it.isLowerCase() }
            && password.any { it.isDigit() }
            && password.contains(RdcpSpecialCharacterRegex)
    }

    companion object {
        private const val RdcpMinimumPasswordLength = 8
        private val RdcpSpecialCharacterRegex = "[^a-zA-Z0-9]".toRegex()
    }
}
