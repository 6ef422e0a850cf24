/*
 * Static item list made by v_2.F from ButtonType.INSTANCE; getItems reads it via getValue and
 * casts it to List.
 */
package data;

import java.util.List;

import core.o_2;
import v8.v_2;

public final class ItemCatalog {
    public static final ItemCatalog INSTANCE;
    public static final o_2 items;

    static {
        INSTANCE = new ItemCatalog();
        items = v_2.F(ButtonType.INSTANCE);
    }

    public static List getItems() {
        return (List) items.getValue();
    }
}
