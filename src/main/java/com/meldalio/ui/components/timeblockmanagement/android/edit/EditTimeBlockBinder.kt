/*
 * Wraps the generated bind call as a function value, so it can be passed wherever a
 * View-to-binding mapping is expected.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import android.view.View
import com.meldalio.ui.components.timeblockmanagement.android.databinding.MstbmFragmentEdittimeblockBinding

internal object EditTimeBlockBinder : (View) -> MstbmFragmentEdittimeblockBinding {
    override fun invoke(v: View): MstbmFragmentEdittimeblockBinding = MstbmFragmentEdittimeblockBinding.bind(v)
}
