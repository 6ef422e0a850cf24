/*
 * Defers a call into FlowActivity using five captured values. invoke picks the target by tag: 0
 * runs runFlowCallback and every other value runs runAlternativeFlowCallback. Both receive
 * activity, title, uuid, otherUuid and text in that order.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui;

import kotlin.jvm.functions.Function0;

import java.util.UUID;

public final class FlowActivityCallbackTask implements Function0 {
    public final int tag;
    public final FlowActivity activity;
    public final UUID otherUuid;
    public final String text;
    public final String title;
    public final UUID uuid;

    /**
     * The tag comes last and is final, so each instance always dispatches to the same callback.
     */
    public FlowActivityCallbackTask(FlowActivity activity, String title, UUID uuid, UUID otherUuid, String text, int i) {
        this.tag = i;
        this.activity = activity;
        this.title = title;
        this.uuid = uuid;
        this.otherUuid = otherUuid;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.tag) {
            case 0:
                result = FlowActivity.runFlowCallback(this.activity, this.title, this.uuid, this.otherUuid, this.text);
                break;
            default:
                result = FlowActivity.runAlternativeFlowCallback(this.activity, this.title, this.uuid, this.otherUuid, this.text);
                break;
        }
        return result;
    }
}
