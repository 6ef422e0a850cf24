/*
 * Declares how dependencies are injected into the account authentication fragment.
 */
package com.meldalio.logbook.common.accuchekaccount

import com.meldalio.logbook.common.accuchekaccount.authentication.AccuChekAccountAuthenticationFragment

interface AccuChekAccountFragmentInjector {
    fun inject(fragment: AccuChekAccountAuthenticationFragment)
}
