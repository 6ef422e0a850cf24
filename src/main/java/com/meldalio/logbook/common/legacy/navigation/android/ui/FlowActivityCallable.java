/*
 * Captures a FlowActivity together with a session name, flow id, parent flow id and step name, so
 * that a later no-argument call can show either a modal dialog (kind 0) or an info snackbar (any
 * other kind) for that step.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class FlowActivityCallable implements Function0 {
    public final int kind;
    public final FlowActivity activity;
    public final String sessionName;
    public final UUID flowId;
    public final UUID parentFlowId;
    public final String stepName;

    /**
     * The argument order is activity, sessionName, flowId, parentFlowId, stepName, kind; the two
     * UUIDs share a type, so swapping them still compiles.
     */
    public FlowActivityCallable(FlowActivity flowActivity, String str, UUID uuid, UUID uuid2, String str2, int i) {
        this.kind = i;
        this.activity = flowActivity;
        this.sessionName = str;
        this.flowId = uuid;
        this.parentFlowId = uuid2;
        this.stepName = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowActivity.presentModalDialog$lambda$2(this.activity, this.sessionName, this.flowId, this.parentFlowId, this.stepName);
            default:
                return FlowActivity.presentInfoSnackbar$lambda$3(this.activity, this.sessionName, this.flowId, this.parentFlowId, this.stepName);
        }
    }
}
