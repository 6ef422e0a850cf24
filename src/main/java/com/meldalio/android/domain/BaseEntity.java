/*
 * Abstract base for entities that share only a string identifier.
 */
package com.meldalio.android.domain;

public abstract class BaseEntity {
    public abstract String getId();
}
