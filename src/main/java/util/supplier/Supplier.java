/*
 * Untyped supplier with one no-argument get method that returns Object.
 */
package util.supplier;

public interface Supplier {
    Object get();
}
