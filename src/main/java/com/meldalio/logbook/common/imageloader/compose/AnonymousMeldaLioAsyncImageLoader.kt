/*
 * Wraps a Coil ImageLoader as a MeldaLioAsyncImageLoader; data class equality compares the wrapped
 * loader.
 */
package com.meldalio.logbook.common.imageloader.compose

import coil.ImageLoader

public data class AnonymousMeldaLioAsyncImageLoader(
    override val value: ImageLoader,
) : MeldaLioAsyncImageLoader
