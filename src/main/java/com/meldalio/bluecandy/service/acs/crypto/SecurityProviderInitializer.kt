/*
 * Registers the Bouncy Castle provider in the object's initializer, so it runs once per class
 * load; calling the empty initialize only forces that load.
 */
package com.meldalio.bluecandy.service.acs.crypto

import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.Security

public object SecurityProviderInitializer {
    private const val BC_PROVIDER_NAME = "BC"

    init {
        // Skips registering again if a provider named BC is already installed.
        if (Security.getProvider(BC_PROVIDER_NAME) == null) {
            Security.addProvider(BouncyCastleProvider())
        }
    }

    public fun initialize() {}
}
