/*
 * Supplies the intro flow's screens, one method per step: welcome, backend selection, email entry
 * and verification, password choice, login, the two reset-password steps and two welcome bottom
 * sheets. Screens are returned rather than injected into an existing object, so the graph provides
 * each screen together with its dependencies. Callers depend on IntroInjector, and this interface
 * narrows it to a component type.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.intro.IntroInjector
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
 * Internal visibility keeps this type inside its module; code elsewhere reaches these screens only
 * through IntroInjector.
 */
internal interface IntroComponent : IntroInjector {
    /**
     * The two welcome bottom sheets, one for each account kind named in the method.
     */
    override fun meldaLioWelcomeBottomSheetScreen(): MeldaLioWelcomeBottomSheetScreen
    override fun accuChekAccountWelcomeBottomSheetScreen(): AccuChekAccountWelcomeBottomSheetScreen
    override fun enterEmailScreen(): EnterEmailScreen
    override fun emailVerificationScreen(): EmailVerificationScreen
    override fun choosePasswordScreen(): ChoosePasswordScreen
    /**
     * newPasswordScreen and resetPasswordCodeScreen below both belong to the resetpassword package
     * and make up that flow.
     */
    override fun newPasswordScreen(): NewPasswordScreen
    override fun welcomeScreen(): WelcomeScreen
    override fun loginScreen(): LoginScreen
    override fun resetPasswordCodeScreen(): ResetPasswordCodeScreen
    /**
     * Backend selection sits in its own intro package, apart from login and registration.
     */
    override fun backendSelectionScreen(): BackendSelectionScreen
}
