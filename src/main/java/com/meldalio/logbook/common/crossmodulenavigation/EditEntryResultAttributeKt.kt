/*
 * Adds a nullable editEntryResultAttribute property to anything with location attributes, reading
 * and writing through its attributes under the EditEntryResultAttribute key.
 */
@file:JvmName("EditEntryResultAttributeKt")

package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.editEntryResultAttribute: EditEntryResultAttribute?
    get() = attributes.getOrNull(EditEntryResultAttribute)
    set(value) {
        // Assigning null is ignored, so this setter never removes an attribute that is already
        // stored.
        if (value != null) {
            attributes.set(value)
        }
    }
