/*
 * Adds a property on any HasLocationAttributes that reads the edit-result attribute, or null when
 * none is set. Assigning null does nothing, so it never removes an attribute already stored.
 */
@file:JvmName("EditEntryResultAttributeKt")

package com.meldalio.logbook.common.editentry.navigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.editEntryResultAttribute: EditEntryResultAttribute?
    get() = attributes.getOrNull(EditEntryResultAttribute)
    set(value) {
        if (value != null) {
            attributes.set(value)
        }
    }
