/*
 * Pairs a call Status with the capability descriptor it carries. getStatus exposes the status, and
 * callers read the descriptor from the public field.
 */
package app.parcel;

import com.google.android.gms.common.api.Status;

public final class CapabilityResult implements api.ApiResult {
    public final wear.CapabilityDescriptor capabilityInfo;
    public final Status status;

    public CapabilityResult(Status status, CapabilityInfoCopy capabilityInfoCopy) {
        this.status = status;
        this.capabilityInfo = capabilityInfoCopy;
    }

    @Override // api.ApiResult
    public final Status getStatus() {
        return this.status;
    }
}
