/*
 * Plain holder mirroring PumpBasalRateConfiguration for Realm, with primitive fields and a list of
 * item holders. Each string constant repeats the name of the field beside it, and CLASS_NAME
 * repeats the class name. Primitives mean unset values read as 0 rather than null.
 */
package com.meldalio.android.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RealmPumpBasalRateConfig implements RealmEntity {

    public static final String CLASS_NAME = "RealmPumpBasalRateConfig";

    private String id;
    public static final String ID = "id";

    private long modifiedAt;
    public static final String MODIFIED_AT = "modifiedAt";

    private int secondsStep;
    public static final String SECONDS_STEP = "secondsStep";

    private long validFrom;
    public static final String VALID_FROM = "validFrom";

    /**
     * Defaults to 0, which PumpBasalRateConfiguration.createDataObject also writes when its own
     * status is null.
     */
    private int status;
    public static final String STATUS = "status";

    private long validFromLocal;
    public static final String VALID_FROM_LOCAL = "validFromLocal";

    /**
     * Starts as an empty list, so getPumpBasalRateConfigItems returns non-null unless the setter
     * was given null.
     */
    private List<RealmPumpBasalRateConfigItem> pumpBasalRateConfigItems = new ArrayList<RealmPumpBasalRateConfigItem>();
    public static final String PUMP_BASAL_RATE_CONFIG_ITEMS = "pumpBasalRateConfigItems";

    /**
     * Unlike the plain constructor, which leaves id null, this assigns a random UUID.
     */
    public static RealmPumpBasalRateConfig createNew() {
        RealmPumpBasalRateConfig pumpBasalRateConfig = new RealmPumpBasalRateConfig();
        pumpBasalRateConfig.id = UUID.randomUUID().toString();
        return pumpBasalRateConfig;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public long getModifiedAt() {
        return this.modifiedAt;
    }

    public List<RealmPumpBasalRateConfigItem> getPumpBasalRateConfigItems() {
        return this.pumpBasalRateConfigItems;
    }

    public int getSecondsStep() {
        return this.secondsStep;
    }

    public int getStatus() {
        return this.status;
    }

    public long getValidFrom() {
        return this.validFrom;
    }

    public long getValidFromLocal() {
        return this.validFromLocal;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setPumpBasalRateConfigItems(List<RealmPumpBasalRateConfigItem> pumpBasalRateConfigItems) {
        this.pumpBasalRateConfigItems = pumpBasalRateConfigItems;
    }

    public void setSecondsStep(int secondsStep) {
        this.secondsStep = secondsStep;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidFromLocal(long validFromLocal) {
        this.validFromLocal = validFromLocal;
    }
}
