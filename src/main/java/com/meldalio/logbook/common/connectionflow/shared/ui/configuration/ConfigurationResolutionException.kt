/*
 * Signals that configuration failed. It carries no message and no cause.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration

public class ConfigurationResolutionException : Exception()
