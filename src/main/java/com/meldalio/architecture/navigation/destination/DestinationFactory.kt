package com.meldalio.architecture.navigation.destination

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import javax.inject.Provider

@Suppress("FunctionName")
public fun <CoordinatorType : Coordinator<Args>, Args : DestinationArgs> Destination(
  coordinatorFactory: () -> CoordinatorType,
): CoordinatorDestination<CoordinatorType, Args> {
  // The lambda is wrapped in a Provider, so each provider request calls coordinatorFactory again.
  return CoordinatorDestination(Provider { coordinatorFactory() })
}
