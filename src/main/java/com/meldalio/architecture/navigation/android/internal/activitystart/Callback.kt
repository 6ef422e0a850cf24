/*
 * Two kinds of callback stored under a request code: one receives activity results, the other
 * receives permission states.
 */
package com.meldalio.architecture.navigation.android.internal.activitystart

import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
public sealed class Callback {
    public class ActivityResultCallback(
        public val callback: (ActivityResult) -> Unit,
    ): Callback()

    public class PermissionResultCallback(
        public val callback: (PermissionStates) -> Unit,
    ): Callback()
}
