/*
 * Collects failures from several disconnect steps and throws one CommunicationException that lists
 * each source with its message. The first recorded exception becomes the cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException

private class DisconnectExceptionBuilder {

	private var numberOfErrors = 0
	private val details: StringBuilder = StringBuilder()
	private val errors = mutableListOf<Exception>()

	fun addException(sourceName: String, exception: Exception) {
		numberOfErrors++
		details.append("$sourceName: ${exception.message}").append('\n')
		errors.add(exception)
	}

	/**
	 * Nothing is thrown when no exception was added, so callers can call this unconditionally
	 * after all steps.
	 */
	fun throwIfNecessary() {
		if (numberOfErrors > 0) {
			throw CommunicationException("Disconnect failed:\n$details", errors.first())
		}
	}
}
