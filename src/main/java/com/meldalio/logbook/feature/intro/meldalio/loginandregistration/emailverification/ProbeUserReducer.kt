/*
 * Reacts only to Action.ProbeUser by registering an effect that probes the email address in state
 * with the given verification token, and by turning on isLoading. Every other action returns the
 * previous state unchanged.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.State
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase

/**
 * Probe the user to detect whether it exists or not.
 */
class ProbeUserReducer(
    private val probeUser: ProbeUserUseCase
) : (ReductionScope<Action, Action, State, Any>) -> State {
    override fun invoke(reductionScope: ReductionScope<Action, Action, State, Any>): State {
        if (reductionScope.action is Action.ProbeUser) {
            // The scope is forked with the same action and state so the effect can be registered
            // on it.
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            val emailAddress = scope.previousState.emailAddress
            scope.singleEffect(
                "effect_probing",
                probeUserEffect(
                    probeUser,
                    emailAddress,
                    (scope.action as Action.ProbeUser).verificationToken
                )
            )
            // Only isLoading changes here. ProbeUserResultReducer resets it, and only on its
            // dialog paths.
            return scope.previousState.copy(isLoading = true)
        }
        return reductionScope.previousState
    }
}
