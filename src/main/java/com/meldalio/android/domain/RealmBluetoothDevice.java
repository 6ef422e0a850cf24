/*
 * Stores one Bluetooth device as a Realm object: identity strings, activation and import
 * timestamps as longs, the last synced sequence number, a low and high target range in mg/dL and a
 * display unit string. Every public getter and fluent setter goes through the realmGet$/realmSet$
 * accessors, which lets a Realm-managed proxy subclass redirect reads and writes to the database.
 * New instances get a random UUID primary key and fixed defaults for some fields. The string
 * constants name the fields for queries, and equals, hashCode and toString cover all ten stored
 * fields.
 */
package com.meldalio.android.domain;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalio_android_domain_RealmBluetoothDeviceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;
import java.util.UUID;

@RealmClass
public class RealmBluetoothDevice implements RealmEntity, RealmModel,
        com_meldalio_android_domain_RealmBluetoothDeviceRealmProxyInterface {

    /**
     * Field names for Realm queries; each string must match its field name exactly, so renaming a
     * field means updating its constant, and BG_UNIT holds "displayBgUnit" even though the
     * constant is named differently.
     */
    public static final String ID = "id";
    public static final String DEVICE_ID = "deviceId";
    public static final String MAC_ADDRESS = "macAddress";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String ACTIVATION_DATE = "activationDate";
    public static final String LAST_IMPORT_DATE = "lastImportDate";
    public static final String LAST_SYNCED_SEQUENCE_NUMBER = "lastSyncedSequenceNumber";
    public static final String TARGET_RANGE_LOW_MG_DL = "targetRangeLowMgDl";
    public static final String TARGET_RANGE_HIGH_MG_DL = "targetRangeHighMgDl";
    public static final String BG_UNIT = "displayBgUnit";


    /**
     * Primary key, so it must be unique within the table; the constructor's random UUID provides
     * that unless setId overrides it.
     */
    @PrimaryKey
    private String id;
    /**
     * deviceId, serialNumber and displayBgUnit get no default in the constructor, so they stay
     * null on a new instance until set.
     */
    private String deviceId;
    private String macAddress;
    private String serialNumber;
    private long activationDate;
    private long lastImportDate;
    private int lastSyncedSequenceNumber;
    /**
     * Lower and upper bounds of the target range in mg/dL; nothing here checks that low is below
     * high, and both start at 0.0.
     */
    private double targetRangeLowMgDl;
    private double targetRangeHighMgDl;

    private String displayBgUnit;

    /**
     * Defaults are written through realmSet$ and not to the fields directly, so a proxy subclass
     * that overrides the accessors receives them too.
     */
    public RealmBluetoothDevice() {
        // Managed proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$macAddress("");
        realmSet$activationDate(0L);
        // Long.MIN_VALUE is below every other long, so any real import timestamp compares as later
        // than this starting value.
        realmSet$lastImportDate(Long.MIN_VALUE);
        realmSet$lastSyncedSequenceNumber(0);

        // Set last, after the other defaults; each new instance gets its own random id, so two
        // freshly built devices are practically never equal on the primary key even when every
        // other field matches.
        realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * RealmBluetoothDevice().setDeviceId(d).setSerialNumber(s).
     */
    public RealmBluetoothDevice setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
        return this;
    }

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public RealmBluetoothDevice setMacAddress(String macAddress) {
        realmSet$macAddress(macAddress);
        return this;
    }

    public String getSerialNumber() {
        return realmGet$serialNumber();
    }

    public RealmBluetoothDevice setSerialNumber(String serialNumber) {
        realmSet$serialNumber(serialNumber);
        return this;
    }

    public long getActivationDate() {
        return realmGet$activationDate();
    }

    public RealmBluetoothDevice setActivationDate(long activationDate) {
        realmSet$activationDate(activationDate);
        return this;
    }

    public long getLastImportDate() {
        return realmGet$lastImportDate();
    }

    public RealmBluetoothDevice setLastImportDate(long lastImportDate) {
        realmSet$lastImportDate(lastImportDate);
        return this;
    }

    public int getLastSyncedSequenceNumber() {
        return realmGet$lastSyncedSequenceNumber();
    }

    public RealmBluetoothDevice setLastSyncedSequenceNumber(int lastSyncedSequenceNumber) {
        realmSet$lastSyncedSequenceNumber(lastSyncedSequenceNumber);
        return this;
    }

    public double getTargetRangeLowMgDl() {
        return realmGet$targetRangeLowMgDl();
    }

    public RealmBluetoothDevice setTargetRangeLowMgDl(double targetRangeLowMgDl) {
        realmSet$targetRangeLowMgDl(targetRangeLowMgDl);
        return this;
    }

    public double getTargetRangeHighMgDl() {
        return realmGet$targetRangeHighMgDl();
    }

    public RealmBluetoothDevice setTargetRangeHighMgDl(double targetRangeHighMgDl) {
        realmSet$targetRangeHighMgDl(targetRangeHighMgDl);
        return this;
    }

    public String getDisplayBgUnit() {
        return realmGet$displayBgUnit();
    }

    public RealmBluetoothDevice setDisplayBgUnit(String displayBgUnit) {
        realmSet$displayBgUnit(displayBgUnit);
        return this;
    }

    /**
     * Plain field accessors used by unmanaged instances; the public getters and setters call these
     * so an overriding subclass can supply its own storage.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String realmGet$macAddress() {
        return macAddress;
    }

    @Override
    public void realmSet$macAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public String realmGet$serialNumber() {
        return serialNumber;
    }

    @Override
    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public long realmGet$activationDate() {
        return activationDate;
    }

    @Override
    public void realmSet$activationDate(long activationDate) {
        this.activationDate = activationDate;
    }

    @Override
    public long realmGet$lastImportDate() {
        return lastImportDate;
    }

    @Override
    public void realmSet$lastImportDate(long lastImportDate) {
        this.lastImportDate = lastImportDate;
    }

    @Override
    public int realmGet$lastSyncedSequenceNumber() {
        return lastSyncedSequenceNumber;
    }

    @Override
    public void realmSet$lastSyncedSequenceNumber(int lastSyncedSequenceNumber) {
        this.lastSyncedSequenceNumber = lastSyncedSequenceNumber;
    }

    @Override
    public double realmGet$targetRangeLowMgDl() {
        return targetRangeLowMgDl;
    }

    @Override
    public void realmSet$targetRangeLowMgDl(double targetRangeLowMgDl) {
        this.targetRangeLowMgDl = targetRangeLowMgDl;
    }

    @Override
    public double realmGet$targetRangeHighMgDl() {
        return targetRangeHighMgDl;
    }

    @Override
    public void realmSet$targetRangeHighMgDl(double targetRangeHighMgDl) {
        this.targetRangeHighMgDl = targetRangeHighMgDl;
    }

    @Override
    public String realmGet$displayBgUnit() {
        return displayBgUnit;
    }

    @Override
    public void realmSet$displayBgUnit(String displayBgUnit) {
        this.displayBgUnit = displayBgUnit;
    }

    @Override
    public String toString() {
        // Builds the text from the public getters so a managed instance shows its stored values;
        // null strings print as "null".
        return "RealmBluetoothDevice(" +
            "id=" + getId() + "; " +
            "deviceId=" + getDeviceId() + "; " +
            "macAddress=" + getMacAddress() + "; " +
            "serialNumber=" + getSerialNumber() + "; " +
            "activationDate=" + getActivationDate() + "; " +
            "lastImportDate=" + getLastImportDate() + "; " +
            "lastSyncedSequenceNumber=" + getLastSyncedSequenceNumber() + "; " +
            "targetRangeLowMgDl=" + getTargetRangeLowMgDl() + "; " +
            "targetRangeHighMgDl=" + getTargetRangeHighMgDl() + "; " +
            "displayBgUnit=" + getDisplayBgUnit() +
        ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an instance of a subclass, such as a Realm proxy, never equals a
        // plain RealmBluetoothDevice even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        RealmBluetoothDevice that = (RealmBluetoothDevice) o;
        // Compares all ten fields, including the random id, so two devices with the same deviceId
        // and MAC address but different ids are unequal.
        return realmGet$activationDate() == that.realmGet$activationDate() &&
            realmGet$lastImportDate() == that.realmGet$lastImportDate() &&
            realmGet$lastSyncedSequenceNumber() == that.realmGet$lastSyncedSequenceNumber() &&
            Double.compare(that.realmGet$targetRangeLowMgDl(), realmGet$targetRangeLowMgDl()) == 0 &&
            Double.compare(that.realmGet$targetRangeHighMgDl(), realmGet$targetRangeHighMgDl()) == 0 &&
            Objects.equals(realmGet$id(), that.realmGet$id()) &&
            Objects.equals(realmGet$deviceId(), that.realmGet$deviceId()) &&
            Objects.equals(realmGet$macAddress(), that.realmGet$macAddress()) &&
            Objects.equals(realmGet$serialNumber(), that.realmGet$serialNumber()) &&
            Objects.equals(realmGet$displayBgUnit(), that.realmGet$displayBgUnit());
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, all of them mutable, so changing any of
        // them after storing the object in a hash-based set or map leaves it in the wrong bucket.
        return Objects.hash(
            realmGet$id(), realmGet$deviceId(), realmGet$macAddress(), realmGet$serialNumber(), realmGet$activationDate(), realmGet$lastImportDate(), realmGet$lastSyncedSequenceNumber(), realmGet$targetRangeLowMgDl(), realmGet$targetRangeHighMgDl(), realmGet$displayBgUnit()
        );
    }
}
