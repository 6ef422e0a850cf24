/*
 * Carries a title string as a location attribute whose key is the companion object, shared by
 * every Title instance.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.LocationAttribute

data class Title(val value: String) : LocationAttribute<Title> {
    companion object : LocationAttribute.Key<Title>()
    override val key: LocationAttribute.Key<Title> get() = Title
}
