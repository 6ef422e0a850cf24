/*
 * Gives a shared function object that turns the fragment's root view into its generated view
 * binding.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import android.view.View
import com.meldalio.logbook.feature.home.ui.databinding.FragmentLogentrylistBinding

internal object LogEntryListBinder : (View) -> FragmentLogentrylistBinding {
    override fun invoke(view: View): FragmentLogentrylistBinding =
        FragmentLogentrylistBinding.bind(view)
}
