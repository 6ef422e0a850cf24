@file:JvmName("TitleKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * The title that should potentially be displayed in the given location.
 */
public var HasLocationAttributes.title: String?
    get() = attributes.getOrNull(Title)?.value
    set(value) {
        // Unlike the color setters, null here removes the title instead of leaving it unchanged.
        if (value != null) {
            attributes.set(Title(value))
        } else {
            attributes.remove(Title)
        }
    }
