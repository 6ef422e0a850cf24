/*
 * A single-method contract for moving to a BolusCalculatorDestination; implementations decide how
 * the move happens.
 */
package com.meldalio.android.boluscalculator.common.navigation

interface BolusCalculatorNavigator {
    fun goTo(destination: BolusCalculatorDestination)
}
