package com.meldalio.pumpcontrol.feature.bolus.delivery

/**
 * A plain alias for the coordinator whose destination takes DangerZoneArgs.
 */
internal typealias DangerZoneCoordinator = DestinationCoordinator<DangerZoneArgs>
