/*
 * Fragment-scoped injector for the Google Fit connection flow. Its single overload fills
 * GoogleFitConnectionView, so that view draws on the fragment-level graph built with a
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.googlefit.GoogleFitConnectionFlowInjector
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitConnectionView

@FragmentScope
interface GoogleFitConnectionFlowFragmentComponent : GoogleFitConnectionFlowInjector {
    override fun inject(view: GoogleFitConnectionView)
}
