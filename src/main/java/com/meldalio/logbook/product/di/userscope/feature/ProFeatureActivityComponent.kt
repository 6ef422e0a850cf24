package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.pro.ProActivity
import com.meldalio.logbook.feature.pro.ProActivityInjector
import com.meldalio.logbook.feature.subscription.subscribe.di.SubscriptionSubscribeActivityInjector
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import dagger.Subcomponent

/**
 * Scoped bindings live once per component created to inject a ProActivity (or the subscribe
 * PurchasingActivity, whose view model lives in the activity of the module).
 */
@FragmentScope
@Subcomponent
interface ProFeatureActivityComponent : ProActivityInjector, SubscriptionSubscribeActivityInjector {

    override fun inject(activity: ProActivity)

    override fun inject(activity: PurchasingActivity)
}
