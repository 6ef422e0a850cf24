/*
 * Thrown when the share result reports a missing manual renderer.
 */
package com.meldalio.android.boluscalculator.manual

class MissingManualRendererException(message: String) : Exception(message)
