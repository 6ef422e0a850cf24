/*
 * Realm model for a chat message: its conversation id, author username, content and content type,
 * a type string, draft and unread flags, a numeric status and a list of key-value attributes.
 * create() assigns a random UUID id, while the plain constructor leaves id null. As in the other
 * models, public accessors route through realmGet$/realmSet$ methods backed by the fields here,
 * and setStatus is the only accessor that checks its input.
 */
package com.meldalio.android.domain;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class RealmMessage implements RealmEntity, RealmModel {


    /**
     * Example: RealmMessage.create() returns a message whose id is a fresh random UUID string,
     * while new RealmMessage() has a null id; every other field keeps its default in both cases.
     */
    public static RealmMessage create()  {
        RealmMessage item = new RealmMessage();
        item.realmSet$id(UUID.randomUUID().toString());
        return item;
    }

    public RealmMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * attributes is never initialized here, so on an instance from the constructor or create()
     * this returns null until setAttributes supplies a list.
     */
    public RealmList<RealmMessageAttribute> getAttributes() {
        return realmGet$attributes();
    }

    public void setAttributes(RealmList<RealmMessageAttribute> attributes) {
        realmSet$attributes(attributes);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public void setContentType(String contentType) {
        realmSet$contentType(contentType);
    }

    public String getConversationId() {
        return realmGet$conversationId();
    }

    public void setConversationId(String conversationId) {
        realmSet$conversationId(conversationId);
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public boolean isDraft() {
        return realmGet$isDraft();
    }

    public void setDraft(boolean draft) {
        realmSet$isDraft(draft);
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }


    public boolean getIsUnread() {
        return realmGet$isUnread();
    }

    public void setIsUnread(boolean isUnread) {
        realmSet$isUnread(isUnread);
    }

    /**
     * Returns 0 on a new message, which is one of the three values setStatus accepts.
     */
    public int getStatus() {
        return realmGet$status();
    }

    /**
     * Accepts only 0, 1 and 2 and throws IllegalArgumentException for anything else, e.g.
     * setStatus(3) or setStatus(-1); the stored value stays unchanged when it throws.
     * realmSet$status itself performs no check, so writing through it can store any int.
     */
    public void setStatus(int status) {
        if (status == 1 || status == 2 || status == 0) {
            realmSet$status(status);
        } else {
            throw new IllegalArgumentException("status has to be NEW, UPDATED or UNCHANGED");
        }
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public RealmList realmGet$attributes() {
        return this.attributes;
    }

    public String realmGet$content() {
        return this.content;
    }

    public String realmGet$contentType() {
        return this.contentType;
    }

    public String realmGet$conversationId() {
        return this.conversationId;
    }

    public long realmGet$createdAt() {
        return this.createdAt;
    }

    public String realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isDraft() {
        return this.isDraft;
    }

    public boolean realmGet$isUnread() {
        return this.isUnread;
    }

    public int realmGet$status() {
        return this.status;
    }

    public String realmGet$type() {
        return this.type;
    }

    public String realmGet$username() {
        return this.username;
    }

    public void realmSet$attributes(RealmList value) {
        this.attributes = value;
    }

    public void realmSet$content(String value) {
        this.content = value;
    }

    public void realmSet$contentType(String value) {
        this.contentType = value;
    }

    public void realmSet$conversationId(String value) {
        this.conversationId = value;
    }

    public void realmSet$createdAt(long value) {
        this.createdAt = value;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public void realmSet$isDraft(boolean value) {
        this.isDraft = value;
    }

    public void realmSet$isUnread(boolean value) {
        this.isUnread = value;
    }

    public void realmSet$status(int value) {
        this.status = value;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public void realmSet$username(String value) {
        this.username = value;
    }

    /**
     * Raw RealmList; the public getter and setter add the RealmMessageAttribute element type.
     */
    private RealmList attributes;
    private String content;
    private String contentType;
    private String conversationId;
    /**
     * Primitive fields: a new message has createdAt 0, isDraft and isUnread false, and status 0.
     */
    private long   createdAt;
    private String id;
    private boolean isDraft;

    private boolean isUnread;
    private int status;
    private String type;
    private String username;




}
