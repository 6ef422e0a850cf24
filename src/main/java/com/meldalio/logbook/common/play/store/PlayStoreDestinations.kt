/*
 * Holds the Play Store links for the companion app's store listing and its subscription management
 * page.
 */
package com.meldalio.logbook.common.play.store

const val PLAY_STORE_APP_URL =
    "https://play.google.com/store/apps/details?id=com.meldalio.android.companion"

internal const val PLAY_STORE_SUBSCRIPTION_URL =
    "https://play.google.com/store/account/subscriptions?package=com.meldalio.android.companion"
