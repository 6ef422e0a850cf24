/*
 * Supplies ConnectionFlowStateMachine objects for Dagger. The state machine needs no dependencies,
 * so a single shared factory is kept in InstanceHolder and create returns it.
 */
package com.meldalio.logbook.common.connectionflow.shared;

import dagger.internal.Factory;

public final class ConnectionFlowStateMachine_Factory implements Factory {

   public static ConnectionFlowStateMachine_Factory create() {
      return InstanceHolder.INSTANCE;
   }

   public static ConnectionFlowStateMachine newInstance() {
      return new ConnectionFlowStateMachine();
   }

   @Override
   public ConnectionFlowStateMachine get() {
      // A new state machine is made on every call, even though the factory itself is shared.
      return newInstance();
   }

   public static final class InstanceHolder {
      static final ConnectionFlowStateMachine_Factory INSTANCE = new ConnectionFlowStateMachine_Factory();

      private InstanceHolder() {
      }
   }
}
