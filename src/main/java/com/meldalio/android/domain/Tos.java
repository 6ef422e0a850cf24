/*
 * Two nullable Long fields are written to and read from a Parcel in one fixed order, id first, so
 * a parcelled Tos comes back with the same values.
 */
package com.meldalio.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A terms-of-service version: its id and when it takes effect (epoch seconds). Parcelable, so the
 * screen that asks for acceptance can be handed it.
 */
public class Tos implements Parcelable {

    private Long id;
    private Long effectiveFrom;

    public Tos() {
    }

    /**
     * Reads in the order writeToParcel writes; swapping the two lines would put the id in
     * effectiveFrom and the reverse.
     */
    protected Tos(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        effectiveFrom = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEffectiveFrom() {
        return effectiveFrom;
    }

    public void setEffectiveFrom(Long effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type with it, so a null here is read back as null rather
        // than failing.
        dest.writeValue(id);
        dest.writeValue(effectiveFrom);
    }

    public static final Creator<Tos> CREATOR = new Creator<Tos>() {
        @Override
        public Tos createFromParcel(Parcel in) {
            return new Tos(in);
        }

        @Override
        public Tos[] newArray(int size) {
            return new Tos[size];
        }
    };
}
