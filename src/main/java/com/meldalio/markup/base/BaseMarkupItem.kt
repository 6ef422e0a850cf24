package com.meldalio.markup.base

/**
 * The item chooses its own Formatter.visit overload, so T comes from the formatter.
 */
public interface BaseMarkupItem<T> {
    /**
     * Function that must be implemented to support the visitor pattern
     */
    public fun accept(visitor: Formatter<T>): T
}
