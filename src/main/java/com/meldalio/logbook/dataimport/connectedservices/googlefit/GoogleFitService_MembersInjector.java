/*
 * Injects six dependencies into a GoogleFitService: a converter from Google Fit DataPoint objects
 * to SensorMeasurement, a connector, a persistence service, shared preferences, a sync coordinator
 * and user preferences. Providers are captured once, via create or the constructor, and reused on
 * every injectMembers call, which writes each provider's current value straight into the matching
 * service field. Unlike the activity and view injectors, it takes no supertype injector, so
 * injectMembers sets only these six fields and nothing inherited.
 */
package com.meldalio.logbook.dataimport.connectedservices.googlefit;

import android.content.SharedPreferences;

import com.google.android.gms.fitness.data.DataPoint;
import com.meldalio.android.domain.DataSetConverter;
import com.meldalio.android.domain.SensorMeasurement;
import com.meldalio.android.domain.SensorMeasurementPersistanceService;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleFitService_MembersInjector implements MembersInjector<GoogleFitService> {
  /**
   * The provider is keyed by the full generic type, so only a binding for
   * DataSetConverter<DataPoint, SensorMeasurement> satisfies it.
   */
  private final Provider<DataSetConverter<DataPoint, SensorMeasurement>> dataSetConverterProvider;
  private final Provider<GoogleFitConnector> connectorProvider;
  private final Provider<SensorMeasurementPersistanceService> persistanceServiceProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<SyncCoordinator> syncCoordinatorProvider;
  private final Provider<UserPreferences> userpreferencesProvider;

  public GoogleFitService_MembersInjector(
      Provider<DataSetConverter<DataPoint, SensorMeasurement>> dataSetConverterProvider,
      Provider<GoogleFitConnector> connectorProvider,
      Provider<SensorMeasurementPersistanceService> persistanceServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferences> userpreferencesProvider) {
    // Nulls are caught here only when assertions are enabled; otherwise the failure moves to the
    // matching get() call in injectMembers.
    assert dataSetConverterProvider != null;
    this.dataSetConverterProvider = dataSetConverterProvider;
    assert connectorProvider != null;
    this.connectorProvider = connectorProvider;
    assert persistanceServiceProvider != null;
    this.persistanceServiceProvider = persistanceServiceProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    assert userpreferencesProvider != null;
    this.userpreferencesProvider = userpreferencesProvider;
  }

  @Override
  public void injectMembers(GoogleFitService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in constructor order; if one provider throws, the fields before it are
    // already set and those after it keep their previous values.
    instance.dataSetConverter = dataSetConverterProvider.get();
    instance.connector = connectorProvider.get();
    instance.persistanceService = persistanceServiceProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.syncCoordinator = syncCoordinatorProvider.get();
    instance.userpreferences = userpreferencesProvider.get();
  }

  public static MembersInjector<GoogleFitService> create(
      Provider<DataSetConverter<DataPoint, SensorMeasurement>> dataSetConverterProvider,
      Provider<GoogleFitConnector> connectorProvider,
      Provider<SensorMeasurementPersistanceService> persistanceServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferences> userpreferencesProvider) {  
      return new GoogleFitService_MembersInjector(dataSetConverterProvider, connectorProvider, persistanceServiceProvider, sharedPreferencesProvider, syncCoordinatorProvider, userpreferencesProvider);
  }
}
