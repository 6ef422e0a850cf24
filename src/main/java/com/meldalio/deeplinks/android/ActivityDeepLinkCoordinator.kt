/*
 * Provides one shared Activity-based DeepLinkCoordinator whose matchers and navigators come from
 * injected sets. @JvmSuppressWildcards keeps those sets as plain Set types for injection. Matching
 * and navigation use the interface's default methods.
 */
package com.meldalio.deeplinks.android

import android.app.Activity
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkCoordinator
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.deeplinks.api.DeepLinkNavigator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityDeepLinkCoordinator @Inject constructor(
    override val matchers: Set<@JvmSuppressWildcards DeepLinkMatcher>,
    override val navigators: Set<@JvmSuppressWildcards DeepLinkNavigator<Activity, DeepLink>>
): DeepLinkCoordinator<Activity>
