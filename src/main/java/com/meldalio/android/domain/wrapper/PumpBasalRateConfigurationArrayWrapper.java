/*
 * Wraps pump basal rate configurations for JSON under "pumpBasalRateConfiguration". The list is
 * created lazily by add, and a static helper compares two configuration lists. That comparison
 * matches configurations by their local valid-from date and then compares their total units.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.meldalio.android.domain.PumpBasalRateConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PumpBasalRateConfigurationArrayWrapper implements Iterable {

	public PumpBasalRateConfigurationArrayWrapper() {
		super();
	}

	public PumpBasalRateConfigurationArrayWrapper(List<PumpBasalRateConfiguration> configurations) {
		this.configurations = configurations;
	}

	/**
	 * Lists of different sizes are unequal. Each configuration in the first list is compared with
	 * the first same-date configuration in the second, and differing total units make the lists
	 * unequal. A configuration with no same-date partner is skipped, so two single-element lists
	 * with different dates compare as equal.
	 */
	@JsonIgnore
	public static boolean isEqual(List<PumpBasalRateConfiguration> configurations1, List<PumpBasalRateConfiguration> configurations2) {
		
		if(configurations1.size() != configurations2.size()){
			return false;
		}
		
		for(PumpBasalRateConfiguration configuration1 : configurations1){
			
			for(PumpBasalRateConfiguration configuration2 : configurations2){
				//found same date
				if(configuration1.getValidFromLocal().equals(configuration2.getValidFromLocal())){
					if(configuration1.totalUnits()!=configuration2.totalUnits()){
						return false;
					}
					//break inner loop
					break;
				}
			}
		}
		return true;
	}

	public final static String ARRAY_NAME = "pumpBasalRateConfiguration";

	protected List<PumpBasalRateConfiguration> configurations;

	public void add(PumpBasalRateConfiguration configuration) {
		if (configurations == null) {
			configurations = new ArrayList<PumpBasalRateConfiguration>();
		}
		configurations.add(configuration);
	}

	/**
	 * Returns null for a missing or empty list; otherwise index bounds follow the list.
	 */
	public PumpBasalRateConfiguration get(int index) {
		if (configurations == null || configurations.isEmpty()) {
			return null;
		}

		return configurations.get(index);
	}

	@JsonProperty(ARRAY_NAME)
	public List<PumpBasalRateConfiguration> getConfigurations() {
		return configurations;
	}

	@Override
	public Iterator<PumpBasalRateConfiguration> iterator() {
		// Requires the list to exist, either from the list constructor, add or the setter.
		return configurations.iterator();
	}

	@JsonProperty(ARRAY_NAME)
	public void setConfigurations(List<PumpBasalRateConfiguration> configurations) {
		this.configurations = configurations;
	}
}
