/*
 * Declares an interface of overloaded inject methods, one for each intro fragment type, including
 * welcome, backend selection, login, registration and password-reset fragments and two
 * bottom-sheet dialogs. An implementation fills each fragment's dependencies, and a fragment
 * typically passes itself to the matching overload.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeBottomSheetDialogFragment
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionFragment
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeBottomSheetDialogFragment
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeFragment
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordFragment
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationFragment
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailFragment
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginFragment
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeFragment
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordFragment

interface IntroFragmentInjector {
    /**
     * Kotlin picks an overload at compile time by the argument's declared type. A fragment held as
     * a plain Fragment reference would match none of these.
     */
    fun inject(welcomeFragment: WelcomeFragment)
    /**
     * Bottom-sheet dialog fragments are injected through the same interface as full-screen
     * fragments.
     */
    fun inject(fragment: AccuChekAccountWelcomeBottomSheetDialogFragment)
    fun inject(fragment: MeldaLioWelcomeBottomSheetDialogFragment)
    fun inject(fragment: BackendSelectionFragment)
    fun inject(fragment: MeldaLioWelcomeFragment)
    fun inject(fragment: ResetPasswordCodeFragment)
    fun inject(fragment: NewPasswordFragment)
    fun inject(fragment: EnterEmailFragment)
    fun inject(fragment: EmailVerificationFragment)
    fun inject(fragment: ChoosePasswordFragment)
    fun inject(fragment: LoginFragment)
}
