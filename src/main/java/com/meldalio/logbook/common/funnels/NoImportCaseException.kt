/*
 * Plain exception type that carries only a message string.
 */
package com.meldalio.logbook.common.funnels

internal class NoImportCaseException(message: String) : Exception(message)
