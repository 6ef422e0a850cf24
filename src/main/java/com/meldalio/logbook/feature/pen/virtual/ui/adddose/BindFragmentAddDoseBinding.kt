/*
 * Turns an inflated root view into its FragmentAddDoseBinding, for use wherever a (View) ->
 * binding function is expected.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import android.view.View
import com.meldalio.logbook.feature.pen.virtual.databinding.FragmentAddDoseBinding

internal object BindFragmentAddDoseBinding : (View) -> FragmentAddDoseBinding {
    override fun invoke(view: View) = FragmentAddDoseBinding.bind(view)
}
