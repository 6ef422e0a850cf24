/*
 * Decides whether one item belongs to a given notification channel, returning a boxed Boolean so
 * the object can act as a Kotlin one-argument predicate. Both branches compare channel id strings
 * with Intrinsics.areEqual, which treats two nulls as equal and otherwise uses equals.
 */
package com.meldalio.notification.android.internal;

import android.service.notification.StatusBarNotification;

import kotlin.jvm.functions.Function1;

import com.meldalio.notification.api.ChannelId;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelIdFilter implements Function1 {
    public final ChannelId channelId;
    public final int kind;

    public ChannelIdFilter(ChannelId channelId, int kind) {
        this.kind = kind;
        this.channelId = channelId;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matchesChannel;
        // kind 0 filters map entries, any other kind filters posted notifications
        switch (this.kind) {
            case 0:
                // The entry's value must be a DefaultNotifier.PendingVerification, or the cast
                // throws ClassCastException.
                matchesChannel = Intrinsics.areEqual(((DefaultNotifier.PendingVerification) ((Map.Entry) obj).getValue()).getChannelId().getId(), this.channelId.getId());
                break;
            default:
                // A notification whose channel id is null matches only when this channelId's id is
                // also null.
                matchesChannel = Intrinsics.areEqual(((StatusBarNotification) obj).getNotification().getChannelId(), this.channelId.getId());
                break;
        }
        return Boolean.valueOf(matchesChannel);
    }
}
