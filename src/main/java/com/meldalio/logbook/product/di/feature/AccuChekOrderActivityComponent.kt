/*
 * Activity-level component that injects AccuChekOrderActivity. It is created without any module
 * through AccuChekOrderFeatureComponent.newActivityComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivityInjector

interface AccuChekOrderActivityComponent : AccuChekOrderActivityInjector {
    override fun inject(activity: AccuChekOrderActivity)
}
