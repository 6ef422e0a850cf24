/*
 * A function object that binds an already inflated fragment view to its generated view binding
 * class.
 */
package com.meldalio.logbook.feature.search.ui

import android.view.View
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchBinding

internal object SearchFragmentBinding : (View) -> MssfFragmentSearchBinding {
    override fun invoke(v: View): MssfFragmentSearchBinding {
        return MssfFragmentSearchBinding.bind(v)
    }
}
