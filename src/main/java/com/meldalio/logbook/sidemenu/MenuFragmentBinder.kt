package com.meldalio.logbook.sidemenu

import android.view.View
import com.meldalio.logbook.databinding.FragmentMenuBinding

/**
 * Exposed as a function object so it can be passed wherever a view-to-binding factory is expected.
 */
internal object MenuFragmentBinder : (View) -> FragmentMenuBinding {
    override fun invoke(view: View) = FragmentMenuBinding.bind(view)
}
