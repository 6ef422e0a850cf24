/*
 * Adapts a plain dismiss lambda into the picker's dismiss action.
 */
package com.meldalio.logbook.editentry

internal class TempBasalRateDismissAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}
