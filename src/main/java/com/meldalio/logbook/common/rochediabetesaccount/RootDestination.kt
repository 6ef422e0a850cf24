package com.meldalio.logbook.common.rochediabetesaccount

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination

/**
 * The destination RocheDiabetesAccountActivity opens at its root: its coordinator with its args.
 */
internal typealias RootDestination = CoordinatorDestination<RocheDiabetesAccountCoordinator, RocheDiabetesAccountArgs>
