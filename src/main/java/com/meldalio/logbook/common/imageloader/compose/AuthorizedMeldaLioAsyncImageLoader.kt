package com.meldalio.logbook.common.imageloader.compose

import g9.d_2

/**
 * The distinct type keeps it unequal to an anonymous wrapper of equal value.
 */
public data class AuthorizedMeldaLioAsyncImageLoader(
    override val value: d_2,
) : MeldaLioAsyncImageLoader
