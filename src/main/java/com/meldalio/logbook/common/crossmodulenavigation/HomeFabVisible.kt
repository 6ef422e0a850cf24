/*
 * A singleton that is both a location attribute and its own key, so its presence alone acts as the
 * flag.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.LocationAttribute

public object HomeFabVisible :
    LocationAttribute.Key<HomeFabVisible>(),
    LocationAttribute<HomeFabVisible> {

    override val key: LocationAttribute.Key<HomeFabVisible>
        get() = this
}
