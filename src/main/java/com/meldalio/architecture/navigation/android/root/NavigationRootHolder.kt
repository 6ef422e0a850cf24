/*
 * Retained holder for an owner's root; when the owner is cleared, the root location is marked
 * finished.
 */
package com.meldalio.architecture.navigation.android.root

import com.meldalio.architecture.navigation.android.internal.Clearable
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
public class NavigationRootHolder : Clearable {
    public var root: AndroidNavigationRoot? = null

    override fun onCleared() {
        root?.onCleared()
    }
}
