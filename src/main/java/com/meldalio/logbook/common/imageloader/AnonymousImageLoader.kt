/*
 * Forwards every ImageLoader call to the wrapped loader through Kotlin delegation, adding nothing.
 */
package com.meldalio.logbook.common.imageloader

class AnonymousImageLoader(imageLoader: ImageLoader) : ImageLoader by imageLoader
