/*
 * Exception that carries a message and, optionally, the underlying cause of the failure.
 */
package com.meldalio.pumpcontrol.feature.regulatoryinfo

class ManualRenderException : Exception {
	constructor(message: String) : super(message)
	constructor(message: String, cause: Throwable) : super(message, cause)
}
