package com.meldalio.logbook.product.di.common

import com.meldalio.ui.components.web.MeldaLioWebView
import com.meldalio.ui.components.web.WebInjector

/**
 * Declares the injection target for MeldaLioWebView that WebInjector requires.
 */
interface WebCommonComponent : WebInjector {
    override fun inject(webView: MeldaLioWebView)
}
