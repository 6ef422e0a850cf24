/*
 * Bundles the request code, result code and optional Intent returned by a started activity.
 */
package com.meldalio.architecture.navigation.android.internal.activitystart

import android.content.Intent
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
public data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
)
