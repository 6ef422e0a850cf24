/*
 * Empty marker interface that the device trait interfaces extend.
 */
package com.meldalio.logbook.common.device.api.trait

interface DeviceTrait
