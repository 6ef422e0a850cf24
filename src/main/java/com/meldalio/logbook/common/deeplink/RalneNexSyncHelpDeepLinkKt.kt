/*
 * Maps a URI to a RalneNexSyncHelpDeepLink: path segment 1 picks the subclass and segment 2 the
 * Sync back action, and Java sees the function on RalneNexSyncHelpDeepLinkKt.
 */
@file:JvmName("RalneNexSyncHelpDeepLinkKt")

package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink.BackAction
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink.Sync
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink.TroubleshootSync
import com.meldalio.logbook.common.deeplink.parsing.parsePathSegmentOrNull

import java.net.URI

/**
 * Null unless segment 1 is "sync" or "troubleshootsync".
 */
fun RalneNexSyncHelpDeepLink.Companion.parseFrom(uri: URI): RalneNexSyncHelpDeepLink? =
	when (uri.parsePathSegmentOrNull(1)) {
		Sync.PATH_POSTFIX -> Sync(
			when (uri.parsePathSegmentOrNull(2)) {
				// Any other segment 2, such as ".../sync/foo", gives DeviceOverview.
				Sync.PATH_HOME_BACK_ACTION -> BackAction.Home

				else -> BackAction.DeviceOverview
			}
		)

		TroubleshootSync.PATH_POSTFIX -> TroubleshootSync

		else -> null
	}
