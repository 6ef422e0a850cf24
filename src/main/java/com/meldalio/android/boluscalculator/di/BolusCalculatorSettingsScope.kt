/*
 * Dagger scope: bindings marked with it yield one instance per component that carries this
 * annotation.
 */
package com.meldalio.android.boluscalculator.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BolusCalculatorSettingsScope
