package com.meldalio.architecture.navigation.destination

/**
 * Marker interface for the arguments passed to a destination.
 */
public interface DestinationArgs
