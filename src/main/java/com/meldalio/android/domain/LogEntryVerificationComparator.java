/*
 * Exposes compareVerifications as a raw Comparator for sorting LogEntryVerification values;
 * arguments of any other type throw ClassCastException.
 */
package com.meldalio.android.domain;

import java.util.Comparator;

public final /* synthetic */ class LogEntryVerificationComparator implements Comparator {
    @Override
    public final /* synthetic */ int compare(Object obj, Object obj2) {
        return LogEntryVerificationExtensionsKt.compareVerifications((LogEntryVerification) obj, (LogEntryVerification) obj2);
    }
}
