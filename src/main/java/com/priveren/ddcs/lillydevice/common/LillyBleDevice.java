/*
 * Manages one BLE peripheral through RxAndroidBle: scanning, bonding, connecting with automatic
 * reconnect, reading device-information characteristics, and publishing connection state. A public
 * connect call chooses between bond and plainConnect. A bond attempt waits for the system bond
 * broadcast before calling plainConnect. plainConnect opens the link, runs the subclass's
 * didConnect check, then moves to CONNECTED and calls autoSync. The caller gets its result from
 * connectingSubject, a ReplaySubject recreated on each connect call, which receives a single true
 * or false and then completes, or receives an error. rxBleConnection is the shared link: it is set
 * when the link comes up and cleared on dispose or disconnect, so the retrieve, read, write and
 * setup helpers work only while connected. Every state change goes through updateDeviceState,
 * which lets the DeviceStateMachine veto a transition before anything reaches deviceStateSubject.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.polidea.rxandroidble2.LogOptions;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException;
import com.polidea.rxandroidble2.exceptions.BleGattCharacteristicException;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.ReplaySubject;

import java.io.File;
import java.nio.BufferUnderflowException;
import java.time.Instant;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import static com.priveren.ddcs.lillydevice.common.BleDeviceState.DISCONNECTED;
import static com.priveren.ddcs.lillydevice.common.BleDeviceState.DISCONNECTING;
import static com.priveren.ddcs.lillydevice.common.BleDeviceState.SCANNING;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.APP_INFO_SERVICE_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.BATTERY_LEVEL_CHARACTERISTIC_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.FIRMWARE_REVISION_CHARACTERISTIC_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.HARDWARE_REVISION_CHARACTERISTIC_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.MANUFACTURER_NAME_CHARACTERISTIC_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.MODEL_NUMBER_CHARACTERISTIC_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.PNP_ID_CHARACTERISTIC_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.SERIAL_NUMBER_CHARACTERISTIC_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.SOFTWARE_REVISION_CHARACTERISTIC_UUID;
import static com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs.SYSTEM_ID_CHARACTERISTIC_UUID;

/**
 * Subclasses supply the scan filters, the post-connection check in didConnect and the autoSync
 * work that runs after each successful connection.
 */
public abstract class LillyBleDevice {

    private static final String TAG = "LillyBleDevice";

    /**
     * Mutable and global to all instances; reconnectRetryLogic waits this long before
     * resubscribing when the adapter is still enabled.
     */
    public static int RECONNECT_DELAY_MILLISECONDS = 500;
    /**
     * The bond receiver measures the time from the first to the latest bond broadcast against this
     * value to tell a timed-out pairing from a quick refusal; the watchdog in bond fires at this
     * value plus 2000 ms, which is 32000 ms by default.
     */
    public static int BOND_ATTEMPT_TIMEOUT_MILLISECONDS = 30000;

    /**
     * Injected in the constructor; used to register the bond receiver and to reach the app's
     * private files.
     */
    @Inject
    protected Context context;

    /**
     * Only consulted by reconnectRetryLogic, to decide whether to retry after a delay or wait for
     * the adapter to report READY.
     */
    protected BleAdapterInterface bleAdapterInterface = new BleAdapterImpl();

    /**
     * Holds the plainConnect subscription; disposing it tears down the RxAndroidBle connection and
     * fires the doOnDispose step that publishes DISCONNECTED.
     */
    protected Disposable connectionDisposable;
    /**
     * Subscription created by the bond receiver when it starts plainConnect after a successful
     * bond.
     */
    Disposable plainConnectDisposable;
    /**
     * Timer that gives up on bonding; it is disposed as soon as the receiver sees either a final
     * bonded state or a failed bond.
     */
    Disposable bondingWatchdogDisposable;

    /**
     * Non-null only between link establishment and dispose or disconnect; every read, write and
     * setup helper dereferences it directly, so calling one while disconnected throws
     * NullPointerException.
     */
    public RxBleConnection rxBleConnection;

    /**
     * Replaced on every connect call. Because it is a ReplaySubject, a caller that subscribes late
     * still receives the outcome. Once it has completed, later onNext or onComplete calls from
     * reconnects are ignored.
     */
    protected ReplaySubject<Boolean> connectingSubject;
    /**
     * Non-null only while registered. Every unregister site checks it and then nulls it, because
     * unregistering a receiver twice makes Android throw IllegalArgumentException.
     */
    public BroadcastReceiver bondingBroadcastReceiver;

    /**
     * Gates reconnect attempts in reconnectRetryLogic; set through setMaintainConnection and
     * cleared by disconnect.
     */
    protected boolean maintainConnection;

    private final DeviceStateMachine deviceStateMachine;
    /**
     * A BehaviorSubject, so a new subscriber immediately gets the latest accepted state.
     */
    protected BehaviorSubject<BleDeviceState> deviceStateSubject;

    @Inject
    protected RxBleClient rxBleClient;

