/*
 * Value wrapper around a raw ArrayList of colors. Equality, hash and text all delegate to the
 * list, so two wrappers match when their lists hold equal elements in the same order.
 */
package avatar;

import java.util.ArrayList;
import java.util.List;

public final class JelloAvatarColorsList {
    public final ArrayList colors;

    public JelloAvatarColorsList(ArrayList arrayList) {
        // The list is kept by reference, so later changes to it also change this object's equality
        // and hash.
        this.colors = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JelloAvatarColorsList)) {
            return false;
        }
        JelloAvatarColorsList jelloAvatarColorsList = (JelloAvatarColorsList) obj;
        List list = this.colors;
        List otherList = jelloAvatarColorsList.colors;
        boolean result = list.equals(otherList);
        if (!result) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.colors;
        return list.hashCode();
    }

    @Override
    public String toString() {
        List list = this.colors;
        return "JelloAvatarColorsList(colors=" + list + ")";
    }

}
