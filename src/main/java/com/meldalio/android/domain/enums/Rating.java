/*
 * Three rating values, declared in order GREAT, NICE, then BORING.
 */
package com.meldalio.android.domain.enums;

public enum Rating {
    GREAT,
    NICE,
    BORING;

    private Rating() {
    }
}
