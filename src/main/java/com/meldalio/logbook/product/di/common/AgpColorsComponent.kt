/*
 * Declares a component that, as an IsAgpEnabledInjector, must be able to inject a
 * BloodGlucoseUnitChangeHandler.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.android.domain.user.valueChangeHandler.BloodGlucoseUnitChangeHandler
import com.meldalio.android.domain.user.valueChangeHandler.IsAgpEnabledInjector

interface AgpColorsComponent : IsAgpEnabledInjector {

    override fun inject(handler: BloodGlucoseUnitChangeHandler)
}
