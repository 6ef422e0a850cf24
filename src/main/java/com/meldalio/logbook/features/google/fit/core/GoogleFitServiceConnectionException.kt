/*
 * Exception subclass carrying only a message, with no extra fields.
 */
package com.meldalio.logbook.features.google.fit.core

class GoogleFitServiceConnectionException(message: String) : Exception(message)
