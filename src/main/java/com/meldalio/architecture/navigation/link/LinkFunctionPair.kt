/*
 * Associates a Link annotation with the LinkFunction it triggers.
 */
package com.meldalio.architecture.navigation.link

class LinkFunctionPair(
    private val link: Link,
    private val function: LinkFunction
) {
    fun getLink() = link
    fun getFunction() = function
}
