/*
 * Lets anything with location attributes read the host configuration as a nullable property;
 * assigning null is ignored and leaves the stored value unchanged.
 */
@file:JvmName("HostFragmentConfigurationKt")

package com.meldalio.logbook.features.home.ui.navigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes

public var HasLocationAttributes.hostFragmentConfiguration: HostFragmentConfiguration?
    get() = attributes.getOrNull(HostFragmentConfiguration)
    set(value) { if (value != null) attributes.set(value) }
