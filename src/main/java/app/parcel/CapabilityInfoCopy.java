/*
 * Captures a capability descriptor's name and capability set once, when the object is built, and
 * returns them through the same interface without asking the source descriptor again. The set
 * reference is stored as returned.
 */
package app.parcel;

import java.util.Set;

public final class CapabilityInfoCopy implements wear.CapabilityDescriptor {
    public final String name;
    public final Set capabilities;

    public CapabilityInfoCopy(wear.CapabilityDescriptor descriptor) {
        String name = descriptor.getName();
        Set set = descriptor.getCapabilities();
        this.name = name;
        this.capabilities = set;
    }

    @Override // wear.CapabilityDescriptor
    public final Set getCapabilities() {
        return this.capabilities;
    }

    @Override // wear.CapabilityDescriptor
    public final String getName() {
        return this.name;
    }
}
