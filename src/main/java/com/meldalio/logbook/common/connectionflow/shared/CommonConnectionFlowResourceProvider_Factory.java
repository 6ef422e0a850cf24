/*
 * Creates CommonConnectionFlowResourceProvider objects for Dagger from a ResourceProvider
 * provider. create only keeps the provider. get resolves it and passes the result to newInstance,
 * which wraps it in a new CommonConnectionFlowResourceProvider.
 */
package com.meldalio.logbook.common.connectionflow.shared;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonConnectionFlowResourceProvider_Factory implements Factory {

   private final Provider<ResourceProvider> resourceProvider;

   private CommonConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider) {
      this.resourceProvider = resourceProvider;
   }

   public static CommonConnectionFlowResourceProvider_Factory create(
         Provider<ResourceProvider> resourceProvider) {
      return new CommonConnectionFlowResourceProvider_Factory(resourceProvider);
   }

   public static CommonConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider) {
      return new CommonConnectionFlowResourceProvider(resourceProvider);
   }

   @Override
   public CommonConnectionFlowResourceProvider get() {
      // The provider is resolved on every call, so each request gets its own wrapper instance.
      return newInstance(resourceProvider.get());
   }
}
