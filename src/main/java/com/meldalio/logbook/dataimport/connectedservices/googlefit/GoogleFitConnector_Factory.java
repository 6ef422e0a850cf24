/*
 * Builds GoogleFitConnector instances for Dagger from a provided Context.
 */
package com.meldalio.logbook.dataimport.connectedservices.googlefit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitConnector_Factory implements Factory<GoogleFitConnector> {
  private final Provider<Context> contextProvider;

  public GoogleFitConnector_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleFitConnector get() {  
    // Each get() creates a new connector and asks the Context provider again, so no instance is
    // cached here.
    return new GoogleFitConnector(contextProvider.get());
  }

  public static Factory<GoogleFitConnector> create(Provider<Context> contextProvider) {  
    return new GoogleFitConnector_Factory(contextProvider);
  }
}
