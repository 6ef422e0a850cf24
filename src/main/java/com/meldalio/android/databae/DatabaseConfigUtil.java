/*
 * Build-time entry point that writes ORMLite table configuration for the listed domain classes to
 * ormlite_config.txt, which DatabaseHelper loads as R.raw.ormlite_config so table metadata need
 * not be worked out from annotations at runtime.
 */
package com.meldalio.android.databae;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryVerification;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.User;

/**
 * Generates the ORMlite configuration file
 * 
 */
public class DatabaseConfigUtil extends OrmLiteConfigUtil {
	/**
	 * Only classes listed here get entries in the generated file.
	 */
	private static final Class<?>[] classes = new Class[] {
			User.class,
			Tag.class,
			Image.class,
			LogEntry.class,
			Challenge.class,
			LogEntryVerification.class,
			PumpBasalRateConfiguration.class,
			PumpBasalRateConfigurationItem.class
	};

	public static void main(String[] args) throws Exception {
		writeConfigFile("ormlite_config.txt", classes);
	}
}
