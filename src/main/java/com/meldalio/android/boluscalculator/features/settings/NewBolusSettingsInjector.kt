/*
 * Settings-scoped Dagger subcomponent that injects the settings activity, its fragment and the
 * page fragments, and exposes Component for per-fragment graphs. Its companion keeps the current
 * instance and, in init, registers with Injectors a provider that answers each FragmentInjector
 * request by wrapping the request's activity or fragment target in a ViewModelModule and asking
 * instance.component for a new FragmentComponent. init must run before such requests and may run
 * again: the earlier provider is removed first, so only the latest one stays registered.
 */
package com.meldalio.android.boluscalculator.features.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.features.settings.module.BolusCalculatorSettingsScope
import com.meldalio.android.boluscalculator.features.settings.module.BolusCalculatorSettingsValidatorModule
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.RangePickerSheetFragment
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePageFragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.InjectorProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@BolusCalculatorSettingsScope
@Subcomponent(
    modules = [BolusCalculatorSettingsValidatorModule::class],
)
interface NewBolusSettingsInjector {

    val component: Component

    fun inject(bolusCalculatorSettingsActivity: BolusCalculatorSettingsActivity)

    fun inject(bolusCalculatorSettingsFragment: BolusCalculatorSettingsFragment)

    fun inject(carbInsulinRatioPageFragment: CarbInsulinRatioPageFragment)

    fun inject(generalTherapySettingsPageFragment: GeneralTherapySettingsPageFragment)

    fun inject(insulinCorrectionPageFragment: InsulinCorrectionPageFragment)

    fun inject(rangePickerSheetFragment: RangePickerSheetFragment)

    fun inject(targetRangePageFragment: TargetRangePageFragment)

    companion object {
        // Kept only so a later init can unregister it.
        private var injectorProvider: InjectorProvider<FragmentInjector>? = null

        // Lets callers check before reading instance, which throws
        // UninitializedPropertyAccessException until init runs.
        val isInitialized: Boolean
            get() = ::instance.isInitialized

        lateinit var instance: NewBolusSettingsInjector
            private set

        fun init(instance: NewBolusSettingsInjector) {
            this.instance = instance

            injectorProvider?.let {
                Injectors.removeProvider(it)
            }

            // The lambda captures this call's instance parameter, which shadows the companion
            // property.
            EagerLambdaInjectorWithArgsProvider<FragmentInjector>(FragmentInjector::class, null) { args ->
                val target = args.target
                // Any other target, null included, throws, so this provider builds no graph for
                // other objects.
                val module = when (target) {
                    is AppCompatActivity -> ViewModelModule(target)
                    is Fragment -> ViewModelModule(target)
                    else -> throw IllegalStateException("Invalid target for FragmentInjector: $target")
                }
                instance.component.newFragmentComponent(module)
            }.also {
                Injectors.addProvider(it)
                injectorProvider = it
            }
        }
    }
}
