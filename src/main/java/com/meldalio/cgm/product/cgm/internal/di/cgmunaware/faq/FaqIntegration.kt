/*
 * Registers a provider with Injectors that builds a FaqInjector for a fragment. It does this by
 * creating a new FaqFragmentComponent from the supplied FaqComponent, wrapping that fragment in a
 * ViewModelModule.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq

import com.meldalio.architecture.injector.GroupTag
import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqInjector

object FaqIntegration {

    /**
     * Throws a ClassCastException if the first argument is not a Fragment.
     */
    private fun createFragmentInjector(component: FaqComponent, args: InjectorArgs): FaqInjector {
        // The first injector argument is the fragment the injector is created for
        val (fragment) = args
        return component.newFragmentComponent(ViewModelModule(fragment as Fragment))
    }

    /**
     * The provider is keyed by FaqInjector and tag. The lambda captures faqComponent and reuses it
     * for every injector it creates.
     */
    fun registerInjectorProvider(tag: GroupTag, faqComponent: FaqComponent) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                FaqInjector::class,
                tag,
                { args -> createFragmentInjector(faqComponent, args) },
            )
        )
    }
}
