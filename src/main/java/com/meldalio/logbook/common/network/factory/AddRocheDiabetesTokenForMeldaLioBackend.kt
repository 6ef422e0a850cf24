package com.meldalio.logbook.common.network.factory

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks a request function that should get the Roche Diabetes token when it targets a meldaLio backend.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AddRocheDiabetesTokenForMeldaLioBackend
