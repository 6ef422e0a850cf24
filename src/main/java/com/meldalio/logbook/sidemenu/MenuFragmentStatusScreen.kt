package com.meldalio.logbook.sidemenu

internal fun MenuFragment.onStatusScreenRequested() {
    // Navigation is delegated to the hosting main activity.
    mainActivity.showStatusScreen()
}
