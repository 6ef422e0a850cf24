/*
 * Represents a named entry with an ID and a checked flag, and can travel in an Intent through
 * Parcelable. Equality depends on the ID alone, which is how the activities match an incoming
 * selection against the adapter's entries.
 */
package com.meldalio.android.companion.settings.indepth;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

public class IndepthListItem implements Parcelable, Checkable {
    private String name;
    private String id;
    private boolean isSet;

    /**
     * Takes the ID first and the name second; a new item starts unchecked.
     */
    public IndepthListItem(String ID, String name) {
        this.isSet = false;
        this.id = ID;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getID() {
        return id;
    }

    @Override
    public boolean isChecked() {
        return isSet;
    }

    @Override
    public void setChecked(boolean b) {
        isSet = b;
    }

    @Override
    public void toggle() {
        this.isSet = !isSet;
    }

    /**
     * Ignores the name and the checked flag, so two items with the same ID are equal. A null
     * argument throws from getClass, and a null id throws on the comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (other.getClass() != IndepthListItem.class) {
            return false;
        }

        IndepthListItem o = (IndepthListItem) other;

        return this.id.equals(o.getID());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ID, then the name, then the flag as one byte; the Parcel constructor must read
     * them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeByte((byte) (this.isSet ? 1 : 0));
    }

    public static final Parcelable.Creator<IndepthListItem> CREATOR = new Parcelable.Creator<IndepthListItem>() {
        @Override
        public IndepthListItem createFromParcel(Parcel in) {
            return new IndepthListItem(in);
        }

        @Override
        public IndepthListItem[] newArray(int size) {
            return new IndepthListItem[size];
        }
    };

    /**
     * Restores the fields in the order they were written; any nonzero byte counts as checked.
     */
    public IndepthListItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.isSet = in.readByte() != 0;
    }


}
