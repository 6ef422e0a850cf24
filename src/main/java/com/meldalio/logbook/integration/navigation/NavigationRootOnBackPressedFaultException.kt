/*
 * Exception type that carries a back-press fault message so it can be logged as a non-fatal crash.
 */
package com.meldalio.logbook.integration.navigation

class NavigationRootOnBackPressedFaultException(message: String) : Exception(message)
