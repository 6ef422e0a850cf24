package com.meldalio.logbook.common.imageloader.compose

import g9.d_2

/**
 * Equality compares value, and never matches an authorized wrapper holding it.
 */
public data class AnonymousMeldaLioAsyncImageLoader(
    override val value: d_2,
) : MeldaLioAsyncImageLoader
