/*
 * Pairs a wrapper view group with its validable field. Hiding sets the wrapper to GONE, and only
 * VISIBLE counts as visible, so INVISIBLE also counts as hidden.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import android.view.View
import android.view.ViewGroup
import com.meldalio.logbook.dataimport.glucometers.ordering.validation.Validable

private data class ViewData(val wrapper: ViewGroup,
                            val validable: Validable<*>) {

    fun hideWrapper() {
        wrapper.visibility = View.GONE
    }

    fun isWrapperVisible() = wrapper.visibility == View.VISIBLE
}
