/*
 * A named, checkable list item identified by an id, which can be passed between activities as a
 * Parcelable; two items are equal when their ids are equal, whatever their name or check state.
 */
package com.meldalio.logbook.settings.indepth;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

public class IndepthListItem implements Parcelable, Checkable {
    private final String id;
    private final String name;
    private String groupdName;
    /**
     * Check state, flipped by the list screens through toggle and setChecked.
     */
    private boolean isSet = false;

    public IndepthListItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getID() {
        return id;
    }

    @Override
    public boolean isChecked() {
        return isSet;
    }

    @Override
    public void setChecked(boolean checked) {
        isSet = checked;
    }

    @Override
    public void toggle() {
        isSet = !isSet;
    }

    public String getGroupdName() {
        return groupdName;
    }

    public void setGroupdName(String groupdName) {
        this.groupdName = groupdName;
    }

    @Override public boolean equals(Object o) {
        // Only exact IndepthListItem instances can be equal; a subclass instance compares unequal.
        if (o.getClass() != IndepthListItem.class) {
            return false;
        }
        IndepthListItem item = (IndepthListItem) o;
        return this.id.equals(item.id);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written as id, name, check flag, and the Parcel constructor must read them
        // back in this same order; the group name is not written, so a recreated item has none.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeByte((byte) (this.isSet ? 1 : 0));
    }

    public IndepthListItem(Parcel parcel){
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.isSet = parcel.readByte() != 0;
    }

    public static final Parcelable.Creator<IndepthListItem> CREATOR
            = new Parcelable.Creator<IndepthListItem>() {
        public IndepthListItem createFromParcel(Parcel source) {
            return new IndepthListItem(source);
        }

        public IndepthListItem[] newArray(int size) {
            return new IndepthListItem[size];
        }
    };
}
