/*
 * Holds a challenge tied to a player username: ids, the linked configuration, start and finish
 * timestamps, status and progress. Instances are filled through setters or by Jackson, which
 * leaves null fields out when writing JSON. They can be written to a Parcel and rebuilt through
 * CREATOR and the Parcel constructor. equals and hashCode use the same seven fields and leave out
 * the nested configuration object, so two challenges with different configurations can still be
 * equal.
 */
package com.meldalio.logbook.common.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Arrays;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Challenge implements Parcelable {

    private Long id;

    private Long configurationId;

    private ChallengeConfiguration configuration;

    private String playerUsername;

    private Long finishedAt;

    private Long startedAt;

    private ChallengeStatus status;

    /**
     * Starts at 0, so a new object writes a progress value to JSON; progress is left out only when
     * it is null.
     */
    private Float progress = 0f;

    public static final Parcelable.Creator<Challenge> CREATOR = new Parcelable.Creator<Challenge>() {
        public Challenge createFromParcel(Parcel in) {
            return new Challenge(in);
        }

        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };

    /**
     * Reads values in the order writeToParcel wrote them. Numeric fields are unboxed into non-null
     * wrappers, so an id that was null and written as 0 reads back as 0, not null.
     */
    public Challenge(Parcel in) {
        id = in.readLong();
        configurationId = in.readLong();
        // readParcelable returns null when a null configuration was written.
        configuration = in.readParcelable(ChallengeConfiguration.class.getClassLoader());
        playerUsername = in.readString();
        finishedAt = in.readLong();
        startedAt = in.readLong();
        String statusName = in.readString();
        // The status travels as its enum name. A null name stays null, and a name with no matching
        // ChallengeStatus constant makes valueOf throw IllegalArgumentException.
        status = (statusName == null) ? null : ChallengeStatus.valueOf(statusName);
        progress = in.readFloat();
    }

    public Challenge() {
    }

    /**
     * Null-tolerant equality. Two nulls or the same reference are equal, and a null against a
     * non-null is unequal; otherwise the left value's equals decides.
     */
    private static boolean isObjectEqual(Object localObject, Object anotherObject) {
        if (localObject == anotherObject) {
            return true;
        } else if (localObject != null) {
            return localObject == anotherObject || localObject.equals(anotherObject);
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object comparedObject) {
        // The instanceof test also returns false for null. Every field check runs even after a
        // mismatch, because &= does not short-circuit.
        if (!(comparedObject instanceof Challenge)) {
            return false;
        } else {
            boolean isEqual = true;
            Challenge localChallenge = (Challenge) comparedObject;

            isEqual &= isObjectEqual(id, localChallenge.id);
            isEqual &= isObjectEqual(finishedAt, localChallenge.finishedAt);
            isEqual &= isObjectEqual(startedAt, localChallenge.startedAt);
            isEqual &= isObjectEqual(progress, localChallenge.progress);
            isEqual &= isObjectEqual(status, localChallenge.status);
            isEqual &= isObjectEqual(configurationId, localChallenge.configurationId);
            isEqual &= isObjectEqual(playerUsername, localChallenge.playerUsername);

            return isEqual;
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal challenges get equal hash codes.
        return Arrays.hashCode(new Object[]{id, finishedAt, startedAt, progress, status,
                configurationId, playerUsername});
    }

    public ChallengeConfiguration getConfiguration() {
        return this.configuration;
    }

    public Long getConfigurationId() {
        return this.configurationId;
    }

    public Long getFinishedAt() {
        return finishedAt;
    }

    public Long getId() {
        return this.id;
    }

    public String getPlayerUsername() {
        return playerUsername;
    }

    public Float getProgress() {
        return progress;
    }

    public Long getStartedAt() {
        return startedAt;
    }

    public ChallengeStatus getStatus() {
        return status;
    }

    public void setConfiguration(ChallengeConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setConfigurationId(Long configurationId) {
        this.configurationId = configurationId;
    }

    public void setFinishedAt(Long finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPlayerUsername(String playerUsername) {
        this.playerUsername = playerUsername;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }

    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    public void setStatus(ChallengeStatus status) {
        this.status = status;
    }

    /**
     * The write order must match the Parcel constructor. A null id, configurationId, finishedAt,
     * startedAt or progress is written as 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong((id == null) ? 0L : id);
        out.writeLong((configurationId == null) ? 0L : configurationId);
        out.writeParcelable(configuration, flags);
        out.writeString(playerUsername);
        out.writeLong((finishedAt == null) ? 0L : finishedAt);
        out.writeLong((startedAt == null) ? 0L : startedAt);
        out.writeString((status == null) ? null : status.name());
        out.writeFloat((progress == null) ? 0L : progress);
    }

}
