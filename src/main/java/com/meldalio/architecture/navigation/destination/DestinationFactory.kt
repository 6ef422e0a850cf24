package com.meldalio.architecture.navigation.destination

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import util.supplier.Supplier

@Suppress("FunctionName")
public fun <CoordinatorType : Coordinator<Args>, Args : DestinationArgs> Destination(
  coordinatorFactory: () -> CoordinatorType,
): CoordinatorDestination<CoordinatorType, Args> {
  // The lambda is wrapped in a Supplier, so each supplier request calls coordinatorFactory again.
  return CoordinatorDestination(Supplier { coordinatorFactory() })
}
