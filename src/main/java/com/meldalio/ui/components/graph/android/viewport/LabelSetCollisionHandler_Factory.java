/*
 * Dagger factory for LabelSetCollisionHandler, which needs no dependencies. create returns one
 * shared factory kept in a holder class, while each get builds a new handler.
 */
package com.meldalio.ui.components.graph.android.viewport;

import dagger.internal.Factory;

public final class LabelSetCollisionHandler_Factory implements Factory {
  public static LabelSetCollisionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelSetCollisionHandler newInstance() {
    return new LabelSetCollisionHandler();
  }

  @Override
  public LabelSetCollisionHandler get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final LabelSetCollisionHandler_Factory INSTANCE = new LabelSetCollisionHandler_Factory();

    private InstanceHolder() {
    }
  }
}
