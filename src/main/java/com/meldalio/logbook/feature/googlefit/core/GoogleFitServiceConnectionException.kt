/*
 * Exception subclass that carries only a message string and no cause.
 */
package com.meldalio.logbook.feature.googlefit.core

class GoogleFitServiceConnectionException(message: String) : Exception(message)
