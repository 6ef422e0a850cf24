/*
 * Registers two injector providers for the patterns feature under one group tag: a fragment-scoped
 * one built from a Fragment and a Compose-scoped one built from a navigation context. Each lambda
 * reads the first element of its argument list, casts it, wraps what it needs in a module and asks
 * the patterns component for a new child component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns

import com.meldalio.architecture.injector.GroupTag
import androidx.fragment.app.Fragment

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.pattern.android.PatternsComposeInjector
import com.meldalio.cgm.feature.pattern.android.PatternsInjector

internal object PatternsIntegration {
    fun registerInjectorProvider(tag: GroupTag, patternsComponent: PatternsComponent) {
        // The destructured fragment is the first argument; if it is not a Fragment, the cast
        // throws ClassCastException when the lambda runs.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(PatternsInjector::class, tag) { (fragment) ->
                patternsComponent.newFragmentComponent(
                    ViewModelModule(fragment as Fragment)
                )
            }
        )

        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(PatternsComposeInjector::class, tag) { args ->
                val navigationContext = args.component1() as ComposeNavigationContext<*>
                patternsComponent.patternsComposeFeatureComponent
                    .newComposeComponent(
                        ComposeModule(
                            navigationContext.args,
                            navigationContext.viewModelStoreOwner
                        )
                    )
            }
        )
    }
}
