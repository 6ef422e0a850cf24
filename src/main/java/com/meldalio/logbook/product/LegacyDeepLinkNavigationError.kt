/*
 * Defines the failures that legacy deep link navigation can report, each with the URL in its
 * message. Only ErrorOnMatch keeps an underlying cause. The private constructors limit the
 * subclasses to the ones nested here.
 */
package com.meldalio.logbook.product

internal sealed class LegacyDeepLinkNavigationError : Exception {
    private constructor(message: String) : this(message, null)
    private constructor(message: String, cause: Throwable?) : super(message, cause)
    class DidNotMatch(url: String) : LegacyDeepLinkNavigationError("No implemented DeepLink matched with $url.")
    class NoCorrespondingNavigator(url: String) : LegacyDeepLinkNavigationError("There is no DeepLinkNavigator to handle $url.")
    class TimedOut(url: String) : LegacyDeepLinkNavigationError("Timed out while handling $url.")
    class ErrorOnMatch(cause: Throwable, url: String) : LegacyDeepLinkNavigationError("Exception while trying to match $url.", cause)
}
