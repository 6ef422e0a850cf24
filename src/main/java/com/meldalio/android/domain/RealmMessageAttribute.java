/*
 * Realm model for one key-value pair attached to a message, with its own string id. Unlike the
 * other models it does not implement RealmEntity, so getId and setId here are plain methods rather
 * than overrides.
 */
package com.meldalio.android.domain;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class RealmMessageAttribute implements RealmModel {
    
    /**
     * Gives the new attribute a random UUID string as id; the constructor alone leaves id null,
     * and key and value stay null either way.
     */
    public static RealmMessageAttribute create() {
        RealmMessageAttribute item = new RealmMessageAttribute();
        item.realmSet$id(UUID.randomUUID().toString());
        return item;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Only a RealmObjectProxy instance has its object context injected; all fields are left null.
     */
    public RealmMessageAttribute() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$key() {
        return this.key;
    }

    public String realmGet$value() {
        return this.value;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public void realmSet$key(String value) {
        this.key = value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    private String id;
    private String key;
    private String value;
}
