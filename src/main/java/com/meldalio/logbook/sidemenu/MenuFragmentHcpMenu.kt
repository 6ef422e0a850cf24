package com.meldalio.logbook.sidemenu

import android.view.View

internal fun MenuFragment.updateHcpMenuVisibility(shouldBeShown: Boolean) {
    // GONE, unlike INVISIBLE, also frees the row's space in the menu.
    binding.menuHCP.visibility = if (shouldBeShown) View.VISIBLE else View.GONE
}
