/*
 * Builds GoogleFitSensorMeasurementStorageImplementation objects from a DispatcherProvider, a
 * GoogleFitSensorMeasurementConverter and a SensorMeasurementDAO. Each get call resolves the three
 * Providers and constructs a new storage through newInstance.
 */
package com.meldalio.logbook.feature.googlefit;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitSensorMeasurementStorageImplementation_Factory implements Factory<GoogleFitSensorMeasurementStorageImplementation> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    /**
     * Each storage receives whatever converter this Provider returns at construction time.
     * Storages share a converter only if the binding reuses one.
     */
    private final Provider<GoogleFitSensorMeasurementConverter> googleFitSensorMeasurementConverterProvider;
    private final Provider<SensorMeasurementDAO> sensorMeasurementDAOProvider;

    private GoogleFitSensorMeasurementStorageImplementation_Factory(Provider<DispatcherProvider> provider, Provider<GoogleFitSensorMeasurementConverter> provider2, Provider<SensorMeasurementDAO> provider3) {
        this.dispatcherProvider = provider;
        this.googleFitSensorMeasurementConverterProvider = provider2;
        this.sensorMeasurementDAOProvider = provider3;
    }

    @Override
    public GoogleFitSensorMeasurementStorageImplementation get() {
        // Resolution order follows the constructor: dispatcher, then converter, then DAO.
        return newInstance(this.dispatcherProvider.get(), this.googleFitSensorMeasurementConverterProvider.get(), this.sensorMeasurementDAOProvider.get());
    }

    /**
     * The only public way to make this factory, as the constructor is private.
     */
    public static GoogleFitSensorMeasurementStorageImplementation_Factory create(Provider<DispatcherProvider> provider, Provider<GoogleFitSensorMeasurementConverter> provider2, Provider<SensorMeasurementDAO> provider3) {
        return new GoogleFitSensorMeasurementStorageImplementation_Factory(provider, provider2, provider3);
    }

    /**
     * Construction path shared by get and by callers that already hold the three objects.
     */
    public static GoogleFitSensorMeasurementStorageImplementation newInstance(DispatcherProvider dispatcherProvider, GoogleFitSensorMeasurementConverter googleFitSensorMeasurementConverter, SensorMeasurementDAO sensorMeasurementDAO) {
        return new GoogleFitSensorMeasurementStorageImplementation(dispatcherProvider, googleFitSensorMeasurementConverter, sensorMeasurementDAO);
    }
}
