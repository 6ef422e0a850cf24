/*
 * Exposes the calibration DAO from the module companion's provideCalibrationDao through a factory
 * with no inputs. create returns the single instance held in InstanceHolder. get() calls the
 * companion method on each call, passes the result to f_2.c, then returns it.
 */
package com.meldalio.logbook.product.di.integration;

import dagger.internal.Factory;

import android.support.wearable.complications.f_2;

import com.meldalio.cgm.common.service.measurement.CalibrationDao;

public final class CgmConfidenceIntegrationModule_Companion_ProvideCalibrationDaoFactory implements Factory<CalibrationDao> {

    public static final class InstanceHolder {
        /**
         * Created once, on first access to InstanceHolder, by JVM class initialization.
         */
        private static final CgmConfidenceIntegrationModule_Companion_ProvideCalibrationDaoFactory INSTANCE = new CgmConfidenceIntegrationModule_Companion_ProvideCalibrationDaoFactory();

        private InstanceHolder() {
        }
    }

    public static CgmConfidenceIntegrationModule_Companion_ProvideCalibrationDaoFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CalibrationDao provideCalibrationDao() {
        CalibrationDao provideCalibrationDao = CgmConfidenceIntegrationModule.Companion_2.provideCalibrationDao();
        // The reference returned is the same one passed to f_2.c.
        f_2.c(provideCalibrationDao);
        return provideCalibrationDao;
    }

    @Override
    public CalibrationDao get() {
        // Nothing is cached here; each get() calls the companion method again.
        return provideCalibrationDao();
    }
}
