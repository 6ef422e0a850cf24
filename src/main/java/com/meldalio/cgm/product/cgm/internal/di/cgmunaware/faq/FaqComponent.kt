/*
 * Creates a fragment-level FAQ component from a ViewModelModule built for that fragment.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface FaqComponent {

    fun newFragmentComponent(module: ViewModelModule): FaqFragmentComponent

}
