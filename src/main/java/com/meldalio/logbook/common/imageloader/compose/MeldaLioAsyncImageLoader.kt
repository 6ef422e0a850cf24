package com.meldalio.logbook.common.imageloader.compose

import coil.ImageLoader

/**
 * Outside previews, MeldaLioAsyncImage throws unless value is non-null.
 */
interface MeldaLioAsyncImageLoader {
    val value: ImageLoader?

    companion object NoOp : MeldaLioAsyncImageLoader {
        override val value: ImageLoader?
            get() = null
    }
}
