/*
 * Runs a three-step password reset: request an emailed code, verify that code to get a token, then
 * set the new password and log in with it. Each request action sets loading to true and starts a
 * named single effect on the injected scope. That effect catches any Throwable into a Result and
 * dispatches a result action, whose reducer clears loading and emits a one-off external effect for
 * success or failure. The PasswordReset held in state gathers the email, code and token across the
 * steps, so later requests depend on earlier actions having filled it.
 */
package com.meldalio.logbook.password

import com.meldalio.android.domain.PasswordReset
import com.meldalio.android.domain.wrapper.PasswordResetWrapper
import com.meldalio.android.net.MeldaLioLoginService
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.Result
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
    private val viewModelScope: ViewModelScope,
    meldaLioLoginService: MeldaLioLoginService,
) : ExternalEffectStoreViewModel<ResetPasswordViewModel.Action, ResetPasswordViewModel.State, ResetPasswordViewModel.ExternalEffect> {
    
    /**
     * The store starts from a default State, whose loading is null until the first request.
     */
    override val store = ExternalEffectStore<Action, State, ExternalEffect>(State()) {
        effectScope(viewModelScope)
        
        reducerFor<Action.UpdatePasswordReset> {
            previousState.copy(passwordReset = action.passwordReset)
        }
        
        reducerFor<Action.SetNewPassword> {
            // The reset is read from previousState when the action is reduced, so later
            // UpdatePasswordReset actions do not change the values this running effect sends.
            val passwordReset = previousState.passwordReset
            // If setNewPassword throws, login is skipped; a throw from either call is reported as
            // the same failure, even when only the login after a successful password change
            // failed.
            singleEffect("set_new_password") {
                // Set the new password, then log in with it
                val result: Result<Unit> = try {
                    meldaLioLoginService.setNewPassword(PasswordResetWrapper(passwordReset))
                    meldaLioLoginService.login(passwordReset.email, passwordReset.password)
                    Result.Success(Unit)
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                dispatch(Action.NewPasswordSet(result))
            }
            previousState.copy(loading = true)
        }
        
        reducerFor<Action.NewPasswordSet> {
            // Both branches only emit an effect, and loading is cleared after the when whatever
            // the outcome.
            when (val result = action.result) {
                is Result.Success -> externalEffect(ExternalEffect.SetNewPasswordSuccessful)
                is Result.Failure -> externalEffect(ExternalEffect.SetNewPasswordFailed(result.error))
            }
            previousState.copy(loading = false)
        }
        
        reducerFor<Action.RequestResetPasswordEmail> {
            // The email from the action is written into state here, so verification, which reads
            // passwordReset.email, uses it later.
            val passwordReset = previousState.passwordReset
                .copy(email = action.email)

            singleEffect("request_reset_password_email") {
                val result: Result<Unit> = try {
                    meldaLioLoginService.requestResetPasswordEmail(PasswordResetWrapper(passwordReset))
                    Result.Success(Unit)
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                dispatch(Action.ResetPasswordEmailRequested(result))
            }
            previousState.copy(passwordReset = passwordReset, loading = true)
        }
        
        reducerFor<Action.ResetPasswordEmailRequested> {
            when (val result = action.result) {
                is Result.Success -> externalEffect(ExternalEffect.RequestResetPasswordEmailSuccessful)
                is Result.Failure -> externalEffect(ExternalEffect.RequestResetPasswordEmailFailed(result.error))
            }
            previousState.copy(loading = false)
        }
        
        reducerFor<Action.VerifyResetPasswordCode> {
            // The code must already be in state through UpdatePasswordReset; if it is null,
            // requireNotNull throws, and that exception is caught and reported as
            // VerifyResetPasswordCodeFailed.
            val passwordReset = previousState.passwordReset
            singleEffect("verify_reset_password_code") {
                val result: Result<PasswordReset> = try {
                    val passwordResetWrapper = meldaLioLoginService.getResetPasswordVerificationCode(
                        passwordReset.email,
                        requireNotNull(passwordReset.code)
                    )
                    // A wrapper with no passwordReset also becomes a failure, and only its token
                    // is kept in state.
                    Result.Success(requireNotNull(passwordResetWrapper.passwordReset))
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                dispatch(Action.ResetPasswordCodeVerified(result))
            }
            previousState.copy(loading = true)
        }
        
        reducerFor<Action.ResetPasswordCodeVerified> {
            // Here the when is an expression, so each branch returns the next state itself.
            when (val result = action.result) {
                is Result.Success -> {
                    externalEffect(ExternalEffect.VerifyResetPasswordCodeSuccessful)
                    val passwordReset = previousState.passwordReset
                        .copy(token = result.value.token)
                    // The stored token travels with the whole passwordReset that SetNewPassword
                    // later sends.
                    previousState.copy(passwordReset = passwordReset, loading = false)
                }
                is Result.Failure -> {
                    externalEffect(
                        ExternalEffect.VerifyResetPasswordCodeFailed(result.error)
                    )
                    previousState.copy(loading = false)
                }
            }
        }
    }
    
    data class State(
        val passwordReset: PasswordReset = PasswordReset(),
        val loading: Boolean? = null,
    )
    
    /**
     * Actions come in pairs: a request started from the UI and the result action its effect
     * dispatches, plus UpdatePasswordReset, which replaces the whole reset.
     */
    sealed interface Action {
        data class UpdatePasswordReset(val passwordReset: PasswordReset) : Action
        
        data class RequestResetPasswordEmail(val email: String) : Action
        data class ResetPasswordEmailRequested(val result: Result<Unit>) : Action
        
        object VerifyResetPasswordCode : Action
        data class ResetPasswordCodeVerified(val result: Result<PasswordReset>) : Action
        
        object SetNewPassword : Action
        data class NewPasswordSet(val result: Result<Unit>) : Action
    }
    
    /**
     * One-off events for the UI, separate from State; each failure event carries the Throwable
     * caught in its effect.
     */
    sealed interface ExternalEffect {
        object SetNewPasswordSuccessful : ExternalEffect
        data class SetNewPasswordFailed(val error: Throwable) : ExternalEffect
        
        object RequestResetPasswordEmailSuccessful : ExternalEffect
        data class RequestResetPasswordEmailFailed(val error: Throwable) : ExternalEffect
        
        object VerifyResetPasswordCodeSuccessful : ExternalEffect
        data class VerifyResetPasswordCodeFailed(val error: Throwable) : ExternalEffect
    }
}
