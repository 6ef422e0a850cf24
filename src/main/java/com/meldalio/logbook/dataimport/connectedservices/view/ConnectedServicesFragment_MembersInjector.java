/*
 * Fills the dependency fields of a ConnectedServicesFragment from Dagger Provider objects. The
 * constructor, or the static create factory, stores one supertype injector and four providers.
 * injectMembers first runs the BaseFragment injector, then assigns the fragment's shared
 * preferences, connected service manager, connectivity helper and Google Fit service from their
 * providers. Every injectMembers call asks each provider again through get().
 */
package com.meldalio.logbook.dataimport.connectedservices.view;

import android.content.SharedPreferences;

import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceManager;
import com.meldalio.logbook.dataimport.connectedservices.googlefit.GoogleFitService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedServicesFragment_MembersInjector implements MembersInjector<ConnectedServicesFragment> {
  /**
   * Sets the fields declared on BaseFragment; injectMembers calls it before assigning this
   * fragment's own fields.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ConnectedServiceManager> connectedServiceManagerProvider;
  private final Provider<ConnectivityUtil> connectivityUtilProvider;
  private final Provider<GoogleFitService> googleFitServiceProvider;

  public ConnectedServicesFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConnectedServiceManager> connectedServiceManagerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<GoogleFitService> googleFitServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; with them off, a null provider
    // is stored and fails later at injectMembers with a NullPointerException from get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert connectedServiceManagerProvider != null;
    this.connectedServiceManagerProvider = connectedServiceManagerProvider;
    assert connectivityUtilProvider != null;
    this.connectivityUtilProvider = connectivityUtilProvider;
    assert googleFitServiceProvider != null;
    this.googleFitServiceProvider = googleFitServiceProvider;
  }

  @Override
  public void injectMembers(ConnectedServicesFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the base-class members are in place before the four subclass fields below are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.connectedServiceManager = connectedServiceManagerProvider.get();
    instance.connectivityUtil = connectivityUtilProvider.get();
    instance.googleFitService = googleFitServiceProvider.get();
  }

  /**
   * Forwards to the constructor unchanged; the arguments must come in the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<ConnectedServicesFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConnectedServiceManager> connectedServiceManagerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<GoogleFitService> googleFitServiceProvider) {  
      return new ConnectedServicesFragment_MembersInjector(supertypeInjector, sharedPreferencesProvider, connectedServiceManagerProvider, connectivityUtilProvider, googleFitServiceProvider);
  }
}
