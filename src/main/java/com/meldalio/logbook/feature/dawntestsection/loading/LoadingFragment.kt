/*
 * Shows the fragment_loading layout and has no logic of its own; its companion object makes it a
 * navigation destination that takes no arguments.
 */
package com.meldalio.logbook.feature.dawntestsection.loading

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.feature.dawntestsection.R

class LoadingFragment : Fragment(R.layout.fragment_loading) {

    companion object : Destination<EmptyDestinationArgs> by Destination(LoadingFragment::class)
}
