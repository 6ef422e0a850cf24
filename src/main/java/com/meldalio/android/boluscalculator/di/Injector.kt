/*
 * Global holder for the main Dagger component. init builds the component from a Context and hands
 * it to the engine and feature setup functions. Reading the component or calling delete before
 * init throws UninitializedPropertyAccessException.
 */
package com.meldalio.android.boluscalculator.di

import android.content.Context

import com.meldalio.android.boluscalculator.engine.EngineInjector

object Injector {

    /*
    It is just wrapping a Dagger Component and keeping track of initializing it.
    */

    lateinit var bolusCalculatorMainComponent: BolusCalculatorMainComponent
        /**
         * Only init can assign the component, and calling init again replaces it.
         */
        private set

    /**
     * Deletes stored settings through the component's repository, so it needs init to have run
     * first.
     */
    fun delete() {
        bolusCalculatorMainComponent.settingsRepository().delete()
    }

    fun init(context: Context) {
        bolusCalculatorMainComponent = DaggerBolusCalculatorMainComponent.builder()
            .context(context)
            .build()

        EngineInjector.init(bolusCalculatorMainComponent.engineComponent)
        setupCalculationExplanationDI(bolusCalculatorMainComponent)
        setupCalculatorDI(bolusCalculatorMainComponent)
        setupBolusSettingsDI(bolusCalculatorMainComponent)
    }
}
