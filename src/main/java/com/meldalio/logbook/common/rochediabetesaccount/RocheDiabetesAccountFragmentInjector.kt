/*
 * Declares the injection entry point for the authentication fragment's dependencies.
 */
package com.meldalio.logbook.common.rochediabetesaccount

import com.meldalio.logbook.common.rochediabetesaccount.authentication.RocheDiabetesAuthenticationFragment

interface RocheDiabetesAccountFragmentInjector {

    fun inject(fragment: RocheDiabetesAuthenticationFragment)
}
