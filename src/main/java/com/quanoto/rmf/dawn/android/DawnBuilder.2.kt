package com.quanoto.rmf.dawn.android

import android.content.Context
import com.quanoto.rmf.dawn.serialization.Registry
import com.meldalio.dawn.sync.api.BackendSyncService
import java.time.Clock

/**
 * Builds and returns a [DawnProvider].
 *
 * [adjust] is applied to the [DawnBuilder] before the [DawnProvider] is built.
 */
internal suspend inline fun buildDawn(
    context: Context,
    registry: Registry,
    backendSyncService: BackendSyncService,
    clock: Clock,
    adjust: DawnBuilder.() -> Unit = {},
): DawnProvider = DawnBuilder(
    context,
    registry,
    backendSyncService,
    clock,
).apply {
    // Runs after the builder is constructed and before build(), so changes made here take effect
    // in the built provider.
    adjust()
}.build()
