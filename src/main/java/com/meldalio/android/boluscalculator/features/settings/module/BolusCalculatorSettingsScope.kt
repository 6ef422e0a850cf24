/*
 * Dagger scope: scoped bindings yield one instance per component annotated with it.
 */
package com.meldalio.android.boluscalculator.features.settings.module

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class BolusCalculatorSettingsScope
