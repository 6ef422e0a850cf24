package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivityInjector

/**
 * Carries no scope annotation, unlike the order fragment component.
 */
internal interface AccuChekOrderActivityComponent : AccuChekOrderActivityInjector {
    override fun inject(activity: AccuChekOrderActivity)
}
