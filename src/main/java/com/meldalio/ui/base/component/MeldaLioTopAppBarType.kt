package com.meldalio.ui.base.component

/**
 * Defines the type of app bar to use in [com.meldalio.ui.base.component.MeldaLioTopAppBar].
 */
enum class MeldaLioTopAppBarType {
    /**
     * Every entry needs a branch in toJelloTopAppBarType; this order sets the preview order.
     */
    SmallCentered,
    Small,
    Medium,
    Large,
}
