/*
 * Standalone entry point that writes an ORMLite table configuration file for the domain classes
 * kept in the database. main passes the fixed class list to OrmLiteConfigUtil.writeConfigFile
 * under the name ormlite_config.txt. It runs as a plain Java program, not inside the app.
 */
package com.meldalio.android.database;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;
import com.meldalio.android.domain.HistoricUserPreference;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMedication;
import com.meldalio.android.domain.LogEntryNutritionalConstituent;
import com.meldalio.android.domain.LogEntryVerification;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.android.domain.SensorMeasurement;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension;
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension;
import com.meldalio.android.domain.logentry.pen.AirshotMarking;
import com.meldalio.android.domain.logentry.pen.PenExtension;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.logbook.common.legacy.userstore.User;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {
    /**
     * Holds sixteen entity classes, from User to AirshotMarking. An entity left out here gets no
     * entry in the written file, so any new persisted domain class must be added here and the tool
     * rerun.
     */
    private static final Class<?>[] classes = {User.class, Tag.class, Image.class, LogEntry.class, LogEntryVerification.class, PumpBasalRateConfiguration.class, PumpBasalRateConfigurationItem.class, LogEntryMedication.class, LogEntryNutritionalConstituent.class, Statistic.class, SensorMeasurement.class, HistoricUserPreference.class, PenExtension.class, BolusInsulinDeliveryDetailsExtension.class, BolusCalculatorOutputExtension.class, AirshotMarking.class};

    public static void main(String[] args) throws Exception {
        // Any failure while writing propagates out of main and ends the run.
        OrmLiteConfigUtil.writeConfigFile("ormlite_config.txt", classes);
    }
}
