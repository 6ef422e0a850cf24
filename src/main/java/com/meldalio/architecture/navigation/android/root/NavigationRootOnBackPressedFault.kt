package com.meldalio.architecture.navigation.android.root

import com.meldalio.architecture.navigation.internal.InternalNavigationApi

/**
 * An object that handles faults during back-press handling.
 */
@InternalNavigationApi
public object NavigationRootOnBackPressedFault {
    /**
     * Listener for fault info.
     */
    public var faultInfoListener: (faultInfo: String) -> Unit = {}
}
