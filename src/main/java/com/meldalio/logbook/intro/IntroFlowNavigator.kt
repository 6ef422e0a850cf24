/*
 * Routing calls for the intro flow: show the email, sign-up, login or code step for an email, with
 * goingBack marking backward moves, then finish or go back.
 */
package com.meldalio.logbook.intro

interface IntroFlowNavigator {
    fun showEmailFragment(email: String = "", goingBack: Boolean = false)
    fun showSignUpFragment(email: String, goingBack: Boolean = false)
    fun showLoginFragment(email: String, goingBack: Boolean = false)
    fun showCodeFragment(
        email: String,
        code: String? = null,
        goingBack: Boolean = false,
    )

    fun onAuthenticationCompleted()

    fun goBack()
}
