/*
 * Dagger subcomponent whose whole contract comes from BolusCalculatorActivationInjector; it
 * declares no modules.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.feature.boluscalculator.activation.di.BolusCalculatorActivationInjector

import dagger.Subcomponent

@Subcomponent
interface BolusCalculatorActivationComponent : BolusCalculatorActivationInjector
