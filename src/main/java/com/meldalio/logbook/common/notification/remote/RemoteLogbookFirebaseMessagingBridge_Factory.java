/*
 * Dependency-free Dagger factory whose create returns one shared factory held in InstanceHolder,
 * while get() still builds a new bridge on each call.
 */
package com.meldalio.logbook.common.notification.remote;

import dagger.internal.Factory;

public final class RemoteLogbookFirebaseMessagingBridge_Factory implements Factory {
  @Override
  public RemoteLogbookFirebaseMessagingBridge get() {
    return newInstance();
  }

  public static RemoteLogbookFirebaseMessagingBridge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteLogbookFirebaseMessagingBridge newInstance() {
    return new RemoteLogbookFirebaseMessagingBridge();
  }

  /**
   * This holder class delays creation of the shared factory until create first reads INSTANCE,
   * relying on the JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final RemoteLogbookFirebaseMessagingBridge_Factory INSTANCE = new RemoteLogbookFirebaseMessagingBridge_Factory();

    private InstanceHolder() {}
  }
}
