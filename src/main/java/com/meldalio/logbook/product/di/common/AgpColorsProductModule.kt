/*
 * Binds the AGP onboarding store and supplies the glucose resource provider. The provider needs no
 * inputs.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultAgpOnboardingStore
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpGlucoseConcentrationMeasurementProvider

interface AgpColorsProductModule {

    fun bindsIsAgpOnboardingStore(useCase: DefaultAgpOnboardingStore): AgpOnboardingStore

    companion object {
        /**
         * Builds a new provider on every call and takes no dependencies.
         */
        fun providesDefaultAgpGlucoseConcentrationMeasurementProvider(): AgpResourceGlucoseProvider {
            return DefaultAgpGlucoseConcentrationMeasurementProvider()
        }
    }
}
