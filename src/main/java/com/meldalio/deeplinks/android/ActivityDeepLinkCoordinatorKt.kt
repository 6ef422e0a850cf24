/*
 * Matches an Android Uri through any coordinator and navigates to the result, returning false when
 * nothing matches or no navigator accepts it.
 */
@file:JvmName("ActivityDeepLinkCoordinatorKt")

package com.meldalio.deeplinks.android

import android.net.Uri
import com.meldalio.deeplinks.api.DeepLinkCoordinator

suspend fun <Navigable: Any> DeepLinkCoordinator<Navigable>.matchAndNavigate(
    navigable: Navigable, deepLinkUri: Uri
): Boolean {
    // An empty Uri string matches nothing, so the function returns false. If two or more matchers
    // accept the same link, match throws IllegalStateException.
    val deepLink = match(deepLinkUri.toString())
    return deepLink?.let { navigate(navigable, deepLink) } ?: false
}
