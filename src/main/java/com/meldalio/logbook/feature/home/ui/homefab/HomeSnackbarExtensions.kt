package com.meldalio.logbook.feature.home.ui.homefab

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.feature.home.ui.R
import com.google.android.material.snackbar.Snackbar

/**
 * Prefers the home coordinator layout, falling back to the activity's content view.
 */
private fun getMainSnackbarHost(activity: Activity) = activity.findViewById<View?>(R.id.homeCoordinatorLayout)
    ?: activity.findViewById(android.R.id.content)

public fun Snackbar.setAnchorViewToHomeFab() {
    val mainSnackbarHost = getMainSnackbarHost(view.requireFragmentActivity())

    // Without a dedicated FAB container, fall back to the host's single FloatingActionButton child.
    val fabReference = (mainSnackbarHost as? ViewGroup)?.findViewById<View>(R.id.homefab_content)
        ?: (mainSnackbarHost as? ViewGroup)?.children?.singleOrNull { it is FloatingActionButton }

    // Nothing is anchored when no container is found or the host has zero or several FAB children.
    fabReference?.let {
        // Replaces any previous anchor; its layout listener is added right away only if the view is
        // already attached.
        setAnchorView(it)
        isAnchorViewLayoutListenerEnabled = true
    }
}
