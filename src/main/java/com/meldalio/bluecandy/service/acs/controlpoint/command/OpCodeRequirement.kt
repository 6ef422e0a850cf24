/*
 * Decides, per requirement tag, whether the features and protection methods a server reports in
 * AcsFeature permit a command. Each constant overrides isSupported with its own test. Most tags
 * check a single Feature flag, M and C13 always pass, and C4, C5 and C7 combine several checks.
 * Commands list these tags in opCodeRequirements; how a set of tags is combined is left to the
 * caller.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command

import com.meldalio.bluecandy.service.acs.controlpoint.feature.AcsFeature
import com.meldalio.bluecandy.service.acs.controlpoint.feature.Feature
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ProtectionMethod

/**
 * Defines which value of [AcsFeature] has to be true for the [Command] to be present.
 */
enum class OpCodeRequirement {
    /**
     * Unconditional: it passes for any AcsFeature, even one with no features set.
     */
    M {
        override fun isSupported(acsFeature: AcsFeature): Boolean = true
    },
    C1 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.DESCRIPTORS_SUPPORTED)
    },
    C2 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.MULTIPLE_RESTRICTION_MAPS_SUPPORTED)
    },
    C3 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.RESOURCE_HANDLE_TO_UUID_MAP_SUPPORTED)
    },

    /**
     * Returns true if one of the key exchange features is supported OR if the [ProtectionMethod.MANUFACTURER_SPECIFIC_CONTROLS_USED]
     * is set.
     */
    C4 {
        // Checks the three key-exchange features first and returns on the first hit. Only when
        // none is present does it fall back to the protection method, so a server with only
        // MANUFACTURER_SPECIFIC_CONTROLS_USED passes C4 but fails C5.
        override fun isSupported(acsFeature: AcsFeature): Boolean {
            val keyExchangeFeatureParts = listOf(
                Feature.OOB_KEY_EXCHANGE_SUPPORTED,
                Feature.ECDH_KEY_EXCHANGE_SUPPORTED,
                Feature.KDF_KEY_EXCHANGE_SUPPORTED
            )
            if (keyExchangeFeatureParts.any { acsFeature.features.contains(it) }) return true
            return acsFeature.protectionMethods.contains(ProtectionMethod.MANUFACTURER_SPECIFIC_CONTROLS_USED)
        }
    },
    /**
     * Returns true if one of the key exchange features is supported.
     */
    C5 {
        override fun isSupported(acsFeature: AcsFeature): Boolean {
            val keyExchangeFeatureParts = listOf(
                Feature.OOB_KEY_EXCHANGE_SUPPORTED,
                Feature.ECDH_KEY_EXCHANGE_SUPPORTED,
                Feature.KDF_KEY_EXCHANGE_SUPPORTED
            )
            return keyExchangeFeatureParts.any { acsFeature.features.contains(it) }
        }
    },
    C6 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.INVALIDATE_ESTABLISHED_SECURITY_SUPPORTED)
    },
    /**
     * Passes with DESCRIPTORS_SUPPORTED alone or with any key-exchange feature via C5; for
     * example, only ECDH_KEY_EXCHANGE_SUPPORTED satisfies C7 and C10 but not C1.
     */
    C7 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.DESCRIPTORS_SUPPORTED) ||
                    C5.isSupported(acsFeature)
    },
    C8 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.SET_SECURITY_CONTROLS_SWITCH_SUPPORTED)
    },
    C9 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.KEY_URI_SUPPORTED)
    },
    /**
     * Requires ECDH specifically; OOB or KDF key exchange alone satisfies C5 but not this tag.
     */
    C10 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.ECDH_KEY_EXCHANGE_SUPPORTED)
    },
    C11 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.ATT_MTU_SUPPORTED)
    },
    C12 {
        override fun isSupported(acsFeature: AcsFeature): Boolean =
            acsFeature.features.contains(Feature.INITIATION_OF_PAIRING_SUPPORTED)
    },
    /**
     * Like M, it returns true for every AcsFeature without reading it.
     */
    C13 {
        override fun isSupported(acsFeature: AcsFeature): Boolean = true
    };

    /**
     * An AcsFeature with empty features and protection methods fails every tag except M and C13.
     */
    abstract fun isSupported(acsFeature: AcsFeature): Boolean
}
