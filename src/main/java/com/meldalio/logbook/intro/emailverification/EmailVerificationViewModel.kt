/*
 * Drives the email code verification screen: the UI calls bind with an email, passes typed codes
 * to onVerifyCodeChanged, and may call resendEmail or changeEmail. Each action replaces the
 * private model, usually starting from resetState, and then publishes it through modelStateFlow,
 * which observableModel exposes read-only. Login service calls run in the injected scope. While
 * offline, an action publishes an error instead, and that error's action retries the same call.
 */
package com.meldalio.logbook.intro.emailverification

import com.meldalio.android.net.MeldaLioLoginService
import com.meldalio.android.track.Track
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class EmailVerificationViewModel @Inject constructor(
    private val meldaLioLoginService: MeldaLioLoginService,
    private val resourceProvider: ResourceProvider,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val viewModelScope: ViewModelScope,
) {

    /**
     * Every method edits this working copy; the flow only sees a change when a method assigns
     * modelStateFlow.value.
     */
    private var model = EmailVerificationModel(email = "", code = "")
    private val modelStateFlow = MutableStateFlow(model)
    val observableModel: StateFlow<EmailVerificationModel> = modelStateFlow.asStateFlow()

    /**
     * Clears messages and state left from earlier use but keeps the previous code and token.
     */
    fun bind(email: String) {
        model = model.resetState()
        model = model.copy(email = email)

        modelStateFlow.value = model
    }

    /**
     * Only a full code starts a request: typing the sixth digit verifies, while deleting back to
     * five clears messages and returns to INITIAL without a request.
     */
    fun onVerifyCodeChanged(code: String) {
        // verification code contains 6 chars
        if (code.length == 6) {
            model = model.copy(code = code)

            verifyEmail(model.email, model.code)
        } else {
            model = model.resetState()
            model = model.copy(state = EmailVerificationModel.State.INITIAL)
            modelStateFlow.value = model
        }
    }

    fun verifyEmail(email: String, code: String) {
        // Connectivity is read once from its current value; when offline nothing is sent and the
        // retry repeats this call with the same email and code.
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            displayOfflineErrorMessage { verifyEmail(email, code) }
            return
        }
        model = model.resetState()
        model = model.copy(email = email, code = code, isLoading = true)

        modelStateFlow.value = model

        // The result is applied to whatever model holds when it arrives; any thrown failure sets
        // FAILED and stops loading.
        viewModelScope.launch {
            runCatching {
                meldaLioLoginService.getRegistrationToken(email, code)
            }.fold(
                onSuccess = { registrationTokenResult ->
                    if (model.state != EmailVerificationModel.State.VERIFIED) {
                        model = model.resetState()
                        model = model.copy(
                            registrationToken = registrationTokenResult.token,
                            state = EmailVerificationModel.State.VERIFIED,
                            isLoading = false,
                        )
                        modelStateFlow.value = model
                    }
                },
                onFailure = {
                    Log.d("EmailVerificationViewModel", "Failed to verify email address")
                    model = model.resetState()
                    model = model.copy(state = EmailVerificationModel.State.FAILED, isLoading = false)
                    modelStateFlow.value = model
                },
            )
        }
    }

    /**
     * Requests a new code in the language of the current locale; on success the entered code is
     * cleared and an info message is shown.
     */
    fun resendEmail() {
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            displayOfflineErrorMessage { resendEmail() }
            return
        }
        Track.Activation.emailVerificationEmailSentAgain()

        model = model.resetState()
        model = model.copy(isLoading = true)
        modelStateFlow.value = model

        // Any failure, not only lost connectivity, shows the offline error with a retry of
        // resendEmail.
        viewModelScope.launch {
            runCatching {
                meldaLioLoginService.generateVerificationCode(
                    model.email,
                    resourceProvider.locale.language,
                )
            }.fold(
                onSuccess = {
                    model = model.resetState()
                    model = model.copy(
                        code = "",
                        infoMessage = resourceProvider.getString(R.string.email_sent),
                        isLoading = false,
                    )
                    modelStateFlow.value = model
                },
                onFailure = {
                    displayOfflineErrorMessage { resendEmail() }
                },
            )
        }
    }

    /**
     * The observer can react to reenterEmail; the next resetState clears it.
     */
    fun changeEmail() {
        Track.Activation.emailVerificationChangeEmailPressed()

        model = model.resetState()
        model = model.copy(reenterEmail = true)
        modelStateFlow.value = model
    }

    /**
     * Replaces any current message and stops loading; retryAction is stored in the model for the
     * UI to invoke.
     */
    private fun displayOfflineErrorMessage(retryAction: () -> Unit) {
        model = model.resetState()
        model = model.copy(
            errorMessage = resourceProvider.getString(R.string.generic_offline_error_title),
            errorActionText = resourceProvider.getString(R.string.noInternetConnectionErrorTryAgain),
            errorAction = retryAction,
            isLoading = false,
        )
        modelStateFlow.value = model
    }

    private fun onModelChanged(setModel: () -> EmailVerificationModel) {
        model = model.resetState()
        model = setModel()
        modelStateFlow.value = model
    }
}
