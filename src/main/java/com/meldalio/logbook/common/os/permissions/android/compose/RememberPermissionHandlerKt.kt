/*
 * Gives composables a PermissionsHandler built from the current FragmentActivity local, kept
 * across recompositions and recreated only when that activity changes.
 */
package com.meldalio.logbook.common.os.permissions.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.ui.base.locals.LocalFragmentActivity

@Composable
fun rememberPermissionHandler(): PermissionsHandler {
    val fragmentActivity = LocalFragmentActivity.current

    return remember(fragmentActivity) {
        PermissionsHandler(fragmentActivity)
    }
}
