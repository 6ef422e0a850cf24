/*
 * Exposes the single ItemCatalog object through an interface constant.
 */
package data;

public interface CatalogHolder {
    public static final ItemCatalog INSTANCE = ItemCatalog.INSTANCE;
}
