/*
 * Realm model for a conversation: id, title, creator username, creation time and a list of
 * participant records. Each public getter and setter goes through a matching realmGet$ or
 * realmSet$ method, which in this class reads or writes the plain field; a RealmObjectProxy
 * subclass can override those methods to reach the database instead.
 */
package com.meldalio.android.domain;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class RealmConversation implements RealmModel, RealmEntity {

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getCreatorUsername() {
        return realmGet$creatorUsername();
    }

    public void setCreatorUsername(String creatorUsername) {
        realmSet$creatorUsername(creatorUsername);
    }

    /**
     * No setter exists for participants; callers change membership through the returned list,
     * which the constructor makes non-null on a new instance.
     */
    public RealmList<RealmConversationParticipant> getParticipants() {
        return realmGet$participants();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }


    /**
     * Only a RealmObjectProxy gets its object context injected; every instance then starts with an
     * empty participant list instead of null.
     */
    public RealmConversation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$participants(new RealmList());
    }

    public long realmGet$createdAt() {
        return this.createdAt;
    }

    public String realmGet$creatorUsername() {
        return this.creatorUsername;
    }

    public String realmGet$id() {
        return this.id;
    }

    public RealmList realmGet$participants() {
        return this.participants;
    }

    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$createdAt(long value) {
        this.createdAt = value;
    }

    public void realmSet$creatorUsername(String value) {
        this.creatorUsername = value;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public void realmSet$participants(RealmList value) {
        this.participants = value;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    /**
     * createdAt is a primitive long, so an unset creation time reads as 0 rather than null.
     */
    private long createdAt;
    private String creatorUsername;
    private String id;
    private RealmList participants;
    private String title;



}
