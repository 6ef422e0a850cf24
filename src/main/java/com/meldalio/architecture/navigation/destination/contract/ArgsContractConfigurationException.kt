/*
 * Thrown instead of reported when a terminal-callback contract is set up wrongly or cannot be
 * enforced.
 */
package com.meldalio.architecture.navigation.destination.contract

class ArgsContractConfigurationException(message: String) : Exception(message)
