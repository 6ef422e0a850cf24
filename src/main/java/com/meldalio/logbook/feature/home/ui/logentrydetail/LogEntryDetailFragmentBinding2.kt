/*
 * Stateless function object that binds an already inflated view to FragmentLogentrydetailBinding
 * by delegating to its bind method.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.view.View
import com.meldalio.logbook.feature.home.ui.databinding.FragmentLogentrydetailBinding

internal object LogEntryDetailFragmentBinding2 : (View) -> FragmentLogentrydetailBinding {

    override fun invoke(view: View): FragmentLogentrydetailBinding {
        return FragmentLogentrydetailBinding.bind(view)
    }
}
