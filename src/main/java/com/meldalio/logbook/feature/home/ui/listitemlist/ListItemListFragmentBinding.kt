/*
 * Function object that binds a View to FragmentLogentrylistBinding; because the object is private,
 * only this file can use it.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import android.view.View
import com.meldalio.logbook.feature.home.ui.databinding.FragmentLogentrylistBinding

private object ListItemListFragmentBinding : (View) -> FragmentLogentrylistBinding {
    override fun invoke(view: View) = FragmentLogentrylistBinding.bind(view)
}
