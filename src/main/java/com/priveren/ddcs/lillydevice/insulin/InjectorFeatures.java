/*
 * Holds an injector's encryption mode and feature flags as a serializable value with getters only.
 * Instances are filled through the nested builder: call getBuilder, chain the setters, then call
 * build. Any field left unset stays null.
 */
package com.priveren.ddcs.lillydevice.insulin;

import java.io.Serializable;

public class InjectorFeatures implements Serializable {
    private static final long serialVersionUID = 8357322757113189623L;
    
    /**
     * Encryption mode
     */
    private EncryptionMode encryptionMode;

    /**
     * Injector feature flags
     */
    private InjectorFeaturesFlags injectorFeatureFlags;

    /**
     * Get injector features builder
     *
     * @return builder
     */
    public static InjectorFeatures.Builder getBuilder() {
        return new InjectorFeatures.Builder();
    }

    /**
     * Get encryption mode
     *
     * @return encryption mode
     */
    public EncryptionMode getEncryptionMode() {
        return encryptionMode;
    }

    /**
     * Get injector feature flags
     *
     * @return injector features flags
     */
    public InjectorFeaturesFlags getInjectorFeaturesFlags() {
        return injectorFeatureFlags;
    }

    /**
     * Builder
     */
    public static class Builder {
        private InjectorFeatures context = new InjectorFeatures();

        /**
         * Private, so a builder can only be obtained through getBuilder.
         */
        private Builder() {}

        public InjectorFeatures build() {
            // Hands back the filled instance and starts a fresh empty one, so later setter calls
            // on this builder cannot alter an object already built.
            InjectorFeatures ret = context;
            context = new InjectorFeatures();
            return ret;
        }

        public InjectorFeatures.Builder encryptionMode(EncryptionMode encryptionMode) {
            context.encryptionMode = encryptionMode;
            return this;
        }

        public InjectorFeatures.Builder injectorFeaturesFlags(InjectorFeaturesFlags injectorFeaturesFlags) {
            context.injectorFeatureFlags = injectorFeaturesFlags;
            return this;
        }
    }
}