    // Device Information Service Strings
    private static final String MANUFACTURER_NAME = "manufacturerName";
    private static final String MODEL_NUMBER = "modelNumber";
    private static final String SERIAL_NUMBER = "serialNumber";
    private static final String HARDWARE_REVISION = "hardwareRevision";
    private static final String FIRMWARE_REVISION = "firmwareRevision";
    private static final String SOFTWARE_REVISION = "softwareRevision";
    private static final String SYSTEM_ID = "systemId";
    private static final String PNP_ID = "pnpId";

    /**
     * deleteAllSavedStates removes any file in the files directory that starts with one of these
     * prefixes; getFileName builds names of the same form.
     */
    private static final String BLOOD_GLUCOSE_METER_FILE_NAME_PREFIX = "BloodGlucoseMeter-";
    private static final String INSULIN_TRANSMITTER_FILE_NAME_PREFIX = "InsulinTransmitter-";

    /**
     * Filled as a side effect of retrieveManufacturerName; retrieveDeviceInfo reuses it instead of
     * reading the characteristic again, and falls back to "unavailable" while it is null.
     */
    private String manufacturerName;
    /**
     * Filled as a side effect of retrieveModelNumber and reused by retrieveDeviceInfo in the same
     * way as manufacturerName.
     */
    protected String modelNumber;

    private final BatteryLevelCharacteristicParser batteryLevelCharacteristicParser =
            new BatteryLevelCharacteristicParser();

    /**
     * Cache written by the zip combiners in retrieveDeviceInfo and retrieveSimulatorDeviceInfo.
     * Once set, retrieveDeviceInformation returns it without BLE traffic, and disconnect leaves it
     * in place.
     */
    protected DeviceInformation deviceInformation;
    protected DeviceInformationServiceParser deviceInformationServiceParser =
            new DeviceInformationServiceParser();

    /**
     * When empty, every retrieve method reads its characteristic. When non-empty, only keys
     * present in the set are read, and the others resolve at once to a placeholder; for example,
     * with the set containing only "serialNumber", retrieveFirmwareRevision returns "unavailable"
     * without touching the link.
     */
    public HashSet<String> deviceInfoKeys = new HashSet<>();

    protected ScanSettings scanSettings;

    /**
     * Taken from provideScanFilter during construction and passed to scan().
     */
    public ScanFilter[] scanFilter;

    /**
     * Fallback name used by getSafeName when there is no device or the device reports no name; the
     * empty default never matches the pen name pattern.
     */
    private String scanName = "";

    /**
     * Set by the MAC-address constructor, by connect or by setSelectedDevice; once it is set,
     * connect refuses a device with a different MAC address.
     */
    public RxBleDevice selectedDevice;

    /**
     * Called with rxBleConnection already assigned. An emitted false makes plainConnect throw, so
     * the connection attempt reports false and is not retried.
     */
    protected abstract Observable<Boolean> didConnect();

    /**
     * Called from the superclass constructor, before injection, and while the subclass's own
     * fields still hold their default values, so an implementation must not rely on either.
     */
    protected abstract ScanFilter[] provideScanFilter();

    /**
     * Runs after the state has moved to CONNECTED, once per successful connection, including each
     * automatic reconnect.
     */
    protected abstract void autoSync();

    /**
     * Turns a missing characteristic or a value too short to parse into the placeholder
     * "unavailable"; any other error still fails the read.
     */
    private final SingleTransformer<String, String> readCharacteristicErrorTransformer = single ->
            single.onErrorResumeNext(throwable -> {
                if (throwable instanceof BleCharacteristicNotFoundException ||
                        throwable instanceof BufferUnderflowException)  {
                    return Single.just("unavailable");
                } else {
                    return Single.error(throwable);
                }
            });

    private SingleTransformer<String, String> catchReadCharacteristicError() {
        return readCharacteristicErrorTransformer;
    }

    /**
     * The Dagger component is built once per process and then reused. provideScanFilter runs
     * before inject, so it cannot use the injected fields. The constructor then asks to publish
     * DISCONNECTED, which reaches subscribers only if the state machine accepts the move.
     */
    public LillyBleDevice(Context hostContext) {

        if (DaggerInjector.getComponent() == null) {
            DaggerInjector.buildComponent(hostContext);
        }

        scanFilter = provideScanFilter();
        // Low-latency scanning with every matching advertisement reported, rather than only the
        // first match per device.
        scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();

        // Fills context and rxBleClient; the MAC-address constructor depends on this having run
        // before it calls getBleDevice.
        DaggerInjector.getComponent().inject(this);
        deviceStateMachine = new DeviceStateMachine();
        deviceStateSubject = BehaviorSubject.create();
        updateDeviceState(DISCONNECTED);
    }

    public LillyBleDevice(Context hostContext, String macAddress) {
        this(hostContext);
        selectedDevice = rxBleClient.getBleDevice(macAddress);
    }

