package com.meldalio.logbook.debugging

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.R
import com.meldalio.ui.components.toolbar.ToolbarData

class DebugFragment : Fragment() {

    /**
     * The companion is this fragment's navigation destination and takes no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(
        DebugFragment::class
    ) {
        /**
         * Toolbar for this destination: a fixed "Debug" title with a menu icon.
         */
        val toolbarData = ToolbarData(
            title = "Debug",
            titleColorRes = R.color.mybranddark,
            showTitle = true,
            navigationIcon = ToolbarData.NavigationIcon.Menu()
        )
    }
}
