/*
 * Derives URI strings and sub-paths from LinkData and checks its scheme and authority.
 */
@file:JvmName("LinkDataKt")

package com.meldalio.architecture.navigation.link

val LinkData.currentPath get() = path.substring(currentPathIndex)

val LinkData.schemeAndAuthority get() = "$scheme://$authority"

/**
 * Moves currentPathIndex to where rest begins, not counting a leading slash; e.g. path "a/b/c"
 * with rest "/c" gives index 5-1=4, so currentPath is "c".
 */
fun LinkData.newFromRest(rest: String) =
    if (!path.endsWith(rest)) throw IllegalArgumentException("Invalid rest: $rest")
    else copy(
        currentPathIndex = path.length - when {
            rest.startsWith("/") -> rest.length - 1
            else -> rest.length
        }
    )

/**
 * Verifies the providing [expectedSchemeAuthority] string matches this [LinkData]'s [schemeAndAuthority].
 * Otherwise a [LinkException] is thrown.
 *
 * Expected string format is: `{scheme}://{authority}`
 */
@Throws(LinkException::class)
fun LinkData.verifySchemeAuthority(expectedSchemeAuthority: String) {
    if (expectedSchemeAuthority != schemeAndAuthority) {
        throw LinkException("Wrong Link Scheme and/or Authority.\nexpected: $expectedSchemeAuthority\nactual: $schemeAndAuthority")
    }
}

val LinkData.uriString get() = when {
    path.isEmpty() -> schemeAndAuthority
    else -> "$schemeAndAuthority/$path"
}
