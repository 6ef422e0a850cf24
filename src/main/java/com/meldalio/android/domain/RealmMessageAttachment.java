/*
 * Stores an attachment's id, display name and content type as a Realm model. Public getters and
 * setters go through the realmGet$/realmSet$ accessors rather than touching fields directly. This
 * lets a Realm proxy subclass override those accessors for managed objects, while a plain instance
 * just uses its fields. The static create methods build unmanaged instances.
 */
package com.meldalio.android.domain;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalio_android_domain_RealmMessageAttachmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

@RealmClass
public class RealmMessageAttachment implements RealmModel, RealmEntity,
        com_meldalio_android_domain_RealmMessageAttachmentRealmProxyInterface {
    /**
     * Primary key of the Realm table, so each stored attachment needs a distinct id.
     */
    @PrimaryKey
    private String id;
    private String displayName;
    private String contentType;

    public RealmMessageAttachment() {
        // Only a proxy instance gets its object context injected here; an object created with new
        // is not a proxy, so this branch is skipped.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public void setContentType(String contentType) {
        realmSet$contentType(contentType);
    }

    /**
     * Generates a fresh random UUID on each call, so two attachments made with the same name and
     * type still get different ids in practice.
     */
    public static RealmMessageAttachment create(String displayName, String contentType) {
        RealmMessageAttachment attachment = new RealmMessageAttachment();
        attachment.realmSet$id(UUID.randomUUID().toString());
        attachment.realmSet$displayName(displayName);
        attachment.realmSet$contentType(contentType);
        return attachment;
    }

    /**
     * Keeps the caller's id as given, which lets a caller rebuild an attachment whose id is
     * already known.
     */
    public static RealmMessageAttachment create(String id, String displayName, String contentType) {
        RealmMessageAttachment attachment = new RealmMessageAttachment();
        attachment.realmSet$id(id);
        attachment.realmSet$displayName(displayName);
        attachment.realmSet$contentType(contentType);
        return attachment;
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
