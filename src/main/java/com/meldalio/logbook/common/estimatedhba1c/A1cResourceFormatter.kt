/*
 * Resolves an A1c resource to display text or an integer resource.
 */
package com.meldalio.logbook.common.estimatedhba1c

interface A1cResourceFormatter {
    fun format(resource: A1cResource): String

    fun provideResource(resource: A1cResource): Int
}
