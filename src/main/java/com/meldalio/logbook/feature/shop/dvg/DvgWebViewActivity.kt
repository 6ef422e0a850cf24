/*
 * Shows the DVG shop in the shared shop web view screen. Injection fills in the attribute handler
 * and the view model provider, and onCreate sets the action bar title and passes the handler's URL
 * to the base class as shopUrl.
 */
package com.meldalio.logbook.feature.shop.dvg

import android.os.Bundle

import com.meldalio.logbook.common.shop.integration.R as StringR
import com.meldalio.logbook.feature.shop.dvg.objectgraph.ShopDvgInjector
import com.meldalio.logbook.feature.shop.integration.ShopWebViewActivity

import javax.inject.Inject
import javax.inject.Provider

class DvgWebViewActivity :
    ShopWebViewActivity() {

    @Inject
    lateinit var dvgAttributeHandler: DvgAttributeHandler

    @Inject
    override lateinit var viewModelProvider: Provider<DvgWebViewModel>

    /**
     * clazz and viewModelProvider both name DvgWebViewModel, keeping the class and the provider on
     * the same type.
     */
    override val clazz: Class<DvgWebViewModel> = DvgWebViewModel::class.java

    override fun satisfyInjections() {
        ShopDvgInjector.instance.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips the title when the screen has no action bar.
        supportActionBar?.setTitle(StringR.string.upgrade_section_overview_pro_title)
        shopUrl = dvgAttributeHandler.shopUrl
    }
}
