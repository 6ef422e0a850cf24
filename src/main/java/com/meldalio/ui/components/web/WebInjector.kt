/*
 * Functional interface, so a lambda can act on a given MeldaLioWebView.
 */
package com.meldalio.ui.components.web

fun interface WebInjector { fun inject(view: MeldaLioWebView) }
