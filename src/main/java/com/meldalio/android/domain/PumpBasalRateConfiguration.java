/*
 * Holds one pump basal rate configuration: an ORMLite row whose eagerly loaded child items each
 * carry a seconds offset and an insulin amount. The createDataObject and createFromDataObject pair
 * converts to and from the Realm holder classes, including the item lists. calculateUnitsSum walks
 * the requested range in 86400-second passes and, per pass, either adds the whole item sum from
 * totalUnits or prorates every item against the pass window and applies temporary basal factors
 * from matching log entries. Item order matters: each item's end is read from the next item's
 * offset.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.database.dao.PumpBasalRateDao;
import com.meldalio.android.net.serializers.ForeignCollectionSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@JsonInclude(JsonInclude.Include.NON_NULL)
@DatabaseTable(tableName = PumpBasalRateConfiguration.TABLE_NAME, daoClass = PumpBasalRateDao.class)
public class PumpBasalRateConfiguration {

	/**
	 * Not a database column and skipped by JSON; it only holds entries after
	 * initBasalRateShallowCopy runs, and it shares the same item objects as the main collection.
	 */
	@JsonIgnore
	private final List<PumpBasalRateConfigurationItem> itemsShallowCopy = new ArrayList<PumpBasalRateConfigurationItem>();

	public static final String ID = "id";
	/**
	 * Primary key; the constructor fills it with a random UUID, so a new object has an id before
	 * it is saved, and setId or loading can replace it.
	 */
	@DatabaseField(columnName = ID, id = true, unique = true)
	private String id;

    public static final String STATUS = "status";
    @JsonIgnore
    @DatabaseField(columnName = STATUS)
    private Integer status;

	public static final String SECONDS_STEP = "seconds_step";
	@DatabaseField(columnName = SECONDS_STEP)
	private Integer secondsStep;

	public static final String VALID_FROM = "valid_from";
	@DatabaseField(columnName = VALID_FROM)
	private Long validFrom;

    public static final String VALID_FROM_LOCAL = "valid_from_local";
    @DatabaseField(columnName = VALID_FROM_LOCAL)
    private Long validFromLocal;

	public static final String MODIFIED_AT = "modified_at";
    @DatabaseField(columnName = MODIFIED_AT)
    private Long modifiedAt;

	public static final String CONFIGURATION_ITEMS = "configuration_items";
	/**
	 * Written and read as "items" in JSON; eager = true makes ORMLite load the children together
	 * with the parent row.
	 */
	@JsonProperty(PUMP_BASAL_CONFIG_ITEMS_ARRAY_NAME)
	@ForeignCollectionField(columnName = CONFIGURATION_ITEMS, eager = true)
	private Collection<PumpBasalRateConfigurationItem> pumpBasalRateConfigurationItems;

	private static final String PUMP_BASAL_CONFIG_ITEMS_ARRAY_NAME = "items";
    public static final String TABLE_NAME = "pump_basal_rate_configurations";

    @JsonIgnore
    public static RealmPumpBasalRateConfig createDataObject(PumpBasalRateConfiguration pumpBasalRateConfiguration) {
        RealmPumpBasalRateConfig pumpBasalRateConfig = new RealmPumpBasalRateConfig();
        pumpBasalRateConfig.setId(pumpBasalRateConfiguration.id);
        pumpBasalRateConfig.setModifiedAt(pumpBasalRateConfiguration.modifiedAt);
        pumpBasalRateConfig.setSecondsStep(pumpBasalRateConfiguration.secondsStep);
        pumpBasalRateConfig.setStatus(pumpBasalRateConfiguration.status != null ? pumpBasalRateConfiguration.status : 0);
        pumpBasalRateConfig.setValidFrom(pumpBasalRateConfiguration.validFrom);
        pumpBasalRateConfig.setValidFromLocal(pumpBasalRateConfiguration.validFromLocal);
        // A fresh list is set first, so a null item collection yields an empty Realm list instead
        // of a null one.
        pumpBasalRateConfig.setPumpBasalRateConfigItems(new ArrayList<RealmPumpBasalRateConfigItem>());
        Collection<PumpBasalRateConfigurationItem> pumpBasalRateConfigurationItems = pumpBasalRateConfiguration.pumpBasalRateConfigurationItems;
        if (pumpBasalRateConfigurationItems != null) {
            for (PumpBasalRateConfigurationItem item : pumpBasalRateConfigurationItems) {
                pumpBasalRateConfig.getPumpBasalRateConfigItems().add(PumpBasalRateConfigurationItem.createDataObject(item));
            }
        }
        return pumpBasalRateConfig;
    }

    @JsonIgnore
    public static PumpBasalRateConfiguration createFromDataObject(RealmPumpBasalRateConfig pumpBasalRateConfig) {
        PumpBasalRateConfiguration pumpBasalRateConfiguration = new PumpBasalRateConfiguration();
        // This replaces the random id the constructor just assigned.
        pumpBasalRateConfiguration.id  = pumpBasalRateConfig.getId();
        pumpBasalRateConfiguration.modifiedAt = pumpBasalRateConfig.getModifiedAt();
        pumpBasalRateConfiguration.secondsStep = pumpBasalRateConfig.getSecondsStep();
        pumpBasalRateConfiguration.status = pumpBasalRateConfig.getStatus();
        pumpBasalRateConfiguration.validFrom = pumpBasalRateConfig.getValidFrom();
        pumpBasalRateConfiguration.validFromLocal = pumpBasalRateConfig.getValidFromLocal();
        // Converted items get no parent reference, since
        // PumpBasalRateConfigurationItem.createFromDataObject only copies units and offset.
        pumpBasalRateConfiguration.pumpBasalRateConfigurationItems = new ArrayList<PumpBasalRateConfigurationItem>(
                pumpBasalRateConfig.getPumpBasalRateConfigItems().size());
        if (!pumpBasalRateConfig.getPumpBasalRateConfigItems().isEmpty()) {
            for (RealmPumpBasalRateConfigItem item : pumpBasalRateConfig.getPumpBasalRateConfigItems()) {
                pumpBasalRateConfiguration.pumpBasalRateConfigurationItems.add(
                        PumpBasalRateConfigurationItem.createFromDataObject(item));
            }
        }
        return pumpBasalRateConfiguration;
    }

	public PumpBasalRateConfiguration() {
		this.id = UUID.randomUUID().toString();
	}

	public String getId() {
		return id;
	}

	public Long getModifiedAt() {
		return modifiedAt;
	}

	@JsonSerialize(using = ForeignCollectionSerializer.class)
	public Collection<PumpBasalRateConfigurationItem> getPumpBasalRateConfigurationItems() {
		return this.pumpBasalRateConfigurationItems;
	}

	/**
	 * Returns the live list itself, which stays empty until initBasalRateShallowCopy is called.
	 */
	public List<PumpBasalRateConfigurationItem> getPumpBasalRateConfigurationItemsShallowCopy() {
		return itemsShallowCopy;
	}

	public Integer getSecondsStep() {
		return this.secondsStep;
	}

    public Integer getStatus() {
        return this.status;
    }

	public Long getValidFrom() {
		return this.validFrom;
	}

	public Long getValidFromLocal() {
		return this.validFromLocal;
	}

	public void initBasalRateShallowCopy() {
		// With a null item collection the list keeps whatever it held before instead of being
		// cleared.
		if (pumpBasalRateConfigurationItems!= null) {
			itemsShallowCopy.clear();
			itemsShallowCopy.addAll(pumpBasalRateConfigurationItems);
		}
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setModifiedAt(Long modifiedAt) {
		this.modifiedAt = modifiedAt;
	}

	public void setPumpBasalRateConfigurationItems(Collection<PumpBasalRateConfigurationItem> pumpBasalRateConfigurationItems) {
		this.pumpBasalRateConfigurationItems = pumpBasalRateConfigurationItems;
	}

	public void setSecondsStep(Integer secondsStep) {
		this.secondsStep = secondsStep;
	}

    public void setStatus(Integer status) {
        this.status = status;
    }

	public void setValidFrom(Long validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidFromLocal(Long validFromLocal) {
		this.validFromLocal = validFromLocal;
	}

	/**
	 * Sums insulinUnits over all items, 0 for a null collection; an item with null units throws
	 * NullPointerException on unboxing.
	 */
	public float totalUnits() {
		Collection<PumpBasalRateConfigurationItem> pumpBasalRateConfigurationItems =  this.pumpBasalRateConfigurationItems;

		if (pumpBasalRateConfigurationItems == null) {
			return 0.0f;
		}

		float units = 0.0f;
		// ORMLite collections hand out a CloseableIterator that must be closed to release its
		// database resources; the loop is also capped at size.
		if (pumpBasalRateConfigurationItems instanceof ForeignCollection<?>) {
			int size = pumpBasalRateConfigurationItems.size();
			CloseableIterator<PumpBasalRateConfigurationItem> iterator =
					(CloseableIterator<PumpBasalRateConfigurationItem>)pumpBasalRateConfigurationItems.iterator();
			PumpBasalRateConfigurationItem item;

			for(int i = 0; iterator.hasNext() && i < size; i++) {
				item = iterator.next();
				units += item.getInsulinUnits();
			}
			iterator.closeQuietly();
		} else {
			for (PumpBasalRateConfigurationItem item : pumpBasalRateConfigurationItems) {
				units += item.getInsulinUnits();
			}
		}
		return units;
	}

	/**
	 * Returns the total amount of units that were pumped between the provided dates,
	 * considering any log entries with pump temporary basal values.
	 *
	 * @param startSeconds start of the range in local seconds
	 * @param endSeconds   end of the range in local seconds
	 * @param logEntries   log entries containing pump temporary basal values. Is allowed to be
	 *                     empty or null.
	 * @return the total amount of units, 0 if the range ends before this configuration is valid,
	 * or NaN in case no basal rate configuration items were loaded.
	 */
	public float calculateUnitsSum(Long startSeconds, Long endSeconds, List<LogEntry> logEntries) {
		// startSeconds, endSeconds and validFromLocal are unboxed, so a null in any of them throws
		// NullPointerException.
		Date startDate = new Date(startSeconds * 1000L);
		long validFrom = validFromLocal;

		// This check comes before the item check, so a range ending before validity returns 0 even
		// when no items are loaded.
		if (endSeconds < validFrom) {
			return 0f;
		}
		// Clamping the start to validFrom means every pass below begins at or after validFrom.
		if (startSeconds < validFrom) {
			startDate = new Date(validFrom * 1000L);
		}

		if (pumpBasalRateConfigurationItems == null || pumpBasalRateConfigurationItems.isEmpty()) {
			return Float.NaN;
		}

		float units = 0f;
		PumpBasalRateConfigurationItem[] configurationItems;
		// Items are copied into an array so the loop can look ahead by index to the next item, and
		// the database iterator is closed before any math runs.
		if (pumpBasalRateConfigurationItems instanceof ForeignCollection<?>) {
			final int size = pumpBasalRateConfigurationItems.size();
			configurationItems = new PumpBasalRateConfigurationItem[size];
			CloseableIterator<PumpBasalRateConfigurationItem> iterator =
					(CloseableIterator<PumpBasalRateConfigurationItem>)pumpBasalRateConfigurationItems.iterator();
			for (int i = 0; iterator.hasNext() && i < size; i++) {
				configurationItems[i] = iterator.next();
			}
			iterator.closeQuietly();
		} else {
			Collection<PumpBasalRateConfigurationItem> collection = pumpBasalRateConfigurationItems;
			configurationItems = collection.toArray(new PumpBasalRateConfigurationItem[0]);
		}

		// Length of one pass; the last item of the array is treated as running until this offset.
		long seconds = 24L * 60L * 60L;
		// handle each day of the requested range
		for (long firstSecondsOfDay = startDate.getTime() / 1000L; firstSecondsOfDay < endSeconds;
			 firstSecondsOfDay += seconds) {

			if (firstSecondsOfDay + seconds <= validFrom) {
				continue;
			}

			// Example: start 86400 and end 129600 give, on the only pass, a from offset of 0 and a
			// to offset of 43200. Both offsets are seconds of a day when the start is a multiple
			// of 86400.
			long fromOffsetForFirstDay =
					Math.max(startDate.getTime() / 1000L, firstSecondsOfDay) % seconds;
			long toOffsetForLastDay = Math.min(endSeconds, firstSecondsOfDay + seconds) -
					firstSecondsOfDay;

			// The fast path adds totalUnits only when a pass spans a full 86400 seconds from
			// offset 0 and there are no log entries; otherwise each item is prorated.
			if (fromOffsetForFirstDay != 0L || toOffsetForLastDay < seconds ||
					(logEntries != null && !logEntries.isEmpty())) {
				for (int i = 0; i < configurationItems.length; i++) {
					final PumpBasalRateConfigurationItem item = configurationItems[i];
					long basalConfigItemFrom = item.getSecondsOffset();
					long basalConfigItemTo;
					PumpBasalRateConfigurationItem next;
					// Items must be sorted by secondsOffset ascending, because each item is taken
					// to end where the next one starts.
					if (i < configurationItems.length - 1) {
						next = configurationItems[i + 1];
					} else {
						next = null;
					}
					if (next != null) {
						basalConfigItemTo = next.getSecondsOffset();
					} else {
						basalConfigItemTo = seconds;
					}

					final long basalConfigItemSize = basalConfigItemTo - basalConfigItemFrom;
					double consumedUnits;

					// The filter uses the pass window, not the item's span; the overlap check in
					// the loop below narrows each entry to the item.
					final ArrayList<LogEntry> tempBasalLogEntries =
							getApplicableTempBasalEntries(logEntries, firstSecondsOfDay +
							fromOffsetForFirstDay, firstSecondsOfDay + toOffsetForLastDay);

					// Example for the partial branches: an item from 0 to 7200 with 4 units and a
					// window from 1800 to 5400 hits the second branch, 3600 / 7200 = 0.5, giving 2
					// units.
					if (basalConfigItemFrom >= fromOffsetForFirstDay &&
							basalConfigItemTo <= toOffsetForLastDay) {
						// insulin amount from whole config item is used
						consumedUnits = item.getInsulinUnits();
					} else if (basalConfigItemFrom <= fromOffsetForFirstDay &&
							basalConfigItemTo >= toOffsetForLastDay) {
						// insulin amount from internal part of config item is used (time, not day)
						double percentage = (double)(toOffsetForLastDay -
								fromOffsetForFirstDay) /
								basalConfigItemSize;
						consumedUnits = percentage * item.getInsulinUnits();
					} else if (basalConfigItemFrom >= fromOffsetForFirstDay &&
							basalConfigItemFrom < toOffsetForLastDay &&
							basalConfigItemTo > toOffsetForLastDay) {
						// insulin amount from config item start up to the end of the range is used
						double percentage =
								(double)(toOffsetForLastDay - basalConfigItemFrom) /
										basalConfigItemSize;
						consumedUnits = percentage * item.getInsulinUnits();
					} else if (basalConfigItemFrom < fromOffsetForFirstDay &&
							basalConfigItemTo > fromOffsetForFirstDay) {
						// insulin amount from the start of the range up to the config item end is used
						double percentage =
								(double)(basalConfigItemTo - fromOffsetForFirstDay) /
										basalConfigItemSize;
						consumedUnits = percentage * item.getInsulinUnits();
					} else {
						// Reaching here means the item does not overlap the window; an offset past
						// the from offset means it starts at or after the to offset, and so do all
						// later items, so the loop stops without adding anything for them.
						if (item.getSecondsOffset() > fromOffsetForFirstDay) {
							break; // this and all following config items start after the handled time range
						}
						consumedUnits = 0f; // config item started before the handled time range
					}

					// Each temp basal value is applied as a factor on the overlapped share of the
					// item's part within the range, with 1.0 leaving units unchanged. Example: 2
					// units, half that part covered, factor 0.8 gives 1.0 + 0.8 = 1.8. Several
					// entries compound in turn.
					final long itemFromInRange = Math.max(basalConfigItemFrom, fromOffsetForFirstDay);
					final long itemToInRange = Math.min(basalConfigItemTo, toOffsetForLastDay);
					for (LogEntry entry : tempBasalLogEntries) {
						// Both values were checked non-null by getApplicableTempBasalEntries, so
						// unboxing here cannot hit null.
						final float percentage = entry.getPumpTemporaryBasalPercentage();
						final int duration = entry.getPumpTemporaryBasalDuration();

						// Moves the entry start into the same frame as the item offsets, seconds
						// since the start of this pass.
						final long entryTimeOfDay = entry.getDateOfEntryLocal() -
								firstSecondsOfDay;
						final long valueFrom = Math.max(entryTimeOfDay, itemFromInRange);
						final long valueTo =
								Math.min(entryTimeOfDay + duration, itemToInRange);
						final long valueRange = valueTo - valueFrom;
						// A positive range implies itemToInRange - itemFromInRange is at least
						// that large, so the division below never divides by zero; a
						// non-overlapping item with 0 units is skipped here.
						if (valueRange > 0) {
							// part of the configuration item is in the time range of the temp basal
							double affectedPercentage = (double)valueRange / (itemToInRange - itemFromInRange);
							final double percentageUnaffected = consumedUnits *
									(1.0 - affectedPercentage);
							final double percentageAffected = consumedUnits *
									affectedPercentage * percentage;
							consumedUnits = percentageUnaffected + percentageAffected;
						}
					}
					// Each item's result is added as a float, so the sum carries float rounding.
					units = (float)(units + consumedUnits);
				}
			} else {
				// Adds the full item sum for this pass without touching any single item.
				units += totalUnits();
			}
		}
		return units;
	}

	/**
	 * Keeps log entries that have both a temporary basal duration and percentage and whose span
	 * overlaps the window; null or empty input gives an empty list.
	 */
	private static ArrayList<LogEntry> getApplicableTempBasalEntries(List<LogEntry> logEntries,
														 long startSeconds,
														 long endSeconds) {
		ArrayList<LogEntry> tempBasalLogEntries = new ArrayList<LogEntry>();
		if (logEntries != null && !logEntries.isEmpty()) {
			for (LogEntry entry : logEntries) {
				if (entry.getPumpTemporaryBasalDuration() != null &&
						entry.getPumpTemporaryBasalPercentage() != null) {
					// The end test is inclusive: an entry starting exactly at endSeconds is kept,
					// but its overlap with any item is then zero and it changes nothing.
					if (entry.getDateOfEntryLocal() <= endSeconds &&
							entry.getDateOfEntryLocal() + entry.getPumpTemporaryBasalDuration() >
									startSeconds) {
						tempBasalLogEntries.add(entry);
					}
				}
			}
		}
		return tempBasalLogEntries;
	}
}
