/*
 * Shop web view screen for the bundle offer. It takes its URL from BundleAttributeHandler and its
 * view model type from UsBundleWebViewModel. The launching intent's source extra decides whether
 * the card-tracking URL or the plain one is loaded. Injection has to populate the handler before
 * onCreate reads it.
 */
package com.meldalio.logbook.feature.shop.bundle

import android.os.Bundle
import com.meldalio.logbook.common.shop.integration.R
import com.meldalio.logbook.feature.shop.bundle.objectgraph.ShopBundleInjector
import com.meldalio.logbook.feature.shop.integration.ShopWebViewActivity
import javax.inject.Inject
import javax.inject.Provider

class UsBundleWebViewActivity : ShopWebViewActivity() {

    @Inject lateinit var bundleAttributeHandler: BundleAttributeHandler

    @Inject override lateinit var viewModelProvider: Provider<UsBundleWebViewModel>

    override val clazz: Class<UsBundleWebViewModel> = UsBundleWebViewModel::class.java

    /**
     * The title is set after super.onCreate. shopUrl is then chosen from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setTitle(R.string.upgrade_section_overview_bundle_title)

        val source = intent.getStringExtra("KEY_SOURCE")

        if (source != null) {
            // Only the exact "VALUE_CARD" source gets the card URL with campaign parameters; any
            // other non-null source gets the plain bundle URL.
            val url = if (source == "VALUE_CARD") {
                bundleAttributeHandler.bundleUrlCard
            } else bundleAttributeHandler.bundleUrl

            if (url != null) {
                shopUrl = url
                return
            }
        }

        // Reached when the intent carries no source extra.
        val url = bundleAttributeHandler.bundleUrl
        shopUrl = url
    }

    override fun satisfyInjections() {
        ShopBundleInjector.instance.inject(this)
    }
}
