/*
 * Thrown when the HELP_IMPROVE_SERVICE consent purpose is not covered.
 */
package com.meldalio.logbook.common.pririmex.core

class ProductImprovementConsentNotGivenException : IllegalStateException()
