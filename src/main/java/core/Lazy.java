/*
 * Contract for any holder that yields its value through getValue.
 */
package core;

public interface Lazy {
    Object getValue();
}
