/*
 * Transmitter subclass for a pen button. It supplies a device-name scanning regex and refuses the
 * two delete operations with an error Single. On connect, it chooses an injector configuration,
 * rebuilds the context parser and starts seven setup requests together. The connect observable
 * then emits one Boolean once all seven requests have emitted.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.content.Context;

import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;
import com.priveren.ddcs.lillydevice.insulin.parser.InsulinContextCharacteristicParser;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.Serializable;

/*
 * Insulin transmitter implementation for the Tempo smart button.
 */
public class TempoSmartButton extends InsulinTransmitter {

    /**
     * SmartButton Advertisement Packet Identifiers
     */
    private static final String SCANNING_PATTERN = "tempo-.*|tp.*";

    /**
     * This constructor will make a new SmartButton instance
     *
     * @param context The current context
     */
    public TempoSmartButton(Context context) {
        super(context);
    }

    /**
     * This constructor will make a new SmartButton instance
     *
     * @param context    The current context
     * @param configName The current configName
     */
    public TempoSmartButton(Context context, String configName) {
        super(context, configName);
    }



    /**
     * Zip selector that ignores six results and returns the third; in didConnect, the third source
     * is startObservingInsulinDoses, despite the parameter name.
     */
    static Boolean selectThirdBoolean(Serializable deviceInformation,
                                              Serializable injectorStatus, Boolean isInjectorEventsSubscribed,
                                              Boolean isLareDataSubscribed, Serializable injectorFeatures, Serializable doseCount,
                                              InjectorTimeInterval timeInterval) throws Exception {
        return isInjectorEventsSubscribed;
    }

    /**
     * Not supported by this device; always emits an error.
     *
     */

    @Override
    public Single<DoseRecordsRequestResponse> deleteStoredDoseRecords() {
        return Single.error(new RuntimeException(
                "The TempoSmartButton SDK does not support the deleteStoredDoseRecords function"));
    }

    /**
     * Not supported by this device; always emits an error.
     *
     */
    @Override
    public Single<DoseRecordsRequestResponse> deleteStoredEventRecords() {
        return Single.error(new RuntimeException(
                "The TempoSmartButton SDK does not support the deleteStoredEventRecords function"));
    }

    @Override
    protected Observable<Boolean> didConnect() {
        // The configuration is looked up by serial number only when both the name and
        // selectedDevice are present; otherwise the default profile is used.
        String serialNumber = getSafeName();
        if (serialNumber != null && selectedDevice != null) {
            injectorConfig = InjectorConfigFactory.getInsulinConfig(serialNumber);
        } else {
            injectorConfig = InjectorConfig.getDefaultProfile();
        }
        // The parser is rebuilt on every connect from the configuration chosen just above, so it
        // must come after that selection.
        insulinContextCharacteristicParser =
                new InsulinContextCharacteristicParser(injectorConfig);
        // The supported device-info keys also follow the chosen configuration.
        setSupportedDeviceInfoKeys(injectorConfig.getSupportedDeviceInfoKeys());

        // zip subscribes to all seven sources together and emits only after each has emitted; an
        // error from any one fails the connect. State already cached is replaced by just(1), so a
        // reconnect with cached status, info and features sends only session start, the two
        // observe calls and current time.
        return Observable
                .zip(
                        getInjectorConfig().getSessionControlPointCharacteristicUUID() != null
                                ? sendSessionStartOpCode().toObservable()
                                : Observable.just(Integer.valueOf(1)),
                        getInjectorStatus() != null ? Observable.just(Integer.valueOf(1))
                                : retrieveInjectorStatus().toObservable(),
                        startObservingInsulinDoses().toObservable(),
                        startObservingInjectorEvents().toObservable(),
                        getDeviceInformation() != null ? Observable.just(Integer.valueOf(1))
                                : retrieveDeviceInformation().toObservable(),
                        getInjectorFeatures() != null ? Observable.just(Integer.valueOf(1))
                                : retrieveInjectorFeatures().toObservable(),
                        retrieveInjectorCurrentTime().toObservable(),
                        new TempoSmartButtonConnectFunction());
    }

    @Override
    protected String provideScanningPattern() {
        return SCANNING_PATTERN;
    }
}
