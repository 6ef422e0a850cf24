/*
 * Supplies a function object that turns an inflated View into its
 * FragmentBottomNavigationHostBinding through the generated bind call.
 */
package com.meldalio.logbook.integration.navigation

import android.view.View
import com.meldalio.logbook.integration.navigation.databinding.FragmentBottomNavigationHostBinding

private object FragmentBindingFactory : (View) -> FragmentBottomNavigationHostBinding {
    override fun invoke(view: View) = FragmentBottomNavigationHostBinding.bind(view)
}
