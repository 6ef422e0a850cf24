/*
 * Stores an edit-result callback as a location attribute. Its key is the companion object, so
 * every instance is stored and looked up under that one shared key.
 */
package com.meldalio.logbook.common.editentry.navigation

import com.meldalio.architecture.navigation.location.LocationAttribute

data class EditEntryResultAttribute(
    val onResult: (EditEntryResult) -> Unit
) : LocationAttribute<EditEntryResultAttribute> {
    override val key: LocationAttribute.Key<EditEntryResultAttribute>
        get() = Companion

    companion object : LocationAttribute.Key<EditEntryResultAttribute>()
}
