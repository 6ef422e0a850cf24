/*
 * Function object that binds an already inflated view to ActivityEditEntryBinding through the
 * generated static bind method.
 */
package com.meldalio.logbook.editentry

import android.view.View
import com.meldalio.logbook.databinding.ActivityEditEntryBinding

internal object ActivityEditEntryBindingFunction : (View) -> ActivityEditEntryBinding {
    override fun invoke(view: View): ActivityEditEntryBinding = ActivityEditEntryBinding.bind(view)
}
