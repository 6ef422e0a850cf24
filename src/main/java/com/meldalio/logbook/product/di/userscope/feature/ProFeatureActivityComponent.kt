package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.pro.ProActivity
import com.meldalio.logbook.feature.pro.ProActivityInjector
import dagger.Subcomponent

/**
 * Scoped bindings live once per component created to inject a ProActivity.
 */
@FragmentScope
@Subcomponent
interface ProFeatureActivityComponent : ProActivityInjector {

    override fun inject(activity: ProActivity)
}
