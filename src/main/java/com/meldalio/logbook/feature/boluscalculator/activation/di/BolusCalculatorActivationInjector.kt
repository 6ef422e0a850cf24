/*
 * Declares the injection point that supplies dependencies to the bolus calculator activation
 * activity.
 */
package com.meldalio.logbook.feature.boluscalculator.activation.di

import com.meldalio.logbook.feature.boluscalculator.activation.BolusCalculatorActivationActivity

interface BolusCalculatorActivationInjector {
    fun inject(activity: BolusCalculatorActivationActivity)
}
