/*
 * Extends the intro Compose injector with provision methods that hand out the login, registration
 * and password-reset screens. Unlike the sibling fragment injector interfaces, it carries no
 * fragment scope annotation.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.intro.IntroComposeInjector
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordScreen

interface IntroComposeComponent : IntroComposeInjector {

    // MeldaLio Login and Registration screens
    // Those are not FragmentScoped.
    override fun choosePasswordScreen(): ChoosePasswordScreen
    override fun emailVerificationScreen(): EmailVerificationScreen
    override fun enterEmailScreen(): EnterEmailScreen
    override fun loginScreen(): LoginScreen

    // Password Reset Screens
    override fun newPasswordScreen(): NewPasswordScreen
    /**
     * Each method only returns a screen instance. Whether that instance is new or shared is
     * decided by whatever implements this interface, because the interface itself sets no scope.
     */
    override fun resetPasswordCodeScreen(): ResetPasswordCodeScreen

}
