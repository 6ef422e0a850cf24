/*
 * Same shape as AnonymousMeldaLioAsyncImageLoader but a separate type, so the two loaders are told
 * apart by type.
 */
package com.meldalio.logbook.common.imageloader.compose

import coil.ImageLoader

public data class AuthorizedMeldaLioAsyncImageLoader(
    override val value: ImageLoader,
) : MeldaLioAsyncImageLoader
