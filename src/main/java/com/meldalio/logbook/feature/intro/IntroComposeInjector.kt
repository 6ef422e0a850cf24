/*
 * Declares an interface with one no-argument accessor for each login and registration screen, each
 * typed to that screen. An implementation supplies the instances, so screens come from it rather
 * than from the caller.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordScreen

interface IntroComposeInjector {
    /**
     * This interface does not fix whether each call returns a new instance or a shared one; that
     * depends on the implementation.
     */
    fun loginScreen(): LoginScreen
    fun choosePasswordScreen(): ChoosePasswordScreen
    fun enterEmailScreen(): EnterEmailScreen
    fun newPasswordScreen(): NewPasswordScreen
    fun resetPasswordCodeScreen(): ResetPasswordCodeScreen
    fun emailVerificationScreen(): EmailVerificationScreen
}
