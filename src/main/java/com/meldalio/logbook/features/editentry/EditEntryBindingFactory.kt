/*
 * Binding factory usable as a (View) -> ActivityEditEntryBinding function; it binds an existing
 * view rather than inflating one.
 */
package com.meldalio.logbook.features.editentry

import android.view.View

import com.meldalio.logbook.features.editentry.databinding.ActivityEditEntryBinding

internal object EditEntryBindingFactory : (View) -> ActivityEditEntryBinding {
    override fun invoke(view: View): ActivityEditEntryBinding {
        return ActivityEditEntryBinding.bind(view)
    }
}