    /**
     * selectedDevice is assigned before isTempoSmartPen runs, so the name check reads the new
     * device's name. The pen name pattern and devices already in the bonded list skip pairing.
     * Under Robolectric, bonding is skipped entirely.
     */
    private Observable<Boolean> connect(RxBleDevice device, Scheduler scheduler) {
        if (selectedDevice != null &&
                !selectedDevice.getMacAddress().equals(device.getMacAddress())) {
            throw new IllegalStateException("cannot reuse instance with different device");
        }

        selectedDevice = device;
        connectingSubject = ReplaySubject.create();

        if (isRoboUnitTest()) {
            return plainConnect(device);
        }

        if(!this.isBonded(device) && !isTempoSmartPen()) {
            return bond(device, scheduler);
        } else {
            return plainConnect(device);
        }
    }

    /**
     * Runs service discovery on every call, then finds the characteristic by UUID across all
     * discovered services; an unknown UUID fails the Single.
     */
    private Single<BluetoothGattCharacteristic> getCharacteristic(UUID characteristicUUID) {
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(characteristicUUID));
    }

    /**
     * Robolectric reports this fingerprint, so the check is true only in JVM unit tests.
     */
    private boolean isRoboUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    /**
     * Zips eight values into one DeviceInformation and stores it in the cache as a side effect.
     * Manufacturer and model come from the fields cached by checkIOSDeviceInfo; the other six are
     * read from their standard characteristics. The per-field error handlers turn a missing
     * characteristic into a placeholder, so only other errors fail the whole zip.
     */
    private Single<DeviceInformation> retrieveDeviceInfo() {
        return Single.zip(
                Single.just(manufacturerName != null ? manufacturerName : "unavailable"),
                Single.just(modelNumber != null ? modelNumber : "unavailable"),
                retrieveSerialNumber(),
                retrieveHardwareRevision(),
                retrieveFirmwareRevision(),
                retrieveSoftwareRevision(),
                retrieveSystemId(),
                retrievePnpId(),
                (manufacturer, model, serial, hardware, firmware, software, systemId, pnpid) ->
                        deviceInformation = DeviceInformation.getBuilder()
                                .manufacturer(manufacturer)
                                .modelNumber(model)
                                .serialNumber(serial)
                                .hardwareRevision(hardware)
                                .firmwareRevision(firmware)
                                .softwareRevision(software)
                                .systemId(systemId)
                                .pnpId(pnpid)
                                .build()
        );
    }

    /**
     * Used when checkIOSDeviceInfo returns true; all eight values, including manufacturer and
     * model, are read afresh from the characteristics under APP_INFO_SERVICE_UUID.
     */
    private Single<DeviceInformation> retrieveSimulatorDeviceInfo() {
        return Single.zip(
                retrieveAppInfoManufacturerName(),
                retrieveAppInfoModelNumber(),
                retrieveAppInfoSerialNumber(),
                retrieveAppInfoHardwareRevision(),
                retrieveAppInfoFirmwareRevision(),
                retrieveAppInfoSoftwareRevision(),
                retrieveAppInfoSystemId(),
                retrieveAppInfoPnpId(),
                (manufacturer, model, serial, hardware, firmware, software, systemId, pnpid) ->
                        deviceInformation = DeviceInformation.getBuilder()
                                .manufacturer(manufacturer)
                                .modelNumber(model)
                                .serialNumber(serial)
                                .hardwareRevision(hardware)
                                .firmwareRevision(firmware)
                                .softwareRevision(software)
                                .systemId(systemId)
                                .pnpId(pnpid)
                                .build()
        );
    }

    /**
     * A null device yields false, so connect routes it to bond unless the name matches the pen
     * pattern, and bond's null branch then reports false.
     */
    private boolean isBonded(RxBleDevice rxBleDevice) {
        if (rxBleDevice == null) {
            Log.e(TAG, "rxBleDevice is null in isBonded");
            return false;
        } else {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter.getBondedDevices().contains(rxBleDevice.getBluetoothDevice());
        }
    }

    /**
     * Registered by bond for the duration of one pairing attempt. It starts plainConnect on
     * success, and on failure it terminates connectingSubject and moves the state to CANCELLED.
     */
    public class BondingBroadcastReceiver extends BroadcastReceiver {

        Scheduler connectionScheduler;
        /**
         * timerStart marks the first bond broadcast and timerCurrent the latest one; together they
         * measure how long the pairing ran before it failed.
         */
        public Instant timerStart = Instant.now();
        public Instant timerCurrent = Instant.now();
        public Boolean timerHasStarted = false;

        BondingBroadcastReceiver(Scheduler computation) {
            connectionScheduler = computation;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the first broadcast starts the timer. If the first broadcast is already the
            // failure, timerCurrent still holds the construction time, which is not after
            // timerStart, so the failure counts as a refusal rather than a timeout.
            if (!timerHasStarted) {
                timerStart = Instant.now();
                timerHasStarted = true;
            } else {
                timerCurrent = Instant.now();
            }

            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);

            if(device == null) {
                Log.e(TAG, "***** Null device in onReceive");
                return;
            }

            // Broadcasts for other devices are ignored; selectedDevice is non-null here because
            // connect sets it before bond registers the receiver.
            if(!device.getAddress().equals(selectedDevice.getBluetoothDevice().getAddress())) return;

            // plainConnect writes into the same connectingSubject that bond already returned, so
            // the caller's subscription gets the final connection result; the subscription here
            // only logs errors.
            if(bondState == BluetoothDevice.BOND_BONDED) {
                bondingWatchdogDisposable.dispose();
                if (bondingBroadcastReceiver != null) {
                    context.unregisterReceiver(this);
                    bondingBroadcastReceiver = null;
                }
                plainConnectDisposable = plainConnect(selectedDevice)
                        .subscribe(result -> {
                        }, throwable -> Log.e(TAG, "error in plainConnectDisposable", throwable));
            }

            // Only a move from BONDING to NONE counts as a failed pairing; other transitions, such
            // as NONE to BONDING, only update the timer.
            if(bondState == BluetoothDevice.BOND_NONE && previousBondState == BluetoothDevice.BOND_BONDING) {
                bondingWatchdogDisposable.dispose();
                if (bondingBroadcastReceiver != null) {
                    context.unregisterReceiver(this);
                    bondingBroadcastReceiver = null;
                }
                // True when the elapsed time exceeds the timeout. For example, a start at 0 s and
                // a failure at 31 s gives 31000 - 30000 = 1000 ms after the start, which is a
                // PairingTimeoutException; a failure at 10 s only emits false.
                if (timerCurrent.minusMillis(BOND_ATTEMPT_TIMEOUT_MILLISECONDS).isAfter(timerStart)) {
                    Log.e(TAG, "***** PairingTimeoutException");
                    timerHasStarted = false;  //set false to reset timer upon retry
                    connectingSubject.onError(new PairingTimeoutException());
                } else {
                    connectingSubject.onNext(false);
                }
                // After the onError branch this call has no effect, since a terminated subject
                // ignores further events.
                connectingSubject.onComplete();
                updateDeviceState(BleDeviceState.CANCELLED);
            }
        }
    }

    /**
     * Registers the bond receiver and starts pairing, then returns connectingSubject, which the
     * receiver or the watchdog later terminates.
     */
    Observable<Boolean> bond(RxBleDevice rxBleDevice, Scheduler scheduler) {

        // Without a device there is nothing to pair, so the new subject is closed with false and
        // an already completed Observable emitting false is returned.
        if(rxBleDevice == null) {
            connectingSubject.onNext(false);
            connectingSubject.onComplete();
            updateDeviceState(DISCONNECTED);
            return Observable.just(false);
        }

        // Connect the bonding state change message from the Android system to determine when the
        // pairing process completes.
        final IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        // The receiver is registered before createBond so that no early bond-state broadcast is
        // missed.
        bondingBroadcastReceiver = new BondingBroadcastReceiver(scheduler);
        context.registerReceiver(bondingBroadcastReceiver, intentFilter);

        BluetoothDevice bluetoothDevice = rxBleDevice.getBluetoothDevice();

        // createBond returns false when pairing could not be started. The subject then gets an
        // error, and the device state is left unchanged.
        if(bluetoothDevice == null || !bluetoothDevice.createBond()) {
            connectingSubject.onError(new BondFailedToStartException());
            //kill broadcast receiver since we won't process pairing complete event
            if (bondingBroadcastReceiver != null) {
                context.unregisterReceiver(bondingBroadcastReceiver);
                bondingBroadcastReceiver = null;
            }
        } else {
            // The watchdog runs on the supplied scheduler, the computation scheduler for public
            // callers, and is disposed by the receiver as soon as pairing ends either way.
            updateDeviceState(BleDeviceState.AUTHENTICATING);
            //create watchdog timer that reports a failed connection if pairing does not finish in time
            bondingWatchdogDisposable = Observable.timer(BOND_ATTEMPT_TIMEOUT_MILLISECONDS + 2000,
                    TimeUnit.MILLISECONDS, scheduler)
                    .subscribe(result -> {
                                // Reached only if no final bond broadcast arrived first. It
                                // reports false rather than an error, unlike the receiver's
                                // timeout branch.
                                Log.d(TAG, "bonding failed after timeout");
                                if (bondingBroadcastReceiver != null) {
                                    context.unregisterReceiver(bondingBroadcastReceiver);
                                    bondingBroadcastReceiver = null;
                                }
                                connectingSubject.onNext(false);
                                connectingSubject.onComplete();
                                updateDeviceState(DISCONNECTED);
                            }, e -> Log.e(TAG, "error in bondingWatchdogDisposable", e)
                    );
        }
        // The same subject the caller will later see fed by plainConnect after a successful bond.
        return connectingSubject;
    }

    /**
     * Reads the standard manufacturer and model characteristics, which also fills their cached
     * fields. The result is true only for the manufacturer "Apple Inc." together with a model
     * starting with iPhone, iPad or iPod; "unavailable" for either value gives false.
     */
    public Single<Boolean> checkIOSDeviceInfo () {
        return Single.zip(
                retrieveManufacturerName(),
                retrieveModelNumber(),
                (manufName, modelName) -> {
                    return manufName.equals("Apple Inc.") &&
                            (modelName.startsWith("iPhone") || modelName.startsWith("iPad") || modelName.startsWith("iPod"));
                }
        );
    }

    /**
     * Public entry point; the bonding watchdog runs on the RxJava computation scheduler.
     */
    @SuppressWarnings({"WeakerAccess"})  //public API
    public Observable<Boolean> connect(final RxBleDevice device) {
        return connect(device, Schedulers.computation());
    }

    /**
     * A null directory listing counts as success. A failed delete makes the result false, but the
     * loop still tries every other matching file.
     */
    public boolean deleteAllSavedStates() {
        final File[] files = context.getFilesDir().listFiles();
        boolean statesDeleted = true;
        if (files == null) {
            return true;
        }
        for (File reservoirFile : files) {
            if (reservoirFile.getName().startsWith(BLOOD_GLUCOSE_METER_FILE_NAME_PREFIX)
                    || reservoirFile.getName().startsWith(INSULIN_TRANSMITTER_FILE_NAME_PREFIX)) {
                if (!context.deleteFile(reservoirFile.getName())) {
                    statesDeleted = false;
                }
            }
        }
        return statesDeleted;
    }

    /**
     * The connection reference is cleared first so that helpers fail fast during teardown.
     * DISCONNECTING is published only while a live connection subscription exists; disposing it
     * then runs doOnDispose, which publishes DISCONNECTED. Disposal is not an error, so retryWhen
     * does not reconnect.
     */
    public void disconnect() {

        this.rxBleConnection = null;

        if (connectionDisposable != null && !connectionDisposable.isDisposed()) {
            if (!deviceStateMachine.getCurrentState().equals(DISCONNECTED)) {
                updateDeviceState(DISCONNECTING);
            }
            connectionDisposable.dispose();
        }

        if (plainConnectDisposable != null && !plainConnectDisposable.isDisposed()) {
            plainConnectDisposable.dispose();
        }

        if (bondingWatchdogDisposable != null && !bondingWatchdogDisposable.isDisposed()) {
            bondingWatchdogDisposable.dispose();
        }

        if (bondingBroadcastReceiver != null) {
            context.unregisterReceiver(bondingBroadcastReceiver);
            bondingBroadcastReceiver = null;
        }

        maintainConnection = false;
    }

    public RxBleDevice getBleDevice() {
        return selectedDevice;
    }

    public DeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    public String getDeviceMacAddress() {
        if (selectedDevice != null) {
            return selectedDevice.getMacAddress();
        } else {
            return null;
        }
    }

    public BehaviorSubject<BleDeviceState> getDeviceStateSubject() {
        return deviceStateSubject;
    }

    /**
     * Strips colons from the MAC address; for example "BloodGlucoseMeter-" with
     * "AA:BB:CC:DD:EE:FF" gives "BloodGlucoseMeter-AABBCCDDEEFF". A null address throws
     * NullPointerException.
     */
    protected String getFileName(final String prefix, final String macAddress) {
        return prefix + macAddress.replaceAll(":", "");
    }

    /**
     * Prefers the name the device reports and falls back to scanName when there is no device or no
     * name.
     */
    public String getSafeName() {
        RxBleDevice bleDevice = getBleDevice();
        if (bleDevice == null) {
            return scanName;
        } else {
            String nameFromDevice = bleDevice.getName();
            if (nameFromDevice == null) {
                return scanName;
            } else {
                return nameFromDevice;
            }
        }
    }

    public RxBleDevice getSelectedDevice() {
        return selectedDevice;
    }

    /**
     * String.matches requires the whole name to fit, so "LLYTP01" matches and "XLLYTP" does not. A
     * matching device skips bonding and connects with autoConnect false.
     */
    protected boolean isTempoSmartPen() {
        final String smartPenNameRegex = "LLYTP.*";
        return getSafeName().matches(smartPenNameRegex);
    }

    /**
     * The caller's result arrives on connectingSubject, not on the inner chain, which stays
     * subscribed through connectionDisposable until disconnect.
     */
    Observable<Boolean> plainConnect(RxBleDevice rxBleDevice) {

        // Replaces the process-wide RxJava error handler on every call. BLE errors that arrive
        // after a stream has already terminated are swallowed, and any other undeliverable error
        // is rethrown wrapped.
        RxJavaPlugins.setErrorHandler(ex -> {
            if (ex instanceof UndeliverableException && ex.getCause() instanceof BleException) {
                return;
            }
            throw new Exception(ex);
        });

        // Mirrors bond's null branch: the subject is closed with false and the state returns to
        // DISCONNECTED.
        if(rxBleDevice == null) {
            Log.e(TAG, "rxBleDevice is null -- cannot attempt connection");
            connectingSubject.onNext(false);
            connectingSubject.onComplete();
            updateDeviceState(DISCONNECTED);
            return Observable.just(false);
        }

        // establishConnection's argument is RxAndroidBle's autoConnect flag, true for every device
        // except the pen.
        connectionDisposable = rxBleDevice
                .establishConnection(isTempoSmartPen() == false)
                .doOnSubscribe(disposable -> updateDeviceState(BleDeviceState.CONNECTING))
                .flatMap(connection -> {
                    // Assigned before didConnect so that the subclass can already use the read,
                    // write and setup helpers.
                    LillyBleDevice.this.rxBleConnection = connection;
                    return didConnect();
                })
                .flatMap(didConnectResult -> {
                    // This RuntimeException is not in reconnectRetryLogic's retry list, so a
                    // failed didConnect check ends the connection for good.
                    if(!didConnectResult) throw new RuntimeException("failure inside didConnect()");
                    updateDeviceState(BleDeviceState.CONNECTED);
                    autoSync();
                    return Observable.just(rxBleConnection);
                })
                .doOnNext (connection -> {
                    // Only the first success reaches the caller; after a reconnect the subject has
                    // already completed, so these calls do nothing.
                    connectingSubject.onNext(true);
                    connectingSubject.onComplete();
                })
                .doOnError (error -> {
                    Log.e(TAG, "error", error);
                    connectingSubject.onNext(false);
                    connectingSubject.onComplete();
                    updateDeviceState(DISCONNECTED);
                })
                .singleElement()
                .doOnComplete (() -> {
                    connectingSubject.onNext(false);
                    connectingSubject.onComplete();
                    updateDeviceState(DISCONNECTED);
                })
                .doOnDispose (() -> {
                    updateDeviceState(DISCONNECTED);
                    LillyBleDevice.this.rxBleConnection = null;
                })
                .retryWhen(flowable -> flowable.flatMap(
                        (throwable) -> reconnectRetryLogic(throwable)))
                .subscribe(result -> {}, error ->
                        Log.e(TAG, "error while connecting or connected", error));

        return connectingSubject;
    }

    protected Single<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return rxBleConnection.readCharacteristic(characteristic);
    }

    /**
     * Resolves the UUID through a fresh service discovery before reading.
     */
    protected Single<byte[]> readCharacteristic(UUID characteristicUUID)  {
        return getCharacteristic(characteristicUUID).flatMap(this::readCharacteristic);
    }

    /**
     * Retries only after a disconnect, a GATT characteristic error, an interruption or a GATT
     * callback timeout, and only while maintainConnection is true. With the adapter on, it
     * resubscribes after RECONNECT_DELAY_MILLISECONDS; with it off, it waits for the first READY
     * state. Any other error is passed on to stop retrying.
     */
    protected Flowable<?> reconnectRetryLogic(Throwable throwable) {
        if ((throwable instanceof BleDisconnectedException ||
                throwable instanceof BleGattCharacteristicException ||
                throwable instanceof InterruptedException ||
                throwable instanceof BleGattCallbackTimeoutException) &&
                maintainConnection) {
            Log.e(TAG, "***** Attempting to reconnect...---------------------------------------------------------------");
            if (bleAdapterInterface.isAdapterEnabled()) {
                return Flowable.just(new Object()).
                        delay(RECONNECT_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS);
            } else {
                return rxBleClient.observeStateChanges()
                        .filter(state -> state.equals(RxBleClient.State.READY))
                        .toFlowable(BackpressureStrategy.DROP)
                        .take(1);
            }
        } else {
            return Flowable.error(throwable);
        }
    }

    /**
     * Like the other retrieveAppInfo methods, this one reads the characteristic under
     * APP_INFO_SERVICE_UUID specifically, running a service discovery on every call, and honours
     * deviceInfoKeys.
     */
    public Single<String> retrieveAppInfoFirmwareRevision() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(FIRMWARE_REVISION)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(
                        APP_INFO_SERVICE_UUID, FIRMWARE_REVISION_CHARACTERISTIC_UUID))
                .flatMap(characteristic -> rxBleConnection.readCharacteristic(characteristic))
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    public Single<String> retrieveAppInfoHardwareRevision() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(HARDWARE_REVISION)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(
                        APP_INFO_SERVICE_UUID, HARDWARE_REVISION_CHARACTERISTIC_UUID))
                .flatMap(characteristic -> rxBleConnection.readCharacteristic(characteristic))
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    public Single<String> retrieveAppInfoManufacturerName() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(MANUFACTURER_NAME)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(
                        APP_INFO_SERVICE_UUID, MANUFACTURER_NAME_CHARACTERISTIC_UUID))
                .flatMap(characteristic -> rxBleConnection.readCharacteristic(characteristic))
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    public Single<String> retrieveAppInfoModelNumber() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(MODEL_NUMBER)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(
                        APP_INFO_SERVICE_UUID, MODEL_NUMBER_CHARACTERISTIC_UUID))
                .flatMap(characteristic -> rxBleConnection.readCharacteristic(characteristic))
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    /**
     * The two placeholders differ. A key filtered out by deviceInfoKeys gives zeros, while a
     * missing or too-short characteristic gives -1 values, both with NOT_AVAILABLE as the source.
     */
    public Single<PnpId> retrieveAppInfoPnpId() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(PNP_ID)) {
            return Single.just(new PnpId(VendorIdSource.NOT_AVAILABLE, 0, 0, 0));
        }
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(
                        APP_INFO_SERVICE_UUID, PNP_ID_CHARACTERISTIC_UUID))
                .flatMap(characteristic -> rxBleConnection.readCharacteristic(characteristic))
                .flatMap(result -> Single.just(deviceInformationServiceParser.parsePnpId(result)))
                .onErrorResumeNext (throwable -> {
                    if (throwable instanceof BleCharacteristicNotFoundException ||
                            throwable instanceof BufferUnderflowException) {
                        return Single.just(new PnpId(VendorIdSource.NOT_AVAILABLE, -1, -1, -1));
                    } else {
                        return Single.error(throwable);
                    }
                });
    }

    public Single<String> retrieveAppInfoSerialNumber() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(SERIAL_NUMBER)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(
                        APP_INFO_SERVICE_UUID, SERIAL_NUMBER_CHARACTERISTIC_UUID))
                .flatMap(characteristic -> rxBleConnection.readCharacteristic(characteristic))
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    public Single<String> retrieveAppInfoSoftwareRevision() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(SOFTWARE_REVISION)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(
                        APP_INFO_SERVICE_UUID, SOFTWARE_REVISION_CHARACTERISTIC_UUID))
                .flatMap(characteristic -> rxBleConnection.readCharacteristic(characteristic))
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    /**
     * Only a missing characteristic becomes the (-1, -1) placeholder here. A too-short value still
     * fails, unlike retrieveSystemId, which also maps BufferUnderflowException.
     */
    public Single<SystemId> retrieveAppInfoSystemId() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(SYSTEM_ID)) {
            return Single.just(new SystemId(-1, -1));
        }
        return rxBleConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(
                        APP_INFO_SERVICE_UUID, SYSTEM_ID_CHARACTERISTIC_UUID))
                .flatMap(characteristic -> rxBleConnection.readCharacteristic(characteristic))
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseSystemId(result)))
                .onErrorResumeNext (throwable -> {
                    if (throwable instanceof BleCharacteristicNotFoundException) {
                        return Single.just(new SystemId(-1, -1));
                    } else {
                        return Single.error(throwable);
                    }
                });
    }

    /**
     * Ignores deviceInfoKeys and has no error mapping, so a missing battery characteristic fails
     * the Single.
     */
    public Single<BatteryLevel> retrieveBatteryLevel() {
        return
                rxBleConnection
                        .readCharacteristic(BATTERY_LEVEL_CHARACTERISTIC_UUID)
                        .flatMap(result -> Single.just(batteryLevelCharacteristicParser.parse(result)));
    }

    /**
     * On a cache miss, checkIOSDeviceInfo reads manufacturer and model first; retrieveDeviceInfo
     * then reuses those cached values, so each of the two is read only once.
     */
    public Single<DeviceInformation> retrieveDeviceInformation() {
        if (deviceInformation != null) {
            return Single.just(deviceInformation);
        } else {
            return checkIOSDeviceInfo()
                    .flatMap(iosDeviceFlag -> {
                        if (iosDeviceFlag) {
                            return retrieveSimulatorDeviceInfo();
                        } else {
                            return retrieveDeviceInfo();
                        }
                    });
        }
    }

    /**
     * The standard retrieve methods let RxAndroidBle look up the characteristic by UUID on the
     * connection instead of using a named service.
     */
    public Single<String> retrieveFirmwareRevision() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(FIRMWARE_REVISION)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.readCharacteristic(FIRMWARE_REVISION_CHARACTERISTIC_UUID)
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    public Single<String> retrieveHardwareRevision() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(HARDWARE_REVISION)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.readCharacteristic(HARDWARE_REVISION_CHARACTERISTIC_UUID)
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    /**
     * Caches the parsed name for retrieveDeviceInfo. When the key is filtered out or the read
     * fails, the field keeps its previous value, null by default.
     */
    public Single<String> retrieveManufacturerName() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(MANUFACTURER_NAME)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.readCharacteristic(MANUFACTURER_NAME_CHARACTERISTIC_UUID)
                .flatMap(result -> {
                    manufacturerName = deviceInformationServiceParser.parseString(result);
                    return Single.just(manufacturerName);
                })
                .compose(catchReadCharacteristicError());
    }

    /**
     * Caches the parsed model for retrieveDeviceInfo, with the same rules as
     * retrieveManufacturerName.
     */
    public Single<String> retrieveModelNumber() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(MODEL_NUMBER)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.readCharacteristic(MODEL_NUMBER_CHARACTERISTIC_UUID)
                .flatMap(result -> {
                    modelNumber = deviceInformationServiceParser.parseString(result);
                    return Single.just(modelNumber);
                })
                .compose(catchReadCharacteristicError());
    }

    public Single<PnpId> retrievePnpId() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(PNP_ID)) {
            return Single.just(new PnpId(VendorIdSource.NOT_AVAILABLE, 0, 0, 0));
        }
        return rxBleConnection.readCharacteristic(PNP_ID_CHARACTERISTIC_UUID)
                .flatMap(result -> Single.just(deviceInformationServiceParser.parsePnpId(result)))
                .onErrorResumeNext (throwable -> {
                    if (throwable instanceof BleCharacteristicNotFoundException ||
                            throwable instanceof BufferUnderflowException) {
                        return Single.just(new PnpId(VendorIdSource.NOT_AVAILABLE, -1, -1, -1));
                    } else {
                        return Single.error(throwable);
                    }
                });
    }

    public Single<String> retrieveSerialNumber() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(SERIAL_NUMBER)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.readCharacteristic(SERIAL_NUMBER_CHARACTERISTIC_UUID)
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    public Single<String> retrieveSoftwareRevision() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(SOFTWARE_REVISION)) {
            return Single.just("unavailable");
        }
        return rxBleConnection.readCharacteristic(SOFTWARE_REVISION_CHARACTERISTIC_UUID)
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseString(result)))
                .compose(catchReadCharacteristicError());
    }

    /**
     * Both a missing characteristic and a too-short value become the (-1, -1) placeholder, the
     * same value used when the key is filtered out.
     */
    public Single<SystemId> retrieveSystemId() {
        if (!(deviceInfoKeys.size() == 0) && !deviceInfoKeys.contains(SYSTEM_ID)) {
            return Single.just(new SystemId(-1, -1));
        }
        return rxBleConnection.readCharacteristic(SYSTEM_ID_CHARACTERISTIC_UUID)
                .flatMap(result -> Single.just(deviceInformationServiceParser.parseSystemId(result)))
                .onErrorResumeNext (throwable -> {
                    if (throwable instanceof BleCharacteristicNotFoundException ||
                            throwable instanceof BufferUnderflowException) {
                        return Single.just(new SystemId (-1 , -1));
                    } else {
                        return Single.error(throwable);
                    }
                });
    }

    /**
     * SCANNING is published as soon as this method is called, even before anyone subscribes.
     * DISCONNECTED follows only on dispose, not when the scan fails.
     */
    public Observable<ScanResult> scan() {
        updateDeviceState(SCANNING);
        return rxBleClient
                .scanBleDevices(scanSettings, scanFilter)
                .doOnDispose(() -> updateDeviceState(DISCONNECTED));
    }

    /**
     * Uses the two given filters instead of the scanFilter field, with the same state handling as
     * scan().
     */
    public Observable<ScanResult> scanBothDevices(ScanFilter filter1, ScanFilter filter2) {
        updateDeviceState(SCANNING);
        return rxBleClient
                .scanBleDevices(scanSettings, filter1, filter2)
                .doOnDispose(() -> updateDeviceState(DISCONNECTED));
    }

    /**
     * Changes RxAndroidBle's logging for the whole process, not just this device, and keeps
     * scanned peripherals out of the log.
     */
    public void setLillyDeviceBleLogLevel(final int rxBleLogLevel) {
        RxBleClient.updateLogOptions(
                new LogOptions.Builder()
                        .setLogLevel(rxBleLogLevel)
                        .setShouldLogScannedPeripherals(false)
                        .build()
        );
    }

    public void setMaintainConnection(boolean maintainConnection) {
        this.maintainConnection = maintainConnection;
    }

    public void setScanName(String scanName) {
        this.scanName = scanName;
    }

    /**
     * Replaces the device without the MAC-address check that connect applies.
     */
    public void setSelectedDevice(RxBleDevice selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    /**
     * The outer Observable emits the inner value stream once indications are enabled on the
     * characteristic.
     */
    protected Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic) {
        return rxBleConnection.setupIndication(characteristic);
    }

    /**
     * Runs a service discovery to resolve the UUID before setting up the indication.
     */
    protected final Observable<Observable<byte[]>> setupIndication(UUID characteristicUUID) {
        return getCharacteristic(characteristicUUID).toObservable().flatMap(rxBleConnection::setupIndication);
    }

    protected Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic) {
        return rxBleConnection.setupNotification(characteristic);
    }

    /**
     * Runs a service discovery to resolve the UUID; the outer Observable emits the value stream
     * once notifications are enabled.
     */
    protected Observable<Observable<byte[]>> setupNotification(UUID characteristicUUID) {
        return getCharacteristic(characteristicUUID).toObservable().flatMap(rxBleConnection::setupNotification);
    }

    /**
     * A repeated state is dropped without asking the state machine. A transition the machine
     * rejects is also dropped silently, so subscribers see only accepted changes.
     */
    protected void updateDeviceState(final BleDeviceState newState) {
        if(newState.equals(deviceStateMachine.getCurrentState())) {
            return;
        }
        if(deviceStateMachine.moveTo(newState)) {
            deviceStateSubject.onNext(newState);
        }
    }

    protected Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        return rxBleConnection.writeCharacteristic(characteristic, data);
    }

    /**
     * Runs a service discovery to resolve the UUID before writing.
     */
    protected Single<byte[]> writeCharacteristic(UUID characteristicUUID, byte[] data) {
        return getCharacteristic(characteristicUUID).flatMap(characteristic -> writeCharacteristic(characteristic, data));
    }

    public enum ScanType {
        BGM, INJECTOR, BOTH
    };

    /**
     * Each constant carries an int code, returned by filterTypeValue(); NOT_APPLICABLE uses -1.
     */
    public enum FilterType {
        SEQUENCE_NUMBER(1),
        USER_FACING_TIME(2),
        NOT_APPLICABLE(-1);

        final int filterTypeValue;

        FilterType(int typeValue) {
            filterTypeValue = typeValue;
        }

        public int filterTypeValue() {
            return this.filterTypeValue;
        }
    }

}
