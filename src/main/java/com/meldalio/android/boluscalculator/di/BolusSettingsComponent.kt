/*
 * Settings-scoped holder of the Component that creates per-screen settings flow components.
 */
package com.meldalio.android.boluscalculator.di

@BolusCalculatorSettingsScope
interface BolusSettingsComponent {
    val component: Component
}
