/*
 * Contract for setting up a MeldaLioWebView before it is used.
 */
package com.meldalio.logbook.common.web

interface WebInjector {
    fun inject(view: MeldaLioWebView)
}
