/*
 * Challenge record that Jackson maps under the root name "challenge", leaving out null fields, and
 * that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read fields in the same order. Null Long and Float fields are written
 * as 0, so they come back as 0 rather than null after a round trip. equals and hashCode use the
 * same seven scalar fields and ignore the nested configuration.
 */
package com.meldalio.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("challenge")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Challenge implements Parcelable {

    public static final String PROGRESS = "progress";
    public static final String FINISHED_AT = "finished_at";
    public static final String STARTED_AT = "started_at";
    public static final String ID = "id";
    public static final String STATUS = "status";
    public static final String CONFIGURATION_ID = "configuration_id";

    public static final String STATUS_RUNNING = "RUNNING";
    public static final String STATUS_WON = "WON";
    public static final String STATUS_LOST = "LOST";
    
    private ChallengeConfiguration configuration;

    private String playerUsername;

    private Long id;
    private Long configurationId;
    private Long finishedAt;
    private Long startedAt;
    private String status;
    /**
     * Starts at 0 rather than null, so getProgress is non-null unless setProgress is given null.
     */
    private Float progress = 0f;

    public Challenge() {

    }

    /**
     * The read order must match writeToParcel exactly. The configuration is read with its own
     * class loader so its Creator can be found.
     */
    public Challenge(Parcel parcel) {
        id = parcel.readLong();
        configurationId = parcel.readLong();
        configuration = parcel.readParcelable(ChallengeConfiguration.class.getClassLoader());
        playerUsername = parcel.readString();
        finishedAt = parcel.readLong();
        startedAt = parcel.readLong();
        status = parcel.readString();
        progress = parcel.readFloat();
    }

    public Long getConfigurationId() {
        return configurationId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ChallengeConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ChallengeConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setConfigurationId(Long configurationId) {
        this.configurationId = configurationId;
    }

    public String getPlayerUsername() {
        return playerUsername;
    }

    public void setPlayerUsername(String playerUsername) {
        this.playerUsername = playerUsername;
    }

    public Long getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(Long finishedAt) {
        this.finishedAt = finishedAt;
    }

    public Long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Float getProgress() {
        return progress;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof Challenge)) {
            return false;
        }
        boolean result = true;
        Challenge compare = (Challenge) o;
        result &= isObjectEqual(id, compare.id);
        result &= isObjectEqual(finishedAt, compare.finishedAt);
        result &= isObjectEqual(startedAt, compare.startedAt);
        result &= isObjectEqual(progress, compare.progress);
        result &= isObjectEqual(status, compare.status);
        result &= isObjectEqual(configurationId, compare.configurationId);
        result &= isObjectEqual(playerUsername, compare.playerUsername);
        return result;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null elements, and it hashes the same fields equals compares, so
        // equal challenges get equal hashes.
        return Arrays.hashCode(new Object[]{id, finishedAt, startedAt, progress, status,
                configurationId, playerUsername});
    }

    /**
     * Returns true when both refer to the same object or both are null; otherwise object1 must be
     * non-null and equal. For example (null, 5L) and (5L, null) both give false.
     */
    private static boolean isObjectEqual(Object object1, Object object2) {
        boolean result = false;
        if (object1 == object2) {
            result = true;
        } else if (object1 != null && (object1 == object2 || object1.equals(object2))) {
            result = true;
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null id is written as 0, so it is read back as 0L and a round-tripped copy is no
        // longer equal to the original.
        parcel.writeLong(id == null ? 0 : id);
        parcel.writeLong(configurationId == null ? 0 : configurationId);
        parcel.writeParcelable(configuration, flags);
        parcel.writeString(playerUsername);
        parcel.writeLong(finishedAt == null ? 0 : finishedAt);
        parcel.writeLong(startedAt == null ? 0 : startedAt);
        parcel.writeString(status);
        // A null progress is written as 0f.
        parcel.writeFloat(progress == null ? 0 : progress);
    }

    /**
     * Android uses this to rebuild challenges and challenge arrays from a Parcel.
     */
    public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
        @Override
        public Challenge createFromParcel(Parcel source) {
            return new Challenge(source);
        }

        @Override
        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };
}
