/*
 * Declares how the Google Fit connection view receives its dependencies.
 */
package com.meldalio.logbook.features.google.fit

import com.meldalio.logbook.features.google.fit.connectionflow.GoogleFitConnectionView

interface GoogleFitConnectionFlowInjector {
    fun inject(fragment: GoogleFitConnectionView)
}
