/*
 * A privileged action that looks up a provider service by algorithm and type and, when one with a
 * class name is found, records it in the registry's caches.
 */
package crypto.provider;

import java.security.PrivilegedAction;
import java.security.Provider;

public final class ServiceLookupAction implements PrivilegedAction {

    public final String cacheKey;
    public final String algorithm;
    public final String serviceType;
    public final ProviderRegistry registry;

    public ServiceLookupAction(ProviderRegistry registry, String algorithm, String serviceType, String str) {
        this.algorithm = algorithm;
        this.serviceType = serviceType;
        this.cacheKey = str;
        this.registry = registry;
    }

    @Override
    public final Object run() {
        ProviderRegistry providerRegistry = this.registry;
        Provider.Service findService = ProviderRegistry.findService(providerRegistry, this.algorithm, this.serviceType);
        if (findService != null && findService.getClassName() != null) {
            // The service is stored under cacheKey, then its Type.Algorithm entry is removed
            // before cacheService runs. A service with no class name returns null and changes
            // nothing.
            providerRegistry.services.put(this.cacheKey, findService);
            providerRegistry.remove(findService.getType() + "." + findService.getAlgorithm());
            ProviderRegistry.cacheService(providerRegistry, findService);
            return findService;
        }
        return null;
    }
}
