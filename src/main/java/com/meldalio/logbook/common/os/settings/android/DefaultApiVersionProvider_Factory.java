/*
 * Supplies DefaultApiVersionProvider objects: get() pulls a Context from the stored provider and
 * passes it to newInstance, which constructs a new instance on every call.
 */
package com.meldalio.logbook.common.os.settings.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultApiVersionProvider_Factory implements Factory {
  private final Provider contextProvider;

  private DefaultApiVersionProvider_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultApiVersionProvider get() {
    // The raw Provider yields Object, so a binding that is not a Context fails this cast with
    // ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static DefaultApiVersionProvider_Factory create(Provider contextProvider) {
    return new DefaultApiVersionProvider_Factory(contextProvider);
  }

  public static DefaultApiVersionProvider newInstance(Context context) {
    return new DefaultApiVersionProvider(context);
  }
}
