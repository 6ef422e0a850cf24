/*
 * Serves both subscribe activities from one FragmentScope component implementing
 * SubscriptionSubscribeActivityInjector.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.subscription.subscribe.di.SubscriptionSubscribeActivityInjector
import com.meldalio.logbook.feature.subscription.subscribe.ui.ProDetailsActivity
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity

@FragmentScope
interface SubscriptionSubscribeActivityComponent : SubscriptionSubscribeActivityInjector {
    /**
     * The two inject overloads differ only by parameter type, so the argument's static type
     * selects ProDetailsActivity or PurchasingActivity injection.
     */
    override fun inject(activity: ProDetailsActivity)

    override fun inject(activity: PurchasingActivity)
}
