/*
 * Registers the edit time block screen with the navigation layer under a fixed name, and builds a
 * new fragment on each create call.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.destination.FragmentFactory

internal object EditTimeBlockFragmentFactory: FragmentFactory<EditTimeBlockFragment.Args> {

    override val name = "EditTimeBlockFragment"

    override fun create(args: EditTimeBlockFragment.Args): Fragment = EditTimeBlockFragment<Any>()
}
