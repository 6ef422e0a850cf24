/*
 * Declares the hook through which a BloodGlucoseUnitChangeHandler receives its dependencies.
 */
package com.meldalio.android.domain.user.valueChangeHandler

interface IsAgpEnabledInjector {
    fun inject(target: BloodGlucoseUnitChangeHandler)
}
