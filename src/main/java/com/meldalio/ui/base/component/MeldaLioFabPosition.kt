package com.meldalio.ui.base.component

/**
 * Only two positions exist; there is no start position.
 */
public enum class MeldaLioFabPosition {
    /**
     * Center position of the FAB.
     */
    Center,

    /**
     * End position of the FAB.
     */
    End,
}
