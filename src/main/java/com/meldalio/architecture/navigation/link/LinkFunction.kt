/*
 * Callback invoked with a link and the path parameters extracted from it.
 */
package com.meldalio.architecture.navigation.link

interface LinkFunction {
    fun call(linkData: LinkData, params: Map<String, String>)
}
