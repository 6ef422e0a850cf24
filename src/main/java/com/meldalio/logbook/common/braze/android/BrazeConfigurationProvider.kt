/*
 * Supplies the Braze endpoint and API key that the SDK is configured with.
 */
package com.meldalio.logbook.common.braze.android

interface BrazeConfigurationProvider {
    val brazeConfiguration: BrazeConfiguration
}
