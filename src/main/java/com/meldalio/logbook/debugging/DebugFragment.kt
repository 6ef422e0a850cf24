package com.meldalio.logbook.debugging

import android.content.Context
import androidx.core.content.ContextCompat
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
         * Toolbar for this destination: a fixed "Debug" title with a menu icon. The toolbar takes
         * a resolved title colour, so the colour resource is resolved in the given context.
         */
        fun toolbarData(context: Context) = ToolbarData(
            title = "Debug",
            titleTextColor = ContextCompat.getColor(context, R.color.mybranddark),
            navigationIcon = ToolbarData.NavigationIcon.Menu()
        )
    }
}
