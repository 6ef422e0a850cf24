/*
 * Exception with no message or cause, declared as thrown by
 * ConfigurationResolver.resolveConfiguration.
 */
package com.meldalio.logbook.common.connectionflow.shared

class ConfigurationResolutionException : Exception()
