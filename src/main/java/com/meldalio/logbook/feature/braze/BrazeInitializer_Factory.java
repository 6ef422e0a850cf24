/*
 * Supplies BrazeInitializer objects built from a context, an enablement observer and an in-app URL
 * action listener. Nothing is resolved at construction, since the factory only stores the three
 * providers. get() pulls one value from each, in the constructor's parameter order, before handing
 * them to newInstance.
 */
package com.meldalio.logbook.feature.braze;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeInitializer_Factory implements Factory<BrazeInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<BrazeEnablementObserver> brazeEnablementObserverProvider;

  private final Provider<BrazeInAppUrlActionListener> brazeInAppUrlActionListenerProvider;

  public BrazeInitializer_Factory(Provider<Context> contextProvider,
      Provider<BrazeEnablementObserver> brazeEnablementObserverProvider,
      Provider<BrazeInAppUrlActionListener> brazeInAppUrlActionListenerProvider) {
    this.contextProvider = contextProvider;
    this.brazeEnablementObserverProvider = brazeEnablementObserverProvider;
    this.brazeInAppUrlActionListenerProvider = brazeInAppUrlActionListenerProvider;
  }

  /**
   * Builds a new initializer on every call; the observer and listener it receives are whatever
   * their own providers return, shared or not.
   */
  @Override
  public BrazeInitializer get() {
    return newInstance(contextProvider.get(), brazeEnablementObserverProvider.get(), brazeInAppUrlActionListenerProvider.get());
  }

  public static BrazeInitializer_Factory create(Provider<Context> contextProvider,
      Provider<BrazeEnablementObserver> brazeEnablementObserverProvider,
      Provider<BrazeInAppUrlActionListener> brazeInAppUrlActionListenerProvider) {
    return new BrazeInitializer_Factory(contextProvider, brazeEnablementObserverProvider, brazeInAppUrlActionListenerProvider);
  }

  /**
   * Used when all three dependencies are already resolved; it is also the only place in this
   * factory that calls the constructor.
   */
  public static BrazeInitializer newInstance(Context context,
      BrazeEnablementObserver brazeEnablementObserver,
      BrazeInAppUrlActionListener brazeInAppUrlActionListener) {
    return new BrazeInitializer(context, brazeEnablementObserver, brazeInAppUrlActionListener);
  }
}
