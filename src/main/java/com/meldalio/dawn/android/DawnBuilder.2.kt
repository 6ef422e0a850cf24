package com.meldalio.dawn.android

import com.quanoto.rmf.dawn.android.DawnBuilder
import com.quanoto.rmf.dawn.android.DawnProvider

import android.content.Context
import com.quanoto.rmf.dawn.serialization.Registry
import com.meldalio.dawn.sync.api.BackendSyncService

suspend inline fun buildDawn(
    context: Context,
    registry: Registry,
    backendSyncService: BackendSyncService,
    adjust: DawnBuilder.() -> Unit = {},
): DawnProvider {
    val dawnBuilder = DawnBuilder(context, registry, backendSyncService)
    // adjust runs before build(), so builder changes made there apply to the provider returned.
    adjust(dawnBuilder)
    return dawnBuilder.build()
}
