/*
 * Extension property that reads or stores the host fragment configuration on any attribute holder;
 * assigning null is ignored, so any existing value stays untouched.
 */
@file:JvmName("HostFragmentConfigurationKt")

package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.hostFragmentConfiguration: HostFragmentConfiguration?
    get() = attributes.getOrNull(HostFragmentConfiguration.Companion)
    set(value) {
        if (value != null) {
            attributes.set(value)
        }
    }
