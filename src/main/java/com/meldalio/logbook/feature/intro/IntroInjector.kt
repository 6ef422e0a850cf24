/*
 * Declares one factory method for each intro screen. These run from the welcome screen and its two
 * welcome bottom sheets, through the email entry, verification, password, login and password-reset
 * steps, to backend selection. An implementation supplies the instances, so the intro feature
 * obtains its screens without knowing how they are constructed.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeBottomSheetScreen
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionScreen
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeBottomSheetScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordScreen
import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen

/**
 * The interface has ten methods and none take arguments. Adding a screen to the flow means adding
 * a method here and implementing it in every implementation.
 */
interface IntroInjector {
    fun welcomeScreen(): WelcomeScreen
    fun accuChekAccountWelcomeBottomSheetScreen(): AccuChekAccountWelcomeBottomSheetScreen
    fun meldaLioWelcomeBottomSheetScreen(): MeldaLioWelcomeBottomSheetScreen
    fun enterEmailScreen(): EnterEmailScreen
    fun emailVerificationScreen(): EmailVerificationScreen
    fun choosePasswordScreen(): ChoosePasswordScreen
    fun loginScreen(): LoginScreen
    fun resetPasswordCodeScreen(): ResetPasswordCodeScreen
    fun newPasswordScreen(): NewPasswordScreen
    fun backendSelectionScreen(): BackendSelectionScreen
}
