package com.meldalio.logbook.feature.pen.ralnenex.sdk

// Suspending step that does nothing.
internal val processUnintendedNfcScanSyncResultStep: suspend () -> Unit = {}
