/*
 * Adds hasProtection, which is true unless the set holds
 * UNENCRYPTED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE, so an empty set counts as protected.
 */
@file:JvmName("SecurityControlKt")

package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

val Set<SecurityControl>.hasProtection: Boolean
    get() = SecurityControl.UNENCRYPTED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE !in this
