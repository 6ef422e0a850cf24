/*
 * Shows a fragment whose loading indicator is switched on once its view is created. The companion
 * makes the fragment a navigation destination that takes no arguments.
 */
package com.meldalio.logbook.common.fullscreenloading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.ui.components.loadingindicator.LoadingIndicator

internal class FullScreenLoadingFragment : Fragment(R.layout.fragment_full_screen_loading) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no loadingIndicator view, so this id and the layout must
        // stay in step.
        view.findViewById<LoadingIndicator>(R.id.loadingIndicator)!!.isLoading = true
    }

    companion object : Destination<EmptyDestinationArgs> by Destination(FullScreenLoadingFragment::class)
}
