/*
 * Declares the injection entry point through which a PastCgmValueView receives its dependencies.
 */
package com.meldalio.logbook.feature.home.ui.di

import com.meldalio.logbook.feature.home.ui.header.past.PastCgmValueView

interface HomeViewInjector {

    fun inject(view: PastCgmValueView)
}
