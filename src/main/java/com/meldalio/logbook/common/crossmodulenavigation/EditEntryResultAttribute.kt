/*
 * Navigation location attribute that carries a callback receiving the edit-entry result and an
 * optional Intent. The companion object acts as its lookup key.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import android.content.Intent

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator

data class EditEntryResultAttribute(
    val onResult: (EditEntryNavigator.Result, Intent?) -> Unit
) : LocationAttribute<EditEntryResultAttribute> {

    /**
     * Returning the companion gives every instance the same key, which the
     * editEntryResultAttribute extension property uses to read it back.
     */
    override val key: LocationAttribute.Key<EditEntryResultAttribute>
        get() = EditEntryResultAttribute

    companion object : LocationAttribute.Key<EditEntryResultAttribute>()
}
