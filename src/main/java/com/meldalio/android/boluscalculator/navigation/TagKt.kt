/*
 * Adds a nullable string tag property to anything with location attributes, stored as a Tag
 * attribute; reading it gives null when no tag is set.
 */
@file:JvmName("TagKt")

package com.meldalio.android.boluscalculator.navigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.tag: String?
    get() = attributes.getOrNull(Tag)?.value
    set(value) {
        // Setting a value replaces any Tag attribute already present under the same key.
        when (value) {
            // A null tag removes the attribute.
            null -> attributes.remove(Tag)
            else -> attributes.set(com.meldalio.android.boluscalculator.navigation.Tag(value))
        }
    }
