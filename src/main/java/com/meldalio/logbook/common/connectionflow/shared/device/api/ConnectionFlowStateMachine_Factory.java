/*
 * Supplies ConnectionFlowStateMachine objects to Dagger without dependencies: create() hands back
 * one shared factory kept in a lazily loaded holder class, while get() and newInstance() construct
 * a new state machine on every call.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api;

import dagger.internal.Factory;

public final class ConnectionFlowStateMachine_Factory implements Factory<ConnectionFlowStateMachine> {
  @Override
  public ConnectionFlowStateMachine get() {
    return newInstance();
  }

  public static ConnectionFlowStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionFlowStateMachine newInstance() {
    return new ConnectionFlowStateMachine();
  }

  private static final class InstanceHolder {
    private static final ConnectionFlowStateMachine_Factory INSTANCE = new ConnectionFlowStateMachine_Factory();
  }
}
