package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.insulin.model.ClockSync;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Snapshot of injector data: dose, event and clock sync maps keyed by Integer, plus features,
 * device information, current time and the last drain sequence. Only code in this package can
 * create it.
 */
public class InjectorState implements Serializable {
    private static final long serialVersionUID = -4264722431673741779L;

    /**
     * Clock sync map
     */
    private Map<Integer, ClockSync> clockSyncMap;

    /**
     * Current time
     */
    private InjectorTimeInterval currentTime;

    /**
     * Device information
     */
    private DeviceInformation deviceInformation;

    /**
     * Injector event map
     */
    private Map<Integer, InjectorEvent> injectorEventMap;

    /**
     * Injector features
     */
    private InjectorFeatures injectorFeatures;

    /**
     * Insulin dose map
     */
    private Map<Integer, InsulinDose> insulinDoseMap;

    /**
     * List of last drain insulin doses
     */
    private ArrayList<InsulinDose> lastDrainInsulinDoseSequence;

    /**
     * Constructor
     *
     * @param insulinDoseMap              insulin dose map
     * @param injectorEventMap            injector event map
     * @param clockSyncMap                clock sync map
     * @param injectorFeatures            injector features
     * @param deviceInformation           device information
     * @param currentTime                 current time
     * @param lastDrainInsulinDoseSequence last drain insulin dose sequence
     */
    InjectorState(
            Map<Integer, InsulinDose> insulinDoseMap,
            Map<Integer, InjectorEvent> injectorEventMap,
            Map<Integer, ClockSync> clockSyncMap,
            InjectorFeatures injectorFeatures,
            DeviceInformation deviceInformation,
            InjectorTimeInterval currentTime,
            ArrayList<InsulinDose> lastDrainInsulinDoseSequence
    ) {
        // The maps and the list are stored by reference, not copied. Later changes by the caller
        // show up here, and serialization works only if those collections and their contents are
        // serializable.
        this.insulinDoseMap = insulinDoseMap;
        this.injectorEventMap = injectorEventMap;
        this.clockSyncMap = clockSyncMap;
        this.injectorFeatures = injectorFeatures;
        this.deviceInformation = deviceInformation;
        this.currentTime = currentTime;
        this.lastDrainInsulinDoseSequence = lastDrainInsulinDoseSequence;
    }

    /**
     * Clock sync map
     *
     * @return clock sync map
     */
    public Map<Integer, ClockSync> getClockSyncMap() {
        // Returns the stored map itself; changes made through it change this state.
        return clockSyncMap;
    }

    /**
     * Get current time
     *
     * @return current time
     */
    public InjectorTimeInterval getCurrentTime() {
        return currentTime;
    }

    /**
     * Get device information
     *
     * @return device information
     */
    public DeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    /**
     * Injector event map
     *
     * @return injector event map
     */
    public Map<Integer, InjectorEvent> getInjectorEventMap() {
        return injectorEventMap;
    }

    /**
     * Get injector features
     *
     * @return injector features
     */
    public InjectorFeatures getInjectorFeatures() {
        return injectorFeatures;
    }

    /**
     * Insulin dose map
     *
     * @return insulin dose map
     */
    public Map<Integer, InsulinDose> getInsulinDoseMap() {
        return insulinDoseMap;
    }

    /**
     * Get last drain insulin dose sequence
     *
     * @return list of insulin doses
     */
    public ArrayList<InsulinDose> getLastDrainInsulinDoseSequence() {
        // Returns the stored ArrayList itself, so callers can change the held sequence.
        return lastDrainInsulinDoseSequence;
    }
}
