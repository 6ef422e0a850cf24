/*
 * Forwards a change-email-address click to the onChangeEmailAddress callback in the view model's
 * args.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

class OnChangeEmailAddressClick(
    private val model: EmailVerificationViewModel
) : () -> Unit {

    override fun invoke()
    {
        model.args.onChangeEmailAddress()
    }
}
