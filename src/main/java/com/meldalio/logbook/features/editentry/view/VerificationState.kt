/*
 * Pairs a verified flag with the name of the attribute it describes.
 */
package com.meldalio.logbook.features.editentry.view

data class VerificationState(val verified: Boolean, val attributeName: String)
