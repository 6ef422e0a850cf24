package com.meldalio.deeplinks.api

/**
 * Something that links to a screen in the app.
 */
interface DeepLink {
    val descriptionUrl: String
}
