/*
 * Models one item of a basal rate configuration as an ORMLite row linked to its parent
 * configuration, holding an insulin amount and a seconds offset. The static pair converts to and
 * from RealmPumpBasalRateConfigItem, and deepCopy clones the values under a new parent.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@DatabaseTable(tableName = PumpBasalRateConfigurationItem.TABLE_NAME)
public class PumpBasalRateConfigurationItem {
	public static final String PUMP_BASAL_RATE_CONFIG_ID = "pump_basal_rate_config_id";
	public static final String PUMP_BASAL_RATE_CONFIG_INDEX = "pump_basal_rate_configurations_item_pump_basal_rate_config_id_idx";
	/**
	 * Required, indexed foreign key to the owning configuration; it is left out of JSON, so
	 * serializing an item never writes its parent.
	 */
	@JsonIgnore
	@DatabaseField(foreign = true, columnName = PUMP_BASAL_RATE_CONFIG_ID, canBeNull = false, index = true,
			indexName = PUMP_BASAL_RATE_CONFIG_INDEX)
	private PumpBasalRateConfiguration pumpBasalRateConfig;

	public static final String INSULIN_UNITS = "insulin_units";
	@DatabaseField(columnName = INSULIN_UNITS)
	private Float insulinUnits;

	public static final String SECONDS_OFFSET = "seconds_offset";
	@DatabaseField(columnName = SECONDS_OFFSET)
	private Integer secondsOffset;

    public static final String TABLE_NAME = "pump_basal_rate_configurations_item";

    @JsonIgnore
    public static RealmPumpBasalRateConfigItem createDataObject(PumpBasalRateConfigurationItem pumpBasalRateConfigurationItem) {
        final RealmPumpBasalRateConfigItem pumpBasalRateConfigItem = new RealmPumpBasalRateConfigItem();
        pumpBasalRateConfigItem.setInsulinUnits(pumpBasalRateConfigurationItem.insulinUnits);
        pumpBasalRateConfigItem.setSecondsOffset(pumpBasalRateConfigurationItem.secondsOffset);
        return pumpBasalRateConfigItem;
    }

    @JsonIgnore
    public static PumpBasalRateConfigurationItem createFromDataObject(RealmPumpBasalRateConfigItem pumpBasalRateConfigItem) {
        final PumpBasalRateConfigurationItem pumpBasalRateConfigurationItem = new PumpBasalRateConfigurationItem();
        pumpBasalRateConfigurationItem.insulinUnits = pumpBasalRateConfigItem.getInsulinUnits();
        pumpBasalRateConfigurationItem.secondsOffset = pumpBasalRateConfigItem.getSecondsOffset();
        return pumpBasalRateConfigurationItem;
    }

	@JsonIgnore
	public PumpBasalRateConfigurationItem deepCopy(PumpBasalRateConfiguration newPumpBasalRateConfiguration ) {
		final PumpBasalRateConfigurationItem copy = new PumpBasalRateConfigurationItem();
		copy.pumpBasalRateConfig = newPumpBasalRateConfiguration;
		copy.insulinUnits = insulinUnits;
		copy.secondsOffset = secondsOffset;

		return copy;
	}

	public Float getInsulinUnits() {
		return insulinUnits;
	}

	public PumpBasalRateConfiguration getPumpBasalRateConfig() {
		return pumpBasalRateConfig;
	}

	public Integer getSecondsOffset() {
		return secondsOffset;
	}

	public void setInsulinUnits(Float insulinUnits) {
		this.insulinUnits = insulinUnits;
	}

	public void setPumpBasalRateConfig(PumpBasalRateConfiguration pumpBasalRateConfig) {
		this.pumpBasalRateConfig = pumpBasalRateConfig;
	}

	public void setSecondsOffset(Integer secondsOffset) {
		this.secondsOffset = secondsOffset;
	}
}
