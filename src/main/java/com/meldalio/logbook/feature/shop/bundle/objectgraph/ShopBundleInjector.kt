/*
 * Holds one process-wide injector for the US bundle web view activity; init must run before any
 * code reads instance.
 */
package com.meldalio.logbook.feature.shop.bundle.objectgraph

import com.meldalio.logbook.feature.shop.bundle.UsBundleWebViewActivity

interface ShopBundleInjector {
    fun inject(usBundleWebViewActivity: UsBundleWebViewActivity)

    companion object {
        // Reading this before init throws UninitializedPropertyAccessException, and a second init
        // call replaces the first.
        lateinit var instance: ShopBundleInjector
            private set

        fun init(instance: ShopBundleInjector) {
            this.instance = instance
        }
    }
}
