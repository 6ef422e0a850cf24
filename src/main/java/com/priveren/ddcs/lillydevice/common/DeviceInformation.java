/*
 * Serializable value object holding a device's manufacturer, model, serial number, revisions,
 * certification data list, system id and PnP id. The constructor is private, so instances come
 * only from getBuilder(). The nested Builder writes straight into the private fields of one
 * in-progress instance. build() hands that instance over and starts a new one, so later setter
 * calls cannot change an object already returned. Any field never set stays null, and the class
 * has no setters of its own.
 */
package com.priveren.ddcs.lillydevice.common;

import java.io.Serializable;

public final class DeviceInformation implements Serializable
{
    /**
     * Fixed serialization id; it has to be changed if the field layout changes in a way old
     * serialized forms cannot match.
     */
    private static final long serialVersionUID = 2385651015742523491L;

    private String                        manufacturer;
    private String                        modelNumber;
    private String                        serialNumber;
    private String                        hardwareRevision;
    private String                        firmwareRevision;
    private String                        softwareRevision;
    private RegulatoryCertificationDataList certDataList;
    private SystemId                      systemId;
    private PnpId                         pnpId;

    /**
     * Private so that construction has to go through the Builder.
     */
    private DeviceInformation()
    { }

    public static Builder getBuilder()
    {
        return new Builder();
    }

    public PnpId getPnpId()
    {
        return pnpId;
    }

    public RegulatoryCertificationDataList getCertDataList()
    {
        return certDataList;
    }

    public SystemId getSystemId()
    {
        return systemId;
    }

    public String getSoftwareRevision()
    {
        return softwareRevision;
    }

    public String getFirmwareRevision()
    {
        return firmwareRevision;
    }

    public String getHardwareRevision()
    {
        return hardwareRevision;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public String getModelNumber()
    {
        return modelNumber;
    }

    public String getManufacturer()
    {
        return manufacturer;
    }

    public static class Builder
    {
        /**
         * The object being filled; each setter mutates this same instance until build() swaps it
         * out.
         */
        private DeviceInformation deviceInfo = new DeviceInformation();

        private Builder()
        { }

        public DeviceInformation build()
        {
            // Swapping in a fresh instance means calling build() twice with no setters in between
            // returns a second object whose fields are all null.
            DeviceInformation newDeviceInfo = deviceInfo;
            deviceInfo = new DeviceInformation();
            return newDeviceInfo;
        }

        /**
         * Each setter returns the builder for chaining; setting the same field twice keeps the
         * last value.
         */
        public Builder pnpId(final PnpId pnpId)
        {
            deviceInfo.pnpId = pnpId;
            return this;
        }

        public Builder regulatoryCertificationDataList(final RegulatoryCertificationDataList certDataList)
        {
            deviceInfo.certDataList = certDataList;
            return this;
        }

        public Builder systemId(final SystemId systemId)
        {
            deviceInfo.systemId = systemId;
            return this;
        }

        public Builder softwareRevision(final String softwareRevision)
        {
            deviceInfo.softwareRevision = softwareRevision;
            return this;
        }

        public Builder firmwareRevision(final String firmwareRevision)
        {
            deviceInfo.firmwareRevision = firmwareRevision;
            return this;
        }

        public Builder hardwareRevision(final String hardwareRevision)
        {
            deviceInfo.hardwareRevision = hardwareRevision;
            return this;
        }

        public Builder serialNumber(final String serialNumber)
        {
            deviceInfo.serialNumber = serialNumber;
            return this;
        }

        public Builder modelNumber(final String modelNumber)
        {
            deviceInfo.modelNumber = modelNumber;
            return this;
        }

        public Builder manufacturer(final String manufacturer)
        {
            deviceInfo.manufacturer = manufacturer;
            return this;
        }

    }
}
