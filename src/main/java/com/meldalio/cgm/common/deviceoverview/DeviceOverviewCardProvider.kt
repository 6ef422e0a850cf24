/*
 * Declares an interface with no members, so implementing it requires no methods and only marks the
 * type.
 */
package com.meldalio.cgm.common.deviceoverview

interface DeviceOverviewCardProvider
