/*
 * Creates six ProviderSetting objects by name when the class is initialized; none of them is kept
 * in a field here.
 */
package crypto.provider;

import settings.ProviderSetting;

public final class ProviderConstants {

    static {
        new ProviderSetting("threadLocalEcImplicitlyCa");
        new ProviderSetting("ecImplicitlyCa");
        new ProviderSetting("threadLocalDhDefaultParams");
        new ProviderSetting("DhDefaultParams");
        new ProviderSetting("acceptableEcCurves");
        new ProviderSetting("additionalEcParameters");
    }
}
