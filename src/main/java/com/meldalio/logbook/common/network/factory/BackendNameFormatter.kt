/*
 * Contract for producing a String from a Backend; implementations choose the format.
 */
package com.meldalio.logbook.common.network.factory

interface BackendNameFormatter {
    fun format(backend: Backend): String
}
