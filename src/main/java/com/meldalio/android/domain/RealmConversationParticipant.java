/*
 * Realm model for one participant of a conversation: identifiers, names, who invited them, and
 * join and confirmation times. Public accessors delegate to realmGet$ and realmSet$ methods that
 * read and write the fields directly in this class, so a RealmObjectProxy subclass can override
 * them. The constructor sets no fields, so a new instance has null strings, a null confirmedAt and
 * a joinedAt of 0.
 */
package com.meldalio.android.domain;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class RealmConversationParticipant implements RealmModel, RealmEntity {

    /**
     * Returns a boxed Long that is null until setConfirmedAt is given a value; unboxing it into a
     * long without a check throws NullPointerException.
     */
    public Long getConfirmedAt() {
        return realmGet$confirmedAt();
    }

    public void setConfirmedAt(Long confirmedAt) {
        realmSet$confirmedAt(confirmedAt);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    /**
     * id and userId are separate fields; getId is the RealmEntity identifier, and nothing here
     * ties it to userId.
     */
    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getInvitedByUsername() {
        return realmGet$invitedByUsername();
    }

    public void setInvitedByUsername(String invitedByUsername) {
        realmSet$invitedByUsername(invitedByUsername);
    }

    /**
     * Primitive, so it can't express absence: a participant never given a join time reports 0.
     */
    public long getJoinedAt() {
        return realmGet$joinedAt();
    }

    public void setJoinedAt(long joinedAt) {
        realmSet$joinedAt(joinedAt);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public RealmConversationParticipant() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long realmGet$confirmedAt() {
        return this.confirmedAt;
    }

    public String realmGet$firstName() {
        return this.firstName;
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$invitedByUsername() {
        return this.invitedByUsername;
    }

    public long realmGet$joinedAt() {
        return this.joinedAt;
    }

    public String realmGet$lastName() {
        return this.lastName;
    }

    public String realmGet$userId() {
        return this.userId;
    }

    public void realmSet$confirmedAt(Long value) {
        this.confirmedAt = value;
    }

    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public void realmSet$invitedByUsername(String value) {
        this.invitedByUsername = value;
    }

    public void realmSet$joinedAt(long value) {
        this.joinedAt = value;
    }

    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    public void realmSet$userId(String value) {
        this.userId = value;
    }


    /**
     * The only nullable timestamp; joinedAt below is primitive.
     */
    private Long confirmedAt;
    private String firstName;
    private String id;
    private String invitedByUsername;
    private long joinedAt;
    private String lastName;
    private String userId;
}
