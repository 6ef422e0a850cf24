/*
 * Shows a full-screen loading indicator that is switched on once the view is created. The
 * companion object makes the fragment a navigation destination that takes no arguments.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.ui.components.loadingindicator.LoadingIndicator

class FullScreenLoadingFragment : Fragment(R.layout.fragment_full_screen_loading) {

    companion object : Destination<EmptyDestinationArgs> by Destination(
        FullScreenLoadingFragment::class
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * The !! throws if the layout has no view with this id, so the layout and this id must
         * stay in step.
         */
        view.findViewById<LoadingIndicator>(R.id.loadingIndicator)!!
            .isLoading = true
    }
}
