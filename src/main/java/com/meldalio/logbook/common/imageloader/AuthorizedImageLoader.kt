/*
 * Forwards every ImageLoader call to the wrapped loader through Kotlin delegation, adding nothing.
 */
package com.meldalio.logbook.common.imageloader

class AuthorizedImageLoader(imageLoader: ImageLoader) : ImageLoader by imageLoader
