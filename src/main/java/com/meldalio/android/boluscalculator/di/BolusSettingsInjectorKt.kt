/*
 * Registers the settings flow injector with Injectors. Each time the registered lambda runs, it
 * builds a new fragment-scoped BolusSettingsFlowComponent from the one captured settings component
 * and a ViewModelModule for the requesting Fragment or activity.
 */
@file:JvmName("BolusSettingsInjectorKt")

package com.meldalio.android.boluscalculator.di

import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import androidx.fragment.app.FragmentActivity

fun setupBolusSettingsDI(bolusCalculatorMainComponent: BolusCalculatorMainComponent) {
    // The settings component is obtained once, when the provider is registered
    val bolusSettingsComponent = bolusCalculatorMainComponent.bolusSettingsComponent
    // Every lambda call reuses the captured bolusSettingsComponent, so settings-scoped objects
    // such as the dialog controllers are shared across all screens of the flow.
    Injectors.addProvider(
        EagerLambdaInjectorWithArgsProvider(
            BolusSettingsFlowInjector::class,
            null,
            { args -> createBolusSettingsInjector(bolusSettingsComponent, args) },
            null,
        ),
    )
}

/**
 * Returns the new flow component typed as BolusSettingsFlowInjector. An invalid target fails in
 * viewModelModule before any component is created.
 */
private fun createBolusSettingsInjector(
    bolusSettingsComponent: BolusSettingsComponent,
    args: InjectorArgs,
): BolusSettingsFlowInjector = bolusSettingsComponent.component.newBolusSettingsFlowComponent(
    module = args.viewModelModule()
)

/**
 * Only FragmentActivity and Fragment targets are accepted. Any other target makes error() throw
 * IllegalStateException.
 */
private fun InjectorArgs.viewModelModule(): ViewModelModule {
    // Copying the target into a local gives a stable value that the is-checks can smart cast.
    return when (val target = target) {
        is FragmentActivity -> ViewModelModule(
            target
        )

        is Fragment -> ViewModelModule(
            target,
        )

        else -> error("Invalid target: $target")
    }
}
