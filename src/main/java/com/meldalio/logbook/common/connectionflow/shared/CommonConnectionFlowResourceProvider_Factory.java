package com.meldalio.logbook.common.connectionflow.shared;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new CommonConnectionFlowResourceProvider around the ResourceProvider
 * obtained at that call. The factory keeps only the source.
 */
public final class CommonConnectionFlowResourceProvider_Factory implements d_2 {

   private final g_2<ResourceProvider> resourceProvider;

   private CommonConnectionFlowResourceProvider_Factory(g_2<ResourceProvider> resourceProvider) {
      this.resourceProvider = resourceProvider;
   }

   public static CommonConnectionFlowResourceProvider_Factory create(
         g_2<ResourceProvider> resourceProvider) {
      return new CommonConnectionFlowResourceProvider_Factory(resourceProvider);
   }

   public static CommonConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider) {
      return new CommonConnectionFlowResourceProvider(resourceProvider);
   }

   @Override
   public CommonConnectionFlowResourceProvider get() {
      return newInstance(resourceProvider.get());
   }
}
