/*
 * Drives a Bluetooth Low Energy insulin pen. A static scan pipeline keeps only advertisements
 * whose names match the pattern and whose serial number is in a process-wide registry. For each
 * such pen it fetches cipher secrets through a caller-supplied callback, then emits a pen object
 * and starts a background sync when the advertised dose count is ahead of the local one.
 * Per-instance overrides of the transmitter base wrap characteristic reads, writes and
 * notifications in AES-CCM with an 8-byte nonce prefix and, for most characteristics, a 5-byte
 * session timestamp. didConnect must read the current time into rawSessionTime before any
 * timestamped exchange. Decryption failures travel through the shared readWriteError field, which
 * each read or write checks and clears.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;

import com.priveren.ddcs.lillydevice.common.AesCcmCipher;
import com.priveren.ddcs.lillydevice.common.ConversionUtils;
import com.priveren.ddcs.lillydevice.common.RacpData;
import com.priveren.ddcs.lillydevice.insulin.exception.SecretsNotFoundException;
import com.priveren.ddcs.lillydevice.insulin.model.AESCCMCipherSecrets;
import com.priveren.ddcs.lillydevice.insulin.model.EncryptedSerialNumber;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID;
import com.priveren.ddcs.lillydevice.insulin.profile.InjectorProfileV6;
import com.priveren.ddcs.lillydevice.insulin.util.TempoSmartPenInfo;
import com.priveren.ddcs.lillydevice.insulin.util.TempoSmartPenUtility;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class TempoSmartPen extends InsulinTransmitter {
    private static final String TAG = TempoSmartPen.class.getSimpleName();
    /**
     * Matched in full against the lowercased advertised name. The serial number is whatever
     * follows the first six characters: an advertised "LLYTP-ABC123" matches and yields serial
     * "ABC123".
     */
    private static final String SCANNING_PATTERN = "llytp-.*";
    /**
     * didConnect sizes its buffer as the token length plus one, so these op-code bytes must be
     * exactly one byte long or the put overflows the buffer.
     */
    public final byte[] SESSION_AUTHENTICATION = getInputBytes(InsulinTransmitter.OpCodeType.SESSION_AUTHENTICATE.getOpCodeType());
    /**
     * Static, so one listener serves every pen. The scan pipeline calls it after each background
     * sync connection ends, including one that failed and was turned into false.
     */
    private static Function<TempoSmartPen, Void> dosesDidChange;
    /**
     * Static and replaced by each call to scanAndSyncRegisteredPens. If it returns an empty
     * Optional for a registered pen, the scan filter throws SecretsNotFoundException.
     */
    private static Function<EncryptedSerialNumber, Optional<AESCCMCipherSecrets>> retrieveCipherSecrets;
    /**
     * Key and token for this pen. Both must be non-null before didConnect can open a session or
     * writeCharacteristic can send anything to an encrypted profile.
     */
    private final AESCCMCipherSecrets cipherSecrets;
    /**
     * This does not persist across application restarts. Make sure you have another way of keeping
     * track of the Tempo Smart Pen serial numbers that your patient uses!
     */
    public static final Map<String, TempoSmartPenInfo> registeredSerialNumbersMap = new HashMap<>();
    /**
     * One flag shared by every running scan. takeWhile reads it only when a scan result arrives,
     * so a stop takes effect at the next advertisement rather than at once.
     */
    private static boolean shouldScanForRegistered = false;

    /**
     * Stores the secrets as given. Null key or token is not rejected here; didConnect and
     * writeCharacteristic check for it later.
     */
    public TempoSmartPen(Context context, AESCCMCipherSecrets cipherSecrets) {
        super(context);
        this.cipherSecrets = cipherSecrets;
    }

    public TempoSmartPen(Context context, AESCCMCipherSecrets cipherSecrets,
                         String scanName) {
        super(context, scanName);
        this.cipherSecrets = cipherSecrets;
    }

    /**
     * Reports only whether a secrets callback has been installed, not whether any pen's secrets
     * were actually fetched.
     */
    public static boolean hasRetrievedCipherSecrets(){
        return retrieveCipherSecrets != null;
    }

    /**
     * HashMap.put replaces any existing entry for the same serial with a fresh info object, which
     * drops its stored secret, pen instance and dose counts.
     */
    public static void registerPen(String serialNumber) {
        registeredSerialNumbersMap.put(serialNumber, new TempoSmartPenInfo(serialNumber));
        Log.d(TAG,String.format("***** %d registered pens after registration of %s",
                registeredSerialNumbersMap.size(),serialNumber));
    }

    public static int registeredPenCount(){
        return registeredSerialNumbersMap.size();
    }

    /**
     * Removes a registration based on the serial number
     * @param serialNumber The serial number of the pen
     */
    public static void removeRegisteredPen(String serialNumber) {
        // The serial must already be registered. For an unknown serial, get returns null and the
        // chained call throws a NullPointerException. When a secret is present, its encrypted
        // shared-preferences entry is removed before the map entry.
        if (registeredSerialNumbersMap.get(serialNumber).getSecret().isPresent()) {
            registeredSerialNumbersMap.get(serialNumber).getSecret().get()
                    .removeEncryptedSharedPreferencesEntry(serialNumber);
        } else {
            Log.e(TAG,String.format("***** Attempted to remove a registered pen (%s), but the entry was not present.",serialNumber));
        }
        // Runs in both branches, so the registry entry is dropped even when no secret was stored.
        registeredSerialNumbersMap.remove(serialNumber);
    }

    /**
     * Goes through the decrypting readCharacteristic, then widens the short built from the
     * plaintext bytes to an int.
     */
    private Single<Integer> retrieveBatteryVoltage() {
        return readCharacteristic(injectorConfig.getBatteryVoltageCharacteristicUUID()).map(bytes ->
                (int) ConversionUtils.bytesToShort(bytes));
    }

    /**
     * Decodes the decrypted payload as UTF-8.
     */
    private Single<String> retrieveCompilerRevision() {
        return readCharacteristic(injectorConfig.getCompilerRevisionCharacteristicUUID()).map(bytes ->
                new String(bytes, StandardCharsets.UTF_8));
    }

    /**
     * Fetches an encrypted serial number from a Tempo Smart Pen device
     *
     * @return Observable for the encrypted serial number of the pen
     */
    private static Observable<EncryptedSerialNumber> retrieveEncryptedSerialNumber(RxBleDevice device) {
        // Opens its own connection with autoConnect off and reads the serial characteristic
        // straight from the connection, so no decryption is applied. The connection lives only as
        // long as the subscription; the caller's blockingFirst ends the subscription after the
        // first value.
        return device.establishConnection(false).flatMap(rxBleConnection ->
                rxBleConnection.readCharacteristic(InjectorProfileV6.InjectorCharacteristics.SERIAL_NUMBER_CHARACTERISTIC_UUID)
                        .flatMapObservable(bytes -> Observable.just(new EncryptedSerialNumber(bytes))));
    }

    /**
     * Scans/syncs for registered TempoSmartPen devices in range.
     *
     * @param context App context required for RxBleClient service
     * @return Observable emitting each detected registered TempoSmartPen
     */
    public static Observable<TempoSmartPen> scanAndSyncRegisteredPens(Context context,
                              Function<EncryptedSerialNumber, Optional<AESCCMCipherSecrets>> retrieveCipherSecrets) {
        // Installs the callback globally before scanning, because the filter below calls it
        // through the static field.
        setRetrieveCipherSecrets(retrieveCipherSecrets);
        RxBleClient rxBleClient = RxBleClient.create(context);
        // Low-latency mode with every match reported, so each advertisement of a pen reaches the
        // filter, not only the first one.
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();

        // Set before the scan stream is built; stopScanAndSyncRegisteredPens clears it.
        shouldScanForRegistered = true;
        // Scanning starts only when the returned stream is subscribed.
        Observable<ScanResult> scanResultObservable = rxBleClient.scanBleDevices(scanSettings);
        // The filter stage does registration checks and the blocking secret lookup synchronously.
        // The flatMap stage then decides whether to sync and emits the pen.
        return scanResultObservable
                .takeWhile(scanResult -> shouldScanForRegistered)
                .doOnError(throwable ->
                        Log.e(TAG,"***** Scan for registered BLE devices error: " + throwable.getMessage()))
                .filter(scanResult -> {
                    // The device name may be null; wrapping it in Optional sends such results to
                    // the final else branch, which rejects them.
                    String name = scanResult.getScanRecord().getDeviceName();
                    // Start by only examining scan results that match the device name pattern we need!
                    Optional<String> optionalBluetoothName = Optional.ofNullable(name);
                    // Lowercasing first lets uppercase advertised prefixes match the lowercase
                    // pattern.
                    if (optionalBluetoothName.filter(s ->
                            s.toLowerCase().matches(SCANNING_PATTERN)).isPresent()) {
                        String tag = TAG;
                        Log.d(tag, "************************************");

                        final RxBleDevice bleDevice = scanResult.getBleDevice();
                        // Throwing inside the filter ends the whole scan stream with an error, not
                        // just this result.
                        if (bleDevice == null) {
                            throw new IllegalStateException("ScanResult BLE device cannot be null.");
                        }

                        // Take the substring of the name starting at index 6 to get the serial number
                        String serialNumber = optionalBluetoothName.get().substring(6);
                        Log.d(tag, String.format("***** Checking %s for match among registered (and not-ignored) TempoSmartPens...",serialNumber));
                        // Only registration is tested here. The pending-connection flag is checked
                        // further down and guards only the secret lookup, so a pen with a pending
                        // connection still passes this filter.
                        if (registeredSerialNumbersMap.containsKey(serialNumber)) {
                            // For a registered pen, retrieve the key and token unless they are already
                            // present or a connection is already pending for it.
                            Log.d(tag,"***** This pen is registered, and there is no pending connection, so it WILL be processed.");

                            Log.d(tag,String.format("***** Checking if key and token for %s are already present...",serialNumber));
                            TempoSmartPenInfo penInfo = registeredSerialNumbersMap.get(serialNumber);

                            // Guards against a null value stored under a present key.
                            if (penInfo == null) {
                                throw new IllegalStateException("TempoSmartPen cannot be null.");
                            }

                            // Save the advertised dose count so we can compare to the actual value upon connection
                            short advertisedDoseCount =  ConversionUtils.bytesToShort(
                                    scanResult.getScanRecord().
                                            getServiceData().get(ParcelUuid.
                                            fromString(TempoSmartPenUtility.getInjectorServiceUuid())));
                            // Recorded on every matching advertisement, before any secret lookup,
                            // so the flatMap stage compares against the latest advertised count.
                            // The count is read from the service data stored under the injector
                            // service UUID.
                            penInfo.setLastAdvertisedDoseCount(advertisedDoseCount);

                            // Secrets are fetched at most once per registry entry. The lookup is
                            // also skipped while pendingConnection is set, which includes the time
                            // a background sync started by the flatMap stage is running.
                            if (!penInfo.getSecret().isPresent() && !penInfo.isPendingConnection()) {
                                penInfo.setPendingConnection(true);
                                Log.d(tag, String.format("***** Attempting to retrieve key and token for %s...",
                                        serialNumber));

                                // blockingFirst holds the scan pipeline until the serial read
                                // produces a value, so no other advertisement is filtered
                                // meanwhile.
                                EncryptedSerialNumber encryptedSerialNumber = retrieveEncryptedSerialNumber(bleDevice)
                                        .doOnError(throwable -> {
                                            Log.e(TAG, "***** Retrieve encrypted serial number error: " + throwable.getMessage());
                                        })
                                        .onErrorReturn(throwable -> null)
                                        .blockingFirst();

                                if (encryptedSerialNumber == null) {
                                    throw new IllegalStateException("Encrypted Serial Number cannot be null. After the call to read the characteristic, the variable should be populated, but it is not for some reason.");
                                }

                                // Runs synchronously on the scan thread. The pending flag is
                                // cleared right after the call, before the result is inspected.
                                Optional<AESCCMCipherSecrets> optionalSecrets = TempoSmartPen.retrieveCipherSecrets.apply(encryptedSerialNumber);
                                penInfo.setPendingConnection(false);
                                if (optionalSecrets.isPresent()) {
                                    penInfo.setSecret(optionalSecrets);

                                    // If the tempoSmartPen object has not been discovered yet, create it in the registry
                                    // so we can check for dose count variations...
                                    if (!penInfo.getTempoSmartPen().isPresent()) {
                                        // The pen object is created only once per registry entry,
                                        // using these secrets and the full advertised name as scan
                                        // name. A pen that already exists keeps the secrets it was
                                        // built with.
                                        TempoSmartPen tempoSmartPen = new TempoSmartPen(context, optionalSecrets.get());
                                        tempoSmartPen.setScanName(optionalBluetoothName.get());
                                        penInfo.setTempoSmartPen(tempoSmartPen);
                                        Log.d(tag,String.format("***** Pen created: %s",
                                                penInfo.getTempoSmartPen().get().getSafeName()));
                                    } else {
                                        Log.d(tag,String.format("***** Pen already found: %s",
                                                        penInfo.getTempoSmartPen().get().getSafeName()));
                                    }

                                } else {
                                    // Thrown from the filter, so it ends the scan for every pen,
                                    // not only this one.
                                    throw new SecretsNotFoundException
                                            (String.format("***** This serial number (%s) was registered," +
                                                    "but the key and token could not be retrieved from the gateway.",serialNumber));
                                }
                            }
                            // Refreshed each time a registered pen passes through the filter,
                            // whether or not secrets were fetched on this pass.
                            penInfo.setLastAdvertisementDate(Instant.now());
                            Log.d(tag,String.
                                    format("***** A registered and authenticated TempoSmartPen was found: %s",
                                            optionalBluetoothName.get()));
                            // If we have already retrieved secrets, or we have completed the attempt to do so
                            // above, return true so we can do the connection/sync...
                            return true;
                        } else {
                            // Reached only for serial numbers that are not in the registry.
                            Log.d(tag,String.format("***** This pen is either not registered (%d " +
                                    "total registered), or has a pending" +
                                    "connection, so it WILL NOT be processed.", registeredSerialNumbersMap.size()));
                            return false;
                        }
                    } else {
                        // 'Continue' to next element if scanned device name does not match the scanning pattern
                        return false;
                    }
                })
                .flatMap(scanResult -> {
                    // Re-derives the serial with the same six-character rule the filter used, so
                    // both stages resolve to the same registry entry.
                    String bluetoothName = scanResult.getScanRecord().getDeviceName();
                    if (bluetoothName == null) {
                        throw new IllegalStateException("BLE device name cannot be null");
                    }
                    String serialNumber = bluetoothName.substring(6);
                    TempoSmartPenInfo penInfo = registeredSerialNumbersMap.get(serialNumber);
                    if (penInfo == null) {
                        throw new IllegalStateException("TempoSmartPen cannot be null in flatMap.");
                    }
                    TempoSmartPen tempoSmartPen;
                    if (penInfo.getTempoSmartPen().isPresent()) {
                        tempoSmartPen = penInfo.getTempoSmartPen().get();
                    } else {
                        tempoSmartPen = null;
                    }
                    // A pen object exists only once secrets have been obtained for it at some
                    // point.
                    if (tempoSmartPen == null) {
                        throw new IllegalStateException(String
                                .format("A TempoSmartPen ScanResult was found, and authentication/instantiation " +
                                        "completed successfully, but no TempoSmartPen instance was found in the " +
                                        "TempoSmartPenInfo object that is mapped to this serial number (%s) in the " +
                                        "registeredSerialNumbersMap HashMap",serialNumber));
                    }
                    // Make sure the dose count is the same before emitting. If it is not,
                    // this means we have yet to sync the latest doses -- and this means that
                    // we should perform a sync/connection now by calling connect().
                    // However, we only make this call if the pen is not updating already.
                    if (penInfo.getDoseCount() < penInfo.getLastAdvertisedDoseCount()) {
                        // Prevents repeated advertisements from opening overlapping sync
                        // connections for the same pen.
                        if (!penInfo.isUpdatingDoseCount()) {
                            penInfo.setUpdatingDoseCount(true);
                            penInfo.setPendingConnection(true);
                            Log.d(TAG,String.format("***** Local dose count is %d, which is less than the " +
                                            "advertised dose count of %d, connecting and updating doses.",
                                    penInfo.getDoseCount(),
                                    penInfo.getLastAdvertisedDoseCount()));

                            // Fire-and-forget subscription. The pen below is emitted without
                            // waiting, so a subscriber may receive it while the sync is still
                            // running.
                            tempoSmartPen.connect(scanResult.getBleDevice())
                                    .doOnError(throwable -> {
                                        // Clearing both flags lets a later advertisement retry the
                                        // sync.
                                        penInfo.setPendingConnection(false);
                                        penInfo.setUpdatingDoseCount(false);
                                        Log.e(TAG, "***** Connect to smart pen error: " + throwable.getMessage());
                                    })
                                    .onErrorReturn(throwable -> false)
                                    .flatMap(connected -> {
                                        // Runs for a successful result and for the false produced
                                        // by onErrorReturn, so listeners are notified even after a
                                        // failed connection.
                                        penInfo.setPendingConnection(false);
                                        // Notify the client that the doses have changed...
                                        if (dosesDidChange != null) {
                                            dosesDidChange.apply(tempoSmartPen);
                                        }
                                        return Observable.just(connected);
                                    })
                                    .subscribe();
                        } else {

                            // A sync is already running, so this pen is only given the device from
                            // the current advertisement.
                            Log.d(TAG, "***** penInfo.doseCount < advertisedDoseCount, but currentlyUpdating");

                            // Since we are not connecting here, we also need to make sure we set the
                            // selectedDevice!
                            tempoSmartPen.selectedDevice = scanResult.getBleDevice();
                        }
                    } else {
                        // Reached when the local count is equal to or above the advertised count.
                        Log.d(TAG,String.format("***** Local dose count is %d, which is less than the " +
                                        "advertised dose count of %d, so no need to connect/sync.",
                                penInfo.getDoseCount(),
                                penInfo.getLastAdvertisedDoseCount()));

                        // Since we are not connecting here, we also need to make sure we set the
                        // selectedDevice!
                        tempoSmartPen.selectedDevice = scanResult.getBleDevice();
                    }
                    // At the end, we can only emit when we have a complete TempoSmartPen object.
                    if (!penInfo.getTempoSmartPen().isPresent()) {
                        throw new IllegalStateException("TempoSmartPen cannot be null before emitting.");
                    }
                    Log.d(TAG,String.format("***** Emitting a TempoSmartPen: %s",
                            penInfo.getSerialNumber()));
                    // Each qualifying advertisement emits the same pen instance again, so
                    // subscribers see repeats of one object.
                    return Observable.just(tempoSmartPen);
                });
    }

    /**
     * Static, so it applies to every pen. The function's return value is ignored.
     */
    public static void setDosesDidChange(Function<TempoSmartPen, Void> dosesDidChange) {
        TempoSmartPen.dosesDidChange = dosesDidChange;
    }

    public static void setRetrieveCipherSecrets(Function<EncryptedSerialNumber, Optional<AESCCMCipherSecrets>> retrieveCipherSecrets) {
        TempoSmartPen.retrieveCipherSecrets = retrieveCipherSecrets;
    }

    /**
     * Allows one to cancel scan and syncing of pens after the condition was set.
     */
    public static void stopScanAndSyncRegisteredPens() {
        // The scan ends only at the next advertisement, when takeWhile reads the flag.
        shouldScanForRegistered = false;
    }

    /**
     * Splits an encrypted payload into an 8-byte nonce and the ciphertext that follows. Failures
     * are reported by setting readWriteError and returning an empty array rather than throwing, so
     * callers must check the field after each call. Characteristics the config marks as
     * unencrypted are returned unchanged.
     */
    protected byte[] decryptResponse(UUID uuid, byte[] data) {
        if (!TempoSmartPenUtility.isCharacteristicEncrypted(uuid, injectorConfig)) {
            return data;
        }
        // Null or under 8 bytes cannot hold a nonce. Exactly 8 bytes passes this check and leaves
        // an empty ciphertext.
        if ((data == null) || (data.length < 8)) {
            readWriteError = new Throwable("The response for this communication is too short. " +
                                            "This communication will be ignored.");
            return new byte[0];
        }
        byte[] nonce = new byte[8];
        System.arraycopy(data, 0, nonce, 0, 8);

        // For a 20-byte response, bytes 0 to 7 are the nonce and the remaining 12 are ciphertext.
        int predictedCipherTextLength =  data.length - 8;

        byte[] cipherText = new byte[predictedCipherTextLength];
        System.arraycopy(data, 8, cipherText, 0, predictedCipherTextLength);

        // A new cipher is built for every message because the nonce comes from that message.
        final AesCcmCipher cipher = new AesCcmCipher(cipherSecrets.getKey(), nonce);

        if (TempoSmartPenUtility.isTimestampExcluded(uuid)) {
            return cipher.decode(cipherText);
        } else {
            final byte[] decode = cipher.decode(cipherText);

            // The first 5 plaintext bytes are a timestamp checked against rawSessionTime, which is
            // set only by didConnect's time read. Without it every timestamped response is
            // rejected. A 12-byte plaintext that passes yields its last 7 bytes.
            if ( (rawSessionTime != null) && (decode != null) && (decode.length >= 5)
                    && TempoSmartPenUtility.isTimeValid(decode, rawSessionTime)) {
                final byte[] subArray = new byte[decode.length - 5];
                System.arraycopy(decode, 5, subArray, 0, decode.length - 5);
                return subArray;
            } else {
                // Also covers a missing session time, a null decode and a plaintext shorter than 5
                // bytes.
                readWriteError = new Throwable("The timestamp for this communication is invalid. " +
                                                "It does not match what is on record. " +
                                                "This communication will be ignored.");
                return new byte[0];
            }
        }
    }

    /**
     * Tempo Smart Pen SDK does not support this operation
     *
     * @return Single that fails with a RuntimeException
     */
    @Override
    public Single<DoseRecordsRequestResponse> deleteStoredDoseRecords() {
        // Fails on subscription; nothing is sent to the pen.
        return Single.error(new RuntimeException("The TempoSmartPen SDK does not support the deleteStoredDoseRecords function"));
    }

    /**
     * Tempo Smart Pen SDK does not support this operation
     *
     * @return Single that fails with a RuntimeException
     */
    @Override
    public Single<DoseRecordsRequestResponse> deleteStoredEventRecords() {
        // Fails on subscription; nothing is sent to the pen.
        return Single.error(new RuntimeException("The TempoSmartPen SDK does not support the deleteStoredEventRecords function"));
    }

    /**
     * Picks the profile from the device name when a device is selected and a name is known, and
     * the default profile otherwise. Then it opens an authenticated session and starts observing.
     */
    @Override
    protected Observable<Boolean> didConnect() {
        final String name = this.getSafeName();

        if ((selectedDevice != null) && (name != null)) {
            injectorConfig = InjectorConfigFactory.getInsulinConfig(name);
        } else {
            injectorConfig = InjectorConfig.getDefaultProfile();
        }
        // The supported device-info keys follow the profile chosen above, so they are set before
        // any information is read.
        setSupportedDeviceInfoKeys(injectorConfig.getSupportedDeviceInfoKeys());

        // Make sure the token and key data are present before proceeding...
        if ((cipherSecrets.getKey() != null) && (cipherSecrets.getToken() != null)) {
            // Write the session authentication key to enable the BLE GATT server
            final byte[] arrayToWrite = ByteBuffer.allocate(cipherSecrets.getToken().length + 1)
                    .put(SESSION_AUTHENTICATION).put(cipherSecrets.getToken()).array();

            // The time read must come first: rawSessionTime feeds the timestamp that
            // writeCharacteristic prepends to encrypted writes, including this authentication
            // write, and that decryptResponse checks.
            return readCharacteristic(getInjectorConfig().getCurrentTimeCharacteristicUUID()).flatMap(time -> {
                rawSessionTime = time;
                return writeCharacteristic(injectorConfig.getSessionControlPointCharacteristicUUID(), arrayToWrite);
            }).flatMapObservable(bytes -> {
                // Only a reply whose first two bytes are 0x04 and 0x00 counts as an established
                // session; any other reply yields false.
                if ((bytes.length > 1) && (bytes[0] == 0x04) && (bytes[1] == 0x00)) {
                    // zip waits for one item from each of the seven sources. Values already cached
                    // are replaced by Observable.just(1) to skip the read, and the vendor
                    // medication step is skipped when the profile lacks that characteristic. Only
                    // b, the result of starting dose observation, is passed on.
                    return Observable.zip(getInjectorStatus() != null ? Observable.just(1): retrieveInjectorStatus().toObservable(),
                            startObservingInsulinDoses().toObservable(),
                            startObservingInjectorEvents().toObservable(),
                            getDeviceInformation() != null ? Observable.just(1) : retrieveDeviceInformation().toObservable(),
                            getInjectorFeatures() != null ? Observable.just(1) : retrieveInjectorFeatures().toObservable(),
                            retrieveInjectorCurrentTime().toObservable(),
                            !injectorConfig.supportsVendorMedicationIdCharacteristic() ? Observable.just(1) :
                                    getVendorMedicationId() != null ? Observable.just(getVendorMedicationId()) : retrieveVendorMedicationID().toObservable(),
                            (a, b, c, d, e, f, g) -> b);
                } else {
                    // A rejected session completes with false rather than an error.
                    Log.e(TAG, "The attempt to establish a session with Tempo Smart Pen failed.");
                    return Observable.just(false);
                }
            });
        } else {
            // Without key and token no session is attempted, and the connection reports false.
            Log.e(TAG, "Tempo Smart Pen cannot establish an auto-syncing connection without the token " +
                    "and key properties being retrieved. Client applications should set the " +
                    "retrieveCipherSecrets() callback for this purpose.");
            return Observable.just(false);
        }
    }

    @Override
    protected Observable<List<RacpData>> getDoseAdHocNotificationsObservable() {
        // Each dose notification is wrapped as a DOSE record. Records arriving while a RACP
        // command runs are dropped so they are not handled twice. Notifications are grouped until
        // 3 seconds pass with no new one: doses at 0 s, 1 s and 2 s come out as one list of three
        // at about 5 s.
        return insulinDoseObservable.map(doseBytes -> new RacpData(RacpData.RacpDataType.DOSE, doseBytes))
                .filter(racpData -> !racpDoseCommandInProgress)
                // buffer ad hoc doses until no new one arrives for 3 seconds
                .publish(publishedAdHocBytes -> publishedAdHocBytes.buffer(publishedAdHocBytes.debounce(3000, TimeUnit.MILLISECONDS)))
                .filter(racpData -> !racpData.isEmpty());
    }

    @Override
    protected Observable<Observable<byte[]>> getInjectorEventObservable() {
        // Services are discovered on each call, and the event characteristic is looked up inside
        // the event service; notifications come through the decrypting setupNotification.
        return rxBleConnection.discoverServices().flatMap(services -> services.getService(injectorConfig.getInjectorEventServiceUUID()))
                .map(service -> service.getCharacteristic(injectorConfig.getInjectorEventCharacteristicUUID()))
                .flatMapObservable(injectorEventCharacteristic -> {
                    Log.d(TAG,"***** getInjectorEventObservable()");
                    return setupNotification(injectorEventCharacteristic);
                });
    }

    @Override
    protected Observable<Observable<byte[]>> getInjectorEventRACPObservable() {
        // Same as the event path but for the event RACP characteristic; its payloads also pass
        // through decryption.
        return rxBleConnection.discoverServices().flatMap(services -> services.getService(injectorConfig.getInjectorEventServiceUUID()))
                .map(service -> service.getCharacteristic(injectorConfig.getInjectorEventRACPCharacteristicUUID()))
                .flatMapObservable(injectorEventRacpCharacteristic -> {
                    Log.d(TAG,"***** getInjectorEventRACPObservable()");
                    return setupNotification(injectorEventRacpCharacteristic);
                });
    }

    @Override
    protected Observable<Observable<byte[]>> getInsulinDoseObservable() {
        // Looked up by UUID across all discovered services rather than inside one service.
        return setupNotification(injectorConfig.getInsulinDoseCharacteristicUUID());
    }

    @Override
    protected Observable<Observable<byte[]>> getRACPObservable() {
        // The dose RACP characteristic is looked up inside the injector service, and its
        // notifications are decrypted like any other.
        return rxBleConnection.discoverServices().flatMap(services -> services.getService(injectorConfig.getInjectorServiceUUID()))
                .map(service -> service.getCharacteristic(injectorConfig.getInsulinDoseRACPCharacteristicUUID()))
                .doOnSuccess(c->{})
                .flatMapObservable(this::setupNotification);
    }

    @Override
    protected Single<DoseRecordsRequestResponse> processDoseRacpCommand(byte[] racpCommand) {
        // Set before sending so the ad hoc stream ignores doses returned for this request.
        racpDoseCommandInProgress = true;
        Single<byte[]> sendRacpSingle = sendRacpCommand(injectorConfig.getInjectorServiceUUID(), racpCommand);
        // Requires startObservingInsulinDoses to have filled insulinDoseObservable and
        // doseRacpObservable. Dose records and RACP responses are collected in arrival order up to
        // and including the first RESPONSE, then handed to the transformer.
        Single<DoseRecordsRequestResponse> racpResponseSingle = Observable.merge(
                insulinDoseObservable.map(bytes -> new RacpData(RacpData.RacpDataType.DOSE, bytes)),
                doseRacpObservable.map(bytes -> new RacpData(RacpData.RacpDataType.RESPONSE, bytes)))
                .takeUntil(racpData -> racpData.getType() == RacpData.RacpDataType.RESPONSE)
                .toList()
                .compose(racpDoseTransformer);
        // The write's reply is discarded and the response built from the collected records is
        // returned. doFinally clears the flag on success, error or disposal.
        return Single.zip(sendRacpSingle, racpResponseSingle, (a, response) -> response)
                .doFinally(() -> racpDoseCommandInProgress = false);
    }

    @Override
    protected String provideScanningPattern() {
        return SCANNING_PATTERN;
    }

    @Override
    protected Single<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Delegates to the UUID overload so characteristic reads get the same decryption and error
        // handling.
        return this.readCharacteristic(characteristic.getUuid());
    }

    @Override
    protected Single<byte[]> readCharacteristic(UUID characteristicUUID) {
        // Each read is decrypted, and an error left in readWriteError is turned into a failed
        // Single. The stored error becomes the cause of a new one and the field is cleared so the
        // next read starts clean.
        return rxBleConnection.readCharacteristic(characteristicUUID)
                .flatMap(bytes -> {
                    byte[] decryptedBytes = decryptResponse(characteristicUUID, bytes);
                    if (readWriteError != null) {
                        // Create a new throwable to be passed to the application layer
                        Throwable throwable = new Throwable(readWriteError);
                        // Clear the error internally...
                        readWriteError = null;
                        return Single.error(throwable);
                    }
                    return Single.just(decryptedBytes);
                });
    }

    /**
     * Unlike the static variant, this read goes through decryption before the bytes are decoded as
     * UTF-8.
     */
    protected Single<String> retrieveEncryptedSerialNumber() {
        return readCharacteristic(InjectorProfileV6.InjectorCharacteristics.SERIAL_NUMBER_CHARACTERISTIC_UUID)
                .map(bytes -> new String(bytes, StandardCharsets.UTF_8));
    }

    public Single<InsulinDoseContextVendorMedicationID> retrieveVendorMedicationID() {
        // The first two payload bytes are placed in the first two slots of a four-byte array,
        // which is then converted to an int. A payload shorter than two bytes throws. The result
        // is cached in vendorMedicationId so didConnect skips later reads.
        return readCharacteristic(injectorConfig.getVendorMedicationIdUUID()).map(bytes -> {
            byte[] midBytes = {0, 0, 0, 0};
            midBytes[0] = bytes[0];
            midBytes[1] = bytes[1];
            InsulinDoseContextVendorMedicationID vendorMedicationID =
                    InsulinDoseContextVendorMedicationID.getInstance(ConversionUtils.bytesToInt(midBytes));
            Log.d(TAG,String.format("***** Vendor Medication ID discerned: %s",vendorMedicationID));
            vendorMedicationId = vendorMedicationID;

            return vendorMedicationID;
        });
    }

    @Override
    protected Single<byte[]> sendRacpCommand(UUID serviceUUID, byte[] command) {
        // serviceUUID selects the service, but the written characteristic is the dose RACP
        // characteristic from the profile whatever the service. The write goes through the
        // encrypting writeCharacteristic.
        return rxBleConnection.discoverServices().flatMap(services -> services.getService(serviceUUID))
                .map(service -> service.getCharacteristic(injectorConfig.getInsulinDoseRACPCharacteristicUUID()))
                .flatMap(racpCharacteristic -> writeCharacteristic(racpCharacteristic, command));
    }

    @Override
    protected Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic gattCharacteristic) {
        final UUID uuid = gattCharacteristic.getUuid();

        // Each inner notification payload is decrypted when the profile marks the characteristic
        // as encrypted. A decryption failure yields an empty array and sets readWriteError instead
        // of failing the stream.
        Observable<Observable<byte[]>> characteristicNotificationObservable =
                rxBleConnection.setupNotification(gattCharacteristic).flatMap(result ->
        Observable.just(result.flatMap(bytes -> {
            if (TempoSmartPenUtility.isCharacteristicEncrypted(gattCharacteristic.getUuid(),
                    injectorConfig)) {
                return Observable.just(decryptResponse(uuid, bytes));
            } else {
                return Observable.just(bytes);
            }
        })));

        // Raise readWriteError but only for encrypted comms, by definition!
            if (readWriteError != null) {
                // Create a new throwable to be passed to the application layer
                Throwable throwable = new Throwable(readWriteError);
                // Clear the error internally...
                readWriteError = null;
                // Checked once while the stream is built, before any notification arrives, so this
                // reports an error left in the field by an earlier read or write, and clears it.
                return Observable.error(throwable);
            }

        return characteristicNotificationObservable;
    }

    @Override
    protected Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
        // Finds the characteristic by UUID across all services, then uses the overload that adds
        // decryption.
        return rxBleConnection.discoverServices().flatMap(services -> services.getCharacteristic(characteristicUuid))
                .flatMapObservable(this::setupNotification);
    }

    @Override
    public Single<Boolean> startObservingInsulinDoses() {
        // A live notification subscription means observing is already set up, so it reports
        // success without subscribing again.
        if ((doseNotificationsDisposable != null) && !doseNotificationsDisposable.isDisposed()) {
            return Single.just(true);
        }
        // Pairs the RACP and dose notification streams and stores them in the fields that
        // processDoseRacpCommand and the ad hoc stream read. share lets the internal and returned
        // subscriptions use one notification setup.
        Observable<Boolean> sharedDoseNotificationObservable =
            Observable.zip(
                    getRACPObservable(), getInsulinDoseObservable(),
                    (doseObsWrappedInSuccess, insulinDoseObservable) -> {
                        this.doseRacpObservable = doseObsWrappedInSuccess;
                        this.insulinDoseObservable = insulinDoseObservable;
                        return true;
                    }
            ).share();

       // doOnNext starts the ad hoc dose pipeline once the fields are set. It is attached only to
       // the returned chain, so it runs for that subscriber alone.
       return  sharedDoseNotificationObservable
               .doOnNext( b ->
                    adHocDoseDisposable = getDoseAdHocNotificationsObservable()
                        .map(this::handleAdHocDose)
                        .subscribe(ignored -> {}, throwable -> Log.e(TAG, "ad hoc reading error", throwable))
                )
               .doOnSubscribe(ignored -> {
                   // This internal subscription keeps notifications alive after first() disposes
                   // the returned chain. first(false) yields false if the shared stream completes
                   // without emitting.
                   doseNotificationsDisposable = sharedDoseNotificationObservable.subscribe(ignored1 -> {}, throwable -> {
                       if (throwable.getMessage() != null) {
                           Log.e(TAG, throwable.getMessage());
                       }
                   });
               })
               .first(false);
    }

    @Override
    protected Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic gattCharacteristic, byte[] data) {

        // Profiles without encryption write the raw bytes with no key or token check.
        if (!injectorConfig.isEncrypted()) {
            return rxBleConnection.writeCharacteristic(gattCharacteristic, data);
        }
        // Encrypted profiles need both key and token, even for characteristics whose writes are
        // not encrypted.
        if ((cipherSecrets.getKey() != null) && (cipherSecrets.getToken() != null)) {
            UUID uuid = gattCharacteristic.getUuid();
            byte[] preparedBytes = data;
            boolean isTimestampRequired = !TempoSmartPenUtility.isTimestampExcluded(uuid);
            boolean isWriteEncrypted = TempoSmartPenUtility.isWriteEncrypted(uuid, injectorConfig);

            if (isWriteEncrypted) {
                // A new nonce is generated for every write. It is sent in the clear ahead of the
                // ciphertext, which is the layout decryptResponse reads back.
                byte[] nonce = AesCcmCipher.generateNonce();

                final AesCcmCipher cipher = new AesCcmCipher(cipherSecrets.getKey(), nonce);

                // Plaintext becomes rawSessionTime followed by the data, so didConnect's time read
                // must already have run.
                if (isTimestampRequired) {
                    preparedBytes = TempoSmartPenUtility.concatByteArrays(rawSessionTime, preparedBytes);
                }
                preparedBytes = TempoSmartPenUtility.concatByteArrays(nonce, cipher.encode(preparedBytes));
            }

            // For encrypted writes, notifications on the same characteristic are combined with the
            // write, and the first notification that arrives once the write has completed is
            // returned as the decrypted reply. Plain writes return the write result bytes.
            Single<byte[]> writeCharacteristicSingle =
                    isWriteEncrypted ?
                            Observable.combineLatest(setupNotification(gattCharacteristic).flatMap(it -> it),
                                    rxBleConnection.writeCharacteristic(gattCharacteristic, preparedBytes).toObservable(),
                                    (notificationBytes, writeResultBytes) -> {
                                        // Returning the notification bytes is intentional
                                        return notificationBytes;
                                    }).firstOrError()
                            : rxBleConnection.writeCharacteristic(gattCharacteristic, preparedBytes);

            // Raise readWriteError but only for encrypted comms, by definition!
            if (readWriteError != null) {
                // Create a new throwable to be passed to the application layer
                Throwable throwable = new Throwable(readWriteError);
                // Clear the error internally...
                readWriteError = null;
                // The same stale-error check as in setupNotification: an error left by an earlier
                // exchange replaces this write's result and is cleared.
                writeCharacteristicSingle = Single.error(throwable);
            }

            return writeCharacteristicSingle;
        } else {
            // Returned as a failed Single instead of thrown, so the caller sees it only on
            // subscription.
            return Single.error(new Throwable("To use writeCharacteristic() for an injector profile " +
                    "that is encrypted, the key and token properties must first be initialized."));
        }
    }

    @Override
    protected Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
        // Resolves the characteristic by UUID, then uses the overload that encrypts and awaits the
        // reply.
        return  rxBleConnection.getCharacteristic(characteristicUuid).flatMap(characteristic ->
                writeCharacteristic(characteristic, data));
    }
}
