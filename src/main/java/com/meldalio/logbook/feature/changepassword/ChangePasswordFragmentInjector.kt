package com.meldalio.logbook.feature.changepassword

import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordFragment

/**
 * Supplies the dependencies of MeldaLioChangePasswordFragment, its only target.
 */
interface ChangePasswordFragmentInjector {
    fun inject(fragment: MeldaLioChangePasswordFragment)
}
