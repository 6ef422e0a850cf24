/*
 * Wraps a verification token in a ProbeUser action and dispatches it from an effect scope, so the
 * probe runs through the store's reducers.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.Action

internal suspend fun EffectActionScope<Action>.dispatchProbeUser(
    verificationToken: String
) {
    dispatch(Action.ProbeUser(verificationToken))
}
