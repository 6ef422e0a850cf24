/*
 * Reading gives HomeFabVisible when it is stored in the attributes, else null. Assigning null
 * leaves the attributes unchanged.
 */
@file:JvmName("HomeFabVisibleKt")

package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes

public var HasLocationAttributes.homeFabAttribute: HomeFabVisible?
    get() = attributes.getOrNull(HomeFabVisible)
    set(homeFabVisible) {
        if (homeFabVisible != null) {
            attributes.set(homeFabVisible)
        }
    }
