package io.realm;

/**
 * Stands for the interface that Realm's annotation processor generates for
 * com.meldalio.android.domain.RealmMessageAttachment (the build runs no annotation processor): one accessor pair per
 * persisted field, implemented by the model class and overridden by the generated proxy.
 */
public interface com_meldalio_android_domain_RealmMessageAttachmentRealmProxyInterface {
    String realmGet$contentType();
    String realmGet$displayName();
    String realmGet$id();
    void realmSet$contentType(String contentType);
    void realmSet$displayName(String displayName);
    void realmSet$id(String id);
}
