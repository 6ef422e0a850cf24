package com.meldalio.android.util;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.meldalio.android.domain.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The log entry tags the app knows, in a fixed order: each has an id (what a Tag stores as its
 * name) and a display name at the same index. Subclasses fill both lists and give the icons.
 */
public abstract class TagsUtilBase {

    protected List<String> ids;
    protected TypedArray names;

    public abstract Drawable getIconActive(int index);

    public abstract Drawable getIconInactive(int index);

    public int size() {
        return ids.size();
    }

    public String getId(int index) {
        return ids.get(index);
    }

    public String getName(int index) {
        return names.getString(index);
    }

    /**
     * The index of the tag with this id, or -1 when the id is unknown.
     */
    public int indexOf(String id) {
        return ids.indexOf(id);
    }

    /**
     * The indexes of the given tags that are known, in ascending order.
     */
    public Set<Integer> indexesOfAsSet(Collection<Tag> tags) {
        Set<Integer> indexes = new TreeSet<Integer>();
        if (tags != null) {
            for (Tag tag : tags) {
                int index = indexOf(tag.getName());
                if (index >= 0) {
                    indexes.add(index);
                }
            }
        }
        return indexes;
    }

    /**
     * New tags for the given indexes.
     */
    public Collection<Tag> getTagsFromIndexes(Collection<Integer> indexes) {
        List<Tag> tags = new ArrayList<Tag>();
        for (Integer index : indexes) {
            Tag tag = new Tag();
            tag.setName(getId(index));
            tags.add(tag);
        }
        return tags;
    }

    public boolean containsId(Collection<Tag> tags, String id) {
        if (tags != null) {
            for (Tag tag : tags) {
                if (id.equals(tag.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The display names of the known tags, separated by ", ".
     */
    public String getNamesString(Collection<Tag> tags) {
        StringBuilder names = new StringBuilder();
        for (Integer index : indexesOfAsSet(tags)) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(getName(index));
        }
        return names.toString();
    }
}
