/*
 * Declares a Dagger subcomponent that hands out ready-built hardware objects. These cover
 * glucometer element creation, conversion of imported glucose readings, the foreground and
 * background Bluetooth import listeners, the background import service, the target range helper,
 * the connected glucometer and pump stores, the saved device store binding, availability checking
 * and order state. Callers fetch instances through the getters, and the parent component and
 * installed modules decide how each one is built and scoped.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.dataconnections.saveddevice.SavedDeviceStoreConnectionBinding;
import com.meldalio.logbook.bluetooth.backgroundsync.BackgroundImportService;
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker;
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.glucometer.GlucometerElementFactory;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.glucometer.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.dataimport.BackgroundBluetoothImportListener;
import com.meldalio.logbook.dataimport.ForegroundBluetoothImportListener;
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.GlucoseReadingConverter;

import dagger.Subcomponent;

@Subcomponent
public interface HardwareComponent {
    /**
     * Dagger binds by return type and ignores getter names, so getGlucometerElementProvider
     * returns the GlucometerElementFactory binding even though its name says provider.
     */
    GlucometerElementFactory getGlucometerElementProvider();

    GlucoseReadingConverter getImportedDataConverter();

    ForegroundBluetoothImportListener getForegroundBluetoothImportListener();

    BackgroundBluetoothImportListener getBackgroundBluetoothImportListener();

    BackgroundImportService getBackgroundImportService();

    UserTargetRangeHelper getUserTargetRangeHelper();

    ConnectedGlucometerStore getConnectedGlucometerStore();

    ConnectedPumpStore getConnectedPumpStore();

    SavedDeviceStoreConnectionBinding getSavedDeviceStoreConnectionBinding();

    GlucometerAvailabilityChecker getDeviceAvailabilityChecker();

    RocheOrderState getRocheOrderStateUtil();
}
