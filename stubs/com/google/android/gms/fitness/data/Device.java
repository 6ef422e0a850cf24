// Stand-in for com.google.android.gms.fitness.data.Device (artifact com.google.android.gms:play-services-fitness,
// not served here): the hardware a data source reads from.
package com.google.android.gms.fitness.data;

public final class Device {

    private final String manufacturer;
    private final String model;
    private final String uid;

    public Device(String manufacturer, String model, String uid) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.uid = uid;
    }

    public String getManufacturer() { return manufacturer; }

    public String getModel() { return model; }

    public String getUid() { return uid; }
}
