/*
 * Builds a Picasso avatar request whose network policy follows the connectivity state at call
 * time.
 */
@file:JvmName("PicassoKt")

package com.meldalio.logbook.ui

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

fun Picasso.loadFromDiskIfOffline(
    avatarUrl: String,
    connectivityStateProvider: ConnectivityStateProvider
): RequestCreator {
    val creator = load(avatarUrl)
    // Offline, the request is served from cache only; online, the cache read is skipped so a fresh
    // image is fetched.
    if (!connectivityStateProvider.connectivityState.value.isConnected) {
        creator.networkPolicy(NetworkPolicy.OFFLINE)
    } else {
        creator.networkPolicy(NetworkPolicy.NO_CACHE)
    }
    return creator
}
