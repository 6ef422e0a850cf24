/*
 * Signals a failed pen import as an IllegalStateException subtype.
 */
package com.meldalio.logbook.feature.pen.ralnenex.core

class RalneNexImportException(message: String) : IllegalStateException(message)
