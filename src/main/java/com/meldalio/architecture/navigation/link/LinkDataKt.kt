@file:JvmName("LinkDataKt")

package com.meldalio.architecture.navigation.link

/**
 * Unprocessed remainder; throws if currentPathIndex is beyond the path length.
 */
val LinkData.currentPath: String
    get() = path.substring(currentPathIndex)

val LinkData.schemeAndAuthority: String
    get() = "$scheme://$authority"

val LinkData.uriString: String
    get() =
        if (path.isEmpty()) schemeAndAuthority
        else                "$schemeAndAuthority/$path"

/*
 * Returns a copy with [currentPathIndex] set by matching the current [path] against the provided [rest]-String.
 *
 * Examples:
 *   - path: `foo/bar/banana`, rest: `/banana`
 *     --> currentPathIndex: 8,
 *     --> currentPath:      `banana`, no leading slash!
 *
 *   - path: `foo/bar/banana`, rest: `/bar/banana`
 *     --> currentPathIndex: 4,
 *     --> currentPath:      `bar/banana`
 *
 */
fun LinkData.newFromRest(rest: String) =
    require(path.endsWith(rest)) { "Invalid rest: $rest" }
        .let { if (rest.startsWith("/")) rest.length - 1 else rest.length }
        .let { length: Int ->
            copy(
                currentPathIndex = path.length - length
            )
        }

@Throws(LinkException::class)
fun LinkData.verifySchemeAuthority(expectedSchemeAuthority: String) {
    if (expectedSchemeAuthority != schemeAndAuthority)  throw LinkException("Wrong Link Scheme and/or Authority.\n" +
        "expected: $expectedSchemeAuthority\n" +
        "actual: $schemeAndAuthority")
}
