/*
 * A location attribute that attaches one string value to a navigation location, keyed by its
 * companion.
 */
package com.meldalio.android.boluscalculator.navigation

import com.meldalio.architecture.navigation.location.LocationAttribute

data class Tag(val value: String) : LocationAttribute<Tag> {

    override val key: LocationAttribute.Key<Tag> get() = Tag

    companion object: LocationAttribute.Key<Tag>()
}
