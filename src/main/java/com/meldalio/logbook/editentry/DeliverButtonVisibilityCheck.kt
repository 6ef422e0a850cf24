/*
 * Checks whether the deliver-with-pump button is visible, so INVISIBLE and GONE both give false.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class DeliverButtonVisibilityCheck(private val activity: EditEntryActivity): () -> Boolean {
    override fun invoke(): Boolean {
        return activity.binding.deliverWithPumpButton.visibility == View.VISIBLE
    }
}
