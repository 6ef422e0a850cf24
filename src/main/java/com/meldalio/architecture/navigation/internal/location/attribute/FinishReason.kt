/*
 * Enumerates why a location finished, as a location attribute; every value returns the companion
 * object as its key, so all the values share one attribute key.
 */
package com.meldalio.architecture.navigation.internal.location.attribute

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.LocationAttribute

@InternalNavigationApi
enum class FinishReason : LocationAttribute<FinishReason> {
    UNSPECIFIED,
    FINISH_CALL,
    PARENT_FINISHED,
    REPLACING
    ;

    override val key: LocationAttribute.Key<FinishReason>
        get() = Companion

    companion object : LocationAttribute.Key<FinishReason>()
}
