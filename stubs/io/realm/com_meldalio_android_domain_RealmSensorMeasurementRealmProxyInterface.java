package io.realm;

/**
 * Stands for the interface that Realm's annotation processor generates for
 * com.meldalio.android.domain.RealmSensorMeasurement (the build runs no annotation processor): one accessor pair per
 * persisted field, implemented by the model class and overridden by the generated proxy.
 */
public interface com_meldalio_android_domain_RealmSensorMeasurementRealmProxyInterface {
    int realmGet$dateUtcOffsetSeconds();
    long realmGet$endDate();
    long realmGet$endDateLocal();
    String realmGet$id();
    int realmGet$modifiedAt();
    String realmGet$recordReference();
    String realmGet$sourceClass();
    String realmGet$sourceId();
    String realmGet$sourceType();
    long realmGet$startDate();
    long realmGet$startDateLocal();
    int realmGet$status();
    String realmGet$type();
    String realmGet$unit();
    int realmGet$value();
    void realmSet$dateUtcOffsetSeconds(int dateUtcOffsetSeconds);
    void realmSet$endDate(long endDate);
    void realmSet$endDateLocal(long endDateLocal);
    void realmSet$id(String id);
    void realmSet$modifiedAt(int modifiedAt);
    void realmSet$recordReference(String recordReference);
    void realmSet$sourceClass(String sourceClass);
    void realmSet$sourceId(String sourceId);
    void realmSet$sourceType(String sourceType);
    void realmSet$startDate(long startDate);
    void realmSet$startDateLocal(long startDateLocal);
    void realmSet$status(int status);
    void realmSet$type(String type);
    void realmSet$unit(String unit);
    void realmSet$value(int value);
}
