/*
 * Process-wide holder for the injector of DvgWebViewActivity; init must run before any read of
 * instance, which otherwise throws UninitializedPropertyAccessException.
 */
package com.meldalio.logbook.feature.shop.dvg.objectgraph

import com.meldalio.logbook.feature.shop.dvg.DvgWebViewActivity

interface ShopDvgInjector {

    companion object {
        lateinit var instance: ShopDvgInjector
            private set

        fun init(instance: ShopDvgInjector) {
            this.instance = instance
        }
    }

    fun inject(dvgWebViewActivity: DvgWebViewActivity)
}
