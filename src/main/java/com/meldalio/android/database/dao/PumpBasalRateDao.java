/*
 * Loads basal rate configurations newest first and walks each one's child items through their ORM
 * iterator. Any item whose seconds offset is null is logged, then the iterator is closed. The walk
 * changes no data, and the list is returned as queried.
 */
package com.meldalio.android.database.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.monitoring.log.Log;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class PumpBasalRateDao extends BaseDaoImpl<PumpBasalRateConfiguration, Long> {

	public PumpBasalRateDao(Class<PumpBasalRateConfiguration> dataClass) throws SQLException {
		super(dataClass);
	}

    public PumpBasalRateDao(ConnectionSource connectionSource, Class<PumpBasalRateConfiguration> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public PumpBasalRateDao(ConnectionSource connectionSource, DatabaseTableConfig<PumpBasalRateConfiguration> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

	public final static String TAG = "PumpBasalRateDao";
	
	/**
	 * Gets all {@link PumpBasalRateConfiguration} objects from the database, in descending order by the date of starting 
	 * with which they should be applied in the pump
	 * @return List of {@link PumpBasalRateConfiguration} objects with the last one to be applied first
	 * @throws SQLException
	 */
	public List<PumpBasalRateConfiguration> getAll() throws SQLException
	{
		// Ordering by valid_from_local with ascending set to false puts the latest start date
		// first. An empty table gives an empty list.
		List<PumpBasalRateConfiguration> pumpBasalRateConfigurations = queryBuilder().orderBy("valid_from_local", false).query();
		for (PumpBasalRateConfiguration pumpBasalRateConfiguration : pumpBasalRateConfigurations)
		{
			// Only a ForeignCollection is walked, because the cast to CloseableIterator below
			// depends on it. A null or plain collection is skipped.
			if (pumpBasalRateConfiguration.getPumpBasalRateConfigurationItems() == null || !(pumpBasalRateConfiguration.getPumpBasalRateConfigurationItems() instanceof ForeignCollection<?>))
			{
				continue;
			}
			
			Collection<PumpBasalRateConfigurationItem> basalRateConfigurationItems = pumpBasalRateConfiguration.getPumpBasalRateConfigurationItems();
			// The size is read once and bounds the loop, so no more than that many items are
			// visited.
			int nrOfBasalRateConfigurationItems = basalRateConfigurationItems.size();
			CloseableIterator<PumpBasalRateConfigurationItem> iterator = (CloseableIterator<PumpBasalRateConfigurationItem>) basalRateConfigurationItems.iterator();
			int i = 0;
			// i++ compares before it increments: with 3 items the checks are 0<3, 1<3 and 2<3, and
			// then 3<3 fails.
			while (iterator.hasNext() && i++ < nrOfBasalRateConfigurationItems)
			{
				PumpBasalRateConfigurationItem pumpBasalRateConfigurationItem = iterator.next();
				if (pumpBasalRateConfigurationItem.getSecondsOffset() == null)
				{
					Log.INSTANCE.d("Pumps", "Seconds offset is null --- IGNORE THIS");
				}
			}
			// closeQuietly releases the iterator's database resources without throwing.
			iterator.closeQuietly();
		}
		return pumpBasalRateConfigurations;
	}
}
