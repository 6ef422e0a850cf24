/*
 * Declares the injection entry point that supplies PurchasingActivity's dependencies.
 */
package com.meldalio.logbook.feature.purchasing.di

import com.meldalio.logbook.feature.purchasing.ui.PurchasingActivity

interface PurchasingActivityInjector {

    fun inject(purchasingActivity: PurchasingActivity)

}
