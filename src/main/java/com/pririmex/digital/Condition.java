/*
 * Contract for a boolean condition that also reports how it joins others.
 */
package com.pririmex.digital;

public interface Condition {
    boolean evaluate();

    boolean hasAndConjunction();

    boolean hasOrConjunction();

    boolean isBaseCondition();
}
