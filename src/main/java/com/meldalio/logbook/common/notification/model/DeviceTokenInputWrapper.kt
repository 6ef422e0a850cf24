/*
 * Nests a DeviceTokenInput one level down, under a deviceTokenInput field.
 */
package com.meldalio.logbook.common.notification.model

data class DeviceTokenInputWrapper(val deviceTokenInput: DeviceTokenInput)
