package io.realm;

/**
 * Stands for the interface that Realm's annotation processor generates for
 * com.meldalio.android.domain.RealmBluetoothDevice (the build runs no annotation processor): one accessor pair per
 * persisted field, implemented by the model class and overridden by the generated proxy.
 */
public interface com_meldalio_android_domain_RealmBluetoothDeviceRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$deviceId();
    void realmSet$deviceId(String deviceId);
    String realmGet$macAddress();
    void realmSet$macAddress(String macAddress);
    String realmGet$serialNumber();
    void realmSet$serialNumber(String serialNumber);
    long realmGet$activationDate();
    void realmSet$activationDate(long activationDate);
    long realmGet$lastImportDate();
    void realmSet$lastImportDate(long lastImportDate);
    int realmGet$lastSyncedSequenceNumber();
    void realmSet$lastSyncedSequenceNumber(int lastSyncedSequenceNumber);
    double realmGet$targetRangeLowMgDl();
    void realmSet$targetRangeLowMgDl(double targetRangeLowMgDl);
    double realmGet$targetRangeHighMgDl();
    void realmSet$targetRangeHighMgDl(double targetRangeHighMgDl);
    String realmGet$displayBgUnit();
    void realmSet$displayBgUnit(String displayBgUnit);
}
