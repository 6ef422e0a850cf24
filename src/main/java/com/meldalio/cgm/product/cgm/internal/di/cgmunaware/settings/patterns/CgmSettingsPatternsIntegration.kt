/*
 * Registers a factory with the shared Injectors registry that builds the patterns settings
 * fragment component from a SettingsComponent. It is keyed by CgmSettingsPatternsInjector and the
 * given group tag.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.patterns

import androidx.fragment.app.Fragment

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent

object CgmSettingsPatternsIntegration {
    fun registerInjectorProvider(tag: GroupTag, settingsComponent: SettingsComponent) {
        // The provider lambda takes the first component of its arguments and casts it to Fragment,
        // so a non-Fragment argument throws ClassCastException. It wraps that fragment in a
        // ViewModelModule for the new component.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = CgmSettingsPatternsInjector::class,
                groupTag = tag,
                provider = { (fragment) ->
                    settingsComponent.newCgmSettingsPatternsFragmentComponent(ViewModelModule(fragment as Fragment))
                },
            )
        )
    }
}
