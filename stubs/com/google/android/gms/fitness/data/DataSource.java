// Stand-in for com.google.android.gms.fitness.data.DataSource (artifact com.google.android.gms:play-services-fitness,
// not served here): where data points come from: their data type and, for a device's sensor, the device.
package com.google.android.gms.fitness.data;

public final class DataSource {

    private final DataType dataType;
    private final Device device;

    public DataSource(DataType dataType, Device device) {
        this.dataType = dataType;
        this.device = device;
    }

    public DataType getDataType() { return dataType; }

    /** The device that recorded the data, or null for data not from a device. */
    public Device getDevice() { return device; }
}
