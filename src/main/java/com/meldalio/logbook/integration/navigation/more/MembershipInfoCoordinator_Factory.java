/*
 * Supplies MembershipInfoCoordinator objects to Dagger through a no-argument factory whose one
 * shared factory instance is created lazily in a nested holder class.
 */
package com.meldalio.logbook.integration.navigation.more;

import dagger.internal.Factory;

public final class MembershipInfoCoordinator_Factory implements Factory<MembershipInfoCoordinator> {
  @Override
  public MembershipInfoCoordinator get() {
    // Builds a new coordinator on every call, because nothing is cached in this factory.
    return newInstance();
  }

  public static MembershipInfoCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MembershipInfoCoordinator newInstance() {
    return new MembershipInfoCoordinator();
  }

  public static final class InstanceHolder {
    private static final MembershipInfoCoordinator_Factory INSTANCE = new MembershipInfoCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
