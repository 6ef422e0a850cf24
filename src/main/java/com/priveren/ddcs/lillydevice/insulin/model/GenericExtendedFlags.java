/*
 * Plain holder for an extended-flags integer that starts at 0 and is replaced whole by
 * setRawValue, with no bit checks.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import java.io.Serializable;

public class GenericExtendedFlags implements InsulinDoseExtendedFlags, Serializable {
    private static final long serialVersionUID = -5224128964633980258L;

    private int rawValue = 0;

    @Override
    public int getRawValue() {
        return rawValue;
    }

    @Override
    public void setRawValue(int rawValue) {
        this.rawValue = rawValue;
    }
}
