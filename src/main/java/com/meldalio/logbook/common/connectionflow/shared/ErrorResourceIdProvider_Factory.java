/*
 * Provides ErrorResourceIdProvider objects to Dagger with no dependencies. create hands out the
 * one factory held in InstanceHolder, while get and newInstance build a new provider each time.
 */
package com.meldalio.logbook.common.connectionflow.shared;

import dagger.internal.Factory;

public final class ErrorResourceIdProvider_Factory implements Factory {

   public static ErrorResourceIdProvider_Factory create() {
      return InstanceHolder.INSTANCE;
   }

   public static ErrorResourceIdProvider newInstance() {
      return new ErrorResourceIdProvider();
   }

   @Override
   public ErrorResourceIdProvider get() {
      return newInstance();
   }

   public static final class InstanceHolder {
      /**
       * Java class initialization creates this factory once, when InstanceHolder is first used.
       */
      static final ErrorResourceIdProvider_Factory INSTANCE = new ErrorResourceIdProvider_Factory();

      private InstanceHolder() {
      }
   }
}
