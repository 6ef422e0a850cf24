/*
 * Finds the NavigationRootHolder kept by a ViewModelStoreOwner under one fixed key, with an empty
 * holder supplied on first access.
 */
package com.meldalio.architecture.navigation.android.root

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.internal.getRetainedInstance
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

private const val KEY_RETAINED_ROOT_HOLDER: String = "meldalio.navigation:NavigationRootHolder:RETAINED"

/**
 * Returns null until an attach call has created a root for this activity.
 */
public fun NavigationRoot.Companion.getOrNull(activity: AppCompatActivity): NavigationRoot? =
    getNavigationRootHolder(activity).root

@InternalNavigationApi
public fun getNavigationRootHolder(owner: ViewModelStoreOwner): NavigationRootHolder = owner.getRetainedInstance(
    key = KEY_RETAINED_ROOT_HOLDER,
    supplier = { NavigationRootHolder() }
)
