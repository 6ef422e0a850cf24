/*
 * Turns an Android intent into a parsed deep link: known system actions map to fixed links,
 * otherwise the intent's data URI is parsed, and null comes back if neither yields a link.
 */
@file:JvmName("ParsedDeepLinkKt")

package com.meldalio.logbook.product.deeplink

import android.content.Intent
import com.meldalio.logbook.common.deeplink.PrivacyNoticeDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.parsing.parseDeepLink

fun ParsedDeepLink(intent: Intent): ParsedDeepLink? {
    when (intent.action) {
        // Both permission-rationale actions open the privacy notice, recording the action name as
        // originalUrl.
        Intent.ACTION_VIEW_PERMISSION_USAGE,
        "androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE"
        -> return ParsedDeepLink(
            link = PrivacyNoticeDeepLink,
            originalUrl = intent.action.toString(),
        )

        Intent.ACTION_APPLICATION_PREFERENCES
        -> return ParsedDeepLink(
            link = SettingsDeepLink.Overview,
            originalUrl = intent.action.toString(),
        )
    }

    // Null when the intent carries no data or parsing fails.
    return intent.data?.toString()
        ?.let { url ->
            parseDeepLink(url)?.let { link ->
                ParsedDeepLink(
                    link = link,
                    originalUrl = url,
                )
            }
        }
}
