/*
 * Three logbook rating values, declared in the order GREAT, NICE, BORING.
 */
package com.meldalio.core.logbook.enums;

public enum Rating {
    GREAT,
    NICE,
    BORING
}
