package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.meldalio.logbook.common.legacy.navigation.android.R
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView

/**
 * The navigation icon is always Close; a null backgroundColor is passed through unchanged to
 * ToolbarData.
 */
fun Activity.updateTitle(@StringRes title: Int, @ColorRes backgroundColor: Int? = null) {
    val toolbarData = ToolbarData(
        title = title,
        backgroundColor = backgroundColor,
        navigationIcon = ToolbarData.NavigationIcon.Close(),
    )

    this.updateToolbar(toolbarData)
}

fun Activity.updateToolbar(data: ToolbarData) {
    // If the current layout has no toolbarView, the lookup returns null and the update is silently
    // skipped.
    findViewById<ToolbarView?>(R.id.toolbarView)?.adjustToolbar(data)
}
