/*
 * Decides whether one item carries a given notification tag, returning a boxed Boolean so it can
 * act as a Kotlin predicate. Both branches compare tag name strings with Intrinsics.areEqual,
 * which treats two nulls as equal.
 */
package com.meldalio.notification.android.internal;

import android.service.notification.StatusBarNotification;

import kotlin.jvm.functions.Function1;

import com.meldalio.notification.api.Tag;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TagFilter implements Function1 {
    public final int kind;
    public final Tag tag;

    public TagFilter(int kind, Tag tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matchesTag;
        // kind 0 filters map entries, any other kind filters posted notifications
        switch (this.kind) {
            case 0:
                // The entry's value must be a DefaultNotifier.PendingVerification, or the cast
                // throws.
                matchesTag = Intrinsics.areEqual(((DefaultNotifier.PendingVerification) ((Map.Entry) obj).getValue()).getTag().getName(), this.tag.getName());
                break;
            default:
                // A notification posted without a tag has a null tag, so it matches only a Tag
                // whose name is null.
                matchesTag = Intrinsics.areEqual(((StatusBarNotification) obj).getTag(), this.tag.getName());
                break;
        }
        return Boolean.valueOf(matchesTag);
    }
}
