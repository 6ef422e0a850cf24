/*
 * Persists and queries diary log entries through ORMLite, together with each entry's child rows:
 * tags, meal images, nutritional constituents, medications, verifications, airshot markings, and
 * three one-to-one extensions keyed by the entry id. The version column drives the lifecycle. -1
 * marks a soft-deleted entry, non-negative versions are live, and a version that differs from
 * sync_version marks an edited entry. Saves and deletes mark the affected calendar days dirty in a
 * statistics calculator, reading the stored date before it is overwritten. Saves also recompute
 * points and the user-selected total bolus. Most list queries then drop entries whose pen status
 * flags the injected checker reports as unsupported.
 */
package com.meldalio.android.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.stmt.ColumnArg;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.helper.AirshotMarkingInsertHelper;
import com.meldalio.android.database.dao.helper.BasicInsertHelper;
import com.meldalio.android.database.dao.helper.BolusCalculatorOutputExtensionInsertHelper;
import com.meldalio.android.database.dao.helper.BolusInsulinDeliveryDetailsExtensionInsertHelper;
import com.meldalio.android.database.dao.helper.ImageInsertHelper;
import com.meldalio.android.database.dao.helper.LogEntryInsertHelper;
import com.meldalio.android.database.dao.helper.MedicationInsertHelper;
import com.meldalio.android.database.dao.helper.NutritionalConstituentInsertHelper;
import com.meldalio.android.database.dao.helper.PenExtensionInsertHelper;
import com.meldalio.android.database.dao.helper.TagInsertHelper;
import com.meldalio.android.database.dao.helper.VerificationInsertHelper;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryExtensionsKt;
import com.meldalio.android.domain.LogEntryMedication;
import com.meldalio.android.domain.LogEntryNutritionalConstituent;
import com.meldalio.android.domain.LogEntryVerification;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension;
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.android.domain.logentry.pen.AirshotMarking;
import com.meldalio.android.domain.logentry.pen.PenExtension;
import com.meldalio.android.domain.validators.LogEntryRelation;
import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.common.entity.insulin.InsulinAmountExtensionsKt;
import com.meldalio.common.entity.insulin.InsulinAmountOverflowException;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObserver;
import com.meldalio.entity.insulin.InjectionId;
import com.meldalio.historysync.bolus.BolusDeliveryType;
import com.meldalio.logbook.common.logentry.core.LogEntryPointsKt;
import com.meldalio.logbook.common.logout.UnsynchronizedLogEntryStateProvider;
import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import dagger.Lazy;

import java.sql.SQLException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Base ORMLite DAO keyed by the String entry id, which also serves observer registration and the
 * unsynchronized-state check through the two implemented interfaces.
 */
public class LogEntryDao
		extends
		BaseDaoImpl<LogEntry, String>
		implements
		LegacyDaoObservable,
		UnsynchronizedLogEntryStateProvider {
	
	/**
	 * Besides naming the class, this shared String constant is the monitor for observer add,
	 * remove and notify, so those calls are serialized across every instance of this DAO.
	 */
	public static final String TAG = LogEntryDao.class.getSimpleName();
	
	/**
	 * Stays null until getTagDao first runs, then holds the tag DAO created from this DAO's
	 * connection source.
	 */
	private Dao<Tag, Integer> tagDao = null;


	/**
	 * Order matters here. super wires the connection source, Java then runs the field initializers
	 * (the insert helpers), injection follows, and only then is the base-DAO change hook
	 * registered.
	 */
	public LogEntryDao(ConnectionSource connectionSource,
			DatabaseTableConfig<LogEntry> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);

		// The Lazy fields are dereferenced by saves, deletes and list queries without a null
		// check, and nothing else in this class assigns them, so they must be filled before any of
		// those run.
		LogEntryDaoInjectorKt.inject(this);

		registerObservers();
	}

	/**
	 * Same sequence as the other constructor, with the table described by the LogEntry class
	 * itself instead of a prebuilt config.
	 */
	public LogEntryDao(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, LogEntry.class);

		LogEntryDaoInjectorKt.inject(this);

		registerObservers();
	}
	
	/**
	 * Raw dagger Lazy, cast to StatisticsCalculator at each use; get() is called on every save,
	 * delete and bulk insert.
	 */
	public Lazy statisticsCalculator;
	
	/**
	 * Raw Lazy, cast to UnsupportedPenStatusFlagsChecker in isLegacyPenEntry, so filtered list
	 * queries resolve it once per returned entry.
	 */
	public Lazy unsupportedPenStatusFlagsChecker;

	/**
	 * Shared by every typed helper below; each one binds one table's columns onto a compiled
	 * SQLite statement during insertEntriesInitially.
	 */
	private final BasicInsertHelper basicInsertHelper = new BasicInsertHelper();

	private final LogEntryInsertHelper logEntryInsertHelper = new LogEntryInsertHelper(basicInsertHelper);

	private final TagInsertHelper tagInsertHelper = new TagInsertHelper(basicInsertHelper);

	private final MedicationInsertHelper medicationInsertHelper = new MedicationInsertHelper(basicInsertHelper);

	private final ImageInsertHelper imageInsertHelper = new ImageInsertHelper(basicInsertHelper);

	private final VerificationInsertHelper verificationInsertHelper = new VerificationInsertHelper(basicInsertHelper);

	private final NutritionalConstituentInsertHelper nutritionalConstituentInsertHelper = new NutritionalConstituentInsertHelper(basicInsertHelper);

	private final PenExtensionInsertHelper penExtensionInsertHelper = new PenExtensionInsertHelper(basicInsertHelper);

	private final BolusInsulinDeliveryDetailsExtensionInsertHelper bolusInsulinDeliveryDetailsExtensionInsertHelper = new BolusInsulinDeliveryDetailsExtensionInsertHelper(basicInsertHelper);

	private final BolusCalculatorOutputExtensionInsertHelper bolusCalculatorOutputExtensionInsertHelper = new BolusCalculatorOutputExtensionInsertHelper(basicInsertHelper);

	private final AirshotMarkingInsertHelper airshotMarkingInsertHelper = new AirshotMarkingInsertHelper(basicInsertHelper);


	/**
	 * Source of fresh query builders, so a QueryCallback can build subqueries for joins or IN
	 * clauses without a reference to the child DAOs.
	 */
	public interface QueryBuilderFactory<T, ID> {
		QueryBuilder<T, ID> queryBuilder() throws SQLException;
	}

	/**
	 * Receives the log entry builder and returns the builder to run, which may be the same one
	 * after adding conditions; runQuery executes whatever is returned.
	 */
	public interface QueryCallback {
		QueryBuilder<LogEntry, String> prepareQuery(QueryBuilder<LogEntry, String> queryBuilder, QueryBuilderFactory<LogEntryNutritionalConstituent, Integer> nutritionalConstituentQueryBuilderFactory, QueryBuilderFactory<Tag, Integer> tagQueryBuilderFactory);
	}

	/**
	 * Like the other child DAO fields below, created on first use by its getter from the same
	 * connection source and kept for the DAO's lifetime.
	 */
	private Dao<LogEntryNutritionalConstituent, Integer> logEntryNutritionalConstituentDao;

	private Dao<AirshotMarking, String> airshotMarkingDao;

	private Dao<PenExtension, String> logEntryPenExtensionDao;

	private Dao<BolusInsulinDeliveryDetailsExtension, String> logEntryBolusInsulinDeliveryDetailsExtensionDao;

	private Dao<BolusCalculatorOutputExtension, String> logEntryBolusCalculatorOutputExtensionDao;

	private Dao<Image, ?> imageDao;
	
	private Dao<LogEntryVerification, Integer> logentryVerificationDao;

	private Dao<LogEntryMedication, Integer> logEntryMedicationDao;
	
	/**
	 * A set, so adding the same observer twice has no effect. Iteration in notifyObservers is
	 * guarded by the TAG lock, the same lock add and remove take.
	 */
	private final Set<LegacyDaoObserver> logEntryObservers = Collections.synchronizedSet(new HashSet<>());

	/**
	 * Raw Lazy cast to EntityLogEntryConverter in createOrUpdate, where it builds the value that
	 * points are computed from.
	 */
	public Lazy entityLogEntryConverter;


	@Override
	public void addLogEntryObserver(LegacyDaoObserver observer) {
		// Holding the TAG lock keeps an add from interleaving with the iteration in
		// notifyObservers.
		synchronized (TAG) {
			logEntryObservers.add(observer);
		}
	}

	/**
	 * Installs a cache holding up to 1000 LogEntry objects that evicts the least recently used;
	 * updateDirtyStatistic evicts from whatever cache is set, so it works with or without this.
	 */
	public void createDefaultCache() throws SQLException {
		// bounded LRU cache for loaded entries
		final LruObjectCache objectCache = new LruObjectCache(1000);
		setObjectCache(objectCache);
	}
	
	/**
	 * A null day means the entry had no date, and no recalculation is requested for it.
	 */
	private static void addDirtyDayToHistoricalStats(StatisticsCalculator statisticsCalculator, ZonedDateTime day) {
		if (day != null) {
			statisticsCalculator.recalculateDirtyDay(day);
		}
	}
	
	/**
	 * Entries with null or empty markings are skipped. Each marking is bound together with its
	 * owning entry id and executed through the one shared statement.
	 */
	private static void batchInsertAirshotMarkings(Collection<LogEntry> entries,
			SQLiteStatement statement, AirshotMarkingInsertHelper airshotMarkingInsertHelper) {
		for (final LogEntry logEntry : entries) {
			final Collection<AirshotMarking> markings = logEntry.getAirshotMarkings();
			if (markings == null || markings.isEmpty()) {
				continue;
			}
			for (final AirshotMarking marking : markings) {
				airshotMarkingInsertHelper
						.insertAirshotMarking(marking, logEntry.getId(), statement);
			}
		}
	}

	/**
	 * One row per entry that has this extension. insertEntriesInitially has already set the
	 * extension id to the entry id, so the row shares the entry's key.
	 */
	private static void batchInsertBolusCalculatorOutputExtension(Collection<LogEntry> entries, SQLiteStatement statement, BolusCalculatorOutputExtensionInsertHelper bolusCalculatorOutputExtensionInsertHelper) {
		for (final LogEntry logEntry : entries) {
			final BolusCalculatorOutputExtension bolusCalculatorOutputExtension = logEntry.getBolusCalculatorOutputExtension();
			if (bolusCalculatorOutputExtension != null) {
				bolusCalculatorOutputExtensionInsertHelper.insertBolusCalculatorOutputExtension(bolusCalculatorOutputExtension, statement);
			}
		}
	}

	/**
	 * Same shape as the calculator output batch: entries without delivery details are skipped, and
	 * the rest carry the entry id as their own id.
	 */
	private static void batchInsertBolusInsulinDeliveryDetailsExtensions(Collection<LogEntry> entries, SQLiteStatement statement, BolusInsulinDeliveryDetailsExtensionInsertHelper bolusInsulinDeliveryDetailsExtensionInsertHelper) {
		for (final LogEntry logEntry : entries) {
			final BolusInsulinDeliveryDetailsExtension bolusInsulinDeliveryDetailsExtension = logEntry.getBolusInsulinDeliveryDetailsExtension();
			if (bolusInsulinDeliveryDetailsExtension != null) {
				bolusInsulinDeliveryDetailsExtensionInsertHelper.insertBolusInsulinDeliveryDetailsExtension(bolusInsulinDeliveryDetailsExtension, statement);
			}
		}
	}
	
	/**
	 * Each constituent is bound with the owning entry's id; null or empty lists are skipped.
	 */
	private static void batchInsertConstituents(
			Collection<LogEntry> entries, SQLiteStatement statement, NutritionalConstituentInsertHelper helper) {
		for (final LogEntry logEntry : entries) {
			final Collection<LogEntryNutritionalConstituent> constituents = logEntry.getNutritionalConstituents();
			if (constituents == null || constituents.isEmpty()) {
				continue;
			}
			for (final LogEntryNutritionalConstituent constituent : constituents) {
				helper.insertNutritionalConstituent(constituent, logEntry.getId(), statement);
			}
		}
	}

	/**
	 * Receives every entry rather than a filtered list, and asks for each entry's day to be
	 * recalculated. getDateWithOffset is dereferenced here without a null check, so every entry in
	 * a bulk insert needs a date.
	 */
	private static void batchInsertLogEntries(Collection<LogEntry> entries, SQLiteStatement statement, LogEntryInsertHelper helper, StatisticsCalculator statisticsCalculator) {
		for (final LogEntry logEntry : entries) {
			helper.insertLogEntry(logEntry, statement);
			addDirtyDayToHistoricalStats(
				statisticsCalculator,
				logEntry.getDateWithOffset().toZonedDateTime()
			);
		}
	}

	/**
	 * Images are bound with the entry id as the foreign key; entries without images are skipped.
	 */
	private static void batchInsertMealImages(
			Collection<LogEntry> entries, SQLiteStatement statement, ImageInsertHelper helper) {
		for (final LogEntry logEntry : entries) {
			final Collection<Image> images = logEntry.getMealImages();
			if (images == null || images.isEmpty()) {
				continue;
			}
			for (final Image image : images) {
				helper.insertImage(image, logEntry.getId(), statement);
			}
		}
	}

	/**
	 * Medications are bound with the owning entry's id; null or empty lists are skipped.
	 */
	private static void batchInsertMedications(Collection<LogEntry> entries, SQLiteStatement statement, MedicationInsertHelper helper) {
		for (final LogEntry logEntry : entries) {
			final Collection<LogEntryMedication> medications = logEntry.getMedications();
			if (medications == null || medications.isEmpty()) {
				continue;
			}
			for (final LogEntryMedication medication : medications) {
				helper.insertMedication(medication, logEntry.getId(), statement);
			}
		}
	}

	/**
	 * Only entries with a pen extension produce a row, and its id already equals the entry id.
	 */
	private static void batchInsertPenExtensions(Collection<LogEntry> entries, SQLiteStatement statement, PenExtensionInsertHelper penExtensionInsertHelper) {
		for (final LogEntry logEntry : entries) {
			final PenExtension penExtension = logEntry.getPenExtension();
			if (penExtension != null) {
				penExtensionInsertHelper.insertPenExtension(penExtension, statement);
			}
		}
	}

	/**
	 * Tags are bound with the owning entry's id; null or empty tag lists are skipped.
	 */
	private static void batchInsertTags(
			Collection<LogEntry> entries, SQLiteStatement statement, TagInsertHelper helper) {
		for (final LogEntry logEntry : entries) {
			final Collection<Tag> tags = logEntry.getTags();
			if (tags == null || tags.isEmpty()) {
				continue;
			}
			for (final Tag tag : tags) {
				helper.insertTag(tag, logEntry.getId(), statement);
			}
		}
	}

	/**
	 * Verifications are bound with the owning entry's id; null or empty lists are skipped.
	 */
	private static void batchInsertVerifications(Collection<LogEntry> entries, SQLiteStatement statement, VerificationInsertHelper helper) {
		for (final LogEntry logEntry : entries) {
			final Collection<LogEntryVerification> verifications = logEntry.getVerifications();
			if (verifications == null || verifications.isEmpty()) {
				continue;
			}
			for (final LogEntryVerification verification : verifications) {
				helper.insertVerification(verification, logEntry.getId(), statement);
			}
		}
	}
	
	/**
	 * When a temporary basal is saved, trims earlier temporary basals from the preceding 24 hours
	 * so they end where this one starts. Example: this entry is at local time 10000, and an
	 * earlier one at 9000 has duration 3600, so it runs to 12600. Since 12600 > 10000, its
	 * duration becomes 10000 - 9000 = 1000. Entries whose pump basal is verified are left as they
	 * are.
	 */
	private void correctPreviousEntryTempBasalIfNecessary(LogEntry logEntry) throws SQLException {
		// An entry without a temporary basal duration cannot overlap anything, so nothing is
		// queried.
		if (logEntry.getPumpTemporaryBasalDuration() == null)
			return;
		
		// only look back 24 hours
		List<LogEntry> logentries = getLogEntriesWithTempBasalLocal(logEntry.getDateOfEntryLocal() - 86400L, logEntry.getDateOfEntryLocal());
		// The query returns earlier live entries with both basal columns set, newest first. The id
		// check still skips the entry being saved.
		for (LogEntry otherEntry : logentries) {
			if (otherEntry.getId().equals(logEntry.getId())
					|| otherEntry.getPumpTemporaryBasalDuration() == null
					|| LogEntryExtensionsKt.getHasVerifiedPumpBasal(otherEntry))
				continue;
			
			// The duration is added directly to the local timestamp, so it is taken in the same
			// unit, the seconds implied by the 86400 look-back.
			int duration = otherEntry.getPumpTemporaryBasalDuration();
			if ((otherEntry.getDateOfEntryLocal() + duration) > logEntry.getDateOfEntryLocal()) {
				// could be overlapping
				int newDuration = (int)(logEntry.getDateOfEntryLocal() - otherEntry.getDateOfEntryLocal());
				// Clamped so a shortened duration never goes negative.
				if (newDuration < 0) {
					newDuration = 0;
				}
				otherEntry.setPumpTemporaryBasalDuration(newDuration);
				
				// A version one past sync_version makes the trimmed entry match
				// getUnsyncedEntriesInternal. createOrUpdate then recomputes its points and
				// rewrites its extensions as for any save.
				otherEntry.setVersion(otherEntry.getSyncVersion()+1);
				createOrUpdate(otherEntry);
			}
		}
	}
	
	/**
	 * Bound as a QueryBuilderFactory in runQuery; each call yields a new tag builder.
	 */
	private QueryBuilder<Tag, Integer> createTagQueryBuilder() throws SQLException {
		return getTagDao().queryBuilder();
	}
	
	/**
	 * Removes the extension row, clears the reference and rewrites the entry row. Does nothing
	 * when the entry has no calculator output.
	 */
	private void deleteBolusCalculatorOutputExtension(LogEntry logEntry) throws SQLException {
		if (logEntry.getBolusCalculatorOutputExtension() != null) {
			getLogEntryBolusCalculatorOutputExtensionDao().delete(logEntry.getBolusCalculatorOutputExtension());
			logEntry.setBolusCalculatorOutputExtension(null);
			update(logEntry);
		}
	}

	private void deleteBolusInsulinDeliveryDetailsExtension(LogEntry logEntry) throws SQLException {
		if (logEntry.getBolusInsulinDeliveryDetailsExtension() != null) {
			getLogEntryBolusInsulinDeliveryDetailsExtensionDao().delete(logEntry.getBolusInsulinDeliveryDetailsExtension());
			logEntry.setBolusInsulinDeliveryDetailsExtension(null);
			update(logEntry);
		}
	}
	
	/**
	 * Deletes every row of the given table whose logentry_id equals this entry's id, so the dao's
	 * table must have that column. Used to clear a child collection before it is filled again.
	 */
	private <T> void deleteFromForeignCollection(Dao<T, ?> dao,
			LogEntry logEntry) throws SQLException {
		DeleteBuilder<T, ?> deleteBuilder = dao.deleteBuilder();
		Where<T, ?> where = deleteBuilder.where();
		where.eq("logentry_id", logEntry.getId());
		deleteBuilder.delete();
	}
	
	/**
	 * Removes the pen extension row, clears the reference and rewrites the entry. Does nothing
	 * without a pen extension.
	 */
	private void deletePenExtension(LogEntry logEntry) throws SQLException {
		if (logEntry.getPenExtension() != null) {
			getLogEntryPenExtensionDao().delete(logEntry.getPenExtension());
			logEntry.setPenExtension(null);
			update(logEntry);
		}
	}

	/**
	 * Bound as a QueryBuilderFactory in runQuery; each call yields a new constituent builder.
	 */
	private QueryBuilder<LogEntryNutritionalConstituent, Integer> createNutritionalConstituentQueryBuilder() throws SQLException {
		return getLogEntryNutritionalConstituentDao().queryBuilder();
	}

	/**
	 * Created on the first call from the shared connection source and reused afterwards; the other
	 * child DAO getters follow the same pattern.
	 */
	private Dao<AirshotMarking, String> getAirshotMarkingDao() throws SQLException {
		if (airshotMarkingDao == null) {
			airshotMarkingDao = DaoManager.createDao(connectionSource,
					AirshotMarking.class);
		}

		return airshotMarkingDao;
	}

	/**
	 * Soft-deleted entries carry version -1. The list and count methods both use this builder, so
	 * they apply the same filter.
	 */
	private QueryBuilder<LogEntry, String> getDeletedEntriesInternal()
			throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().eq("version", -1);
		return qb;
	}
		
	private Dao<Image, ?> getImageDao() throws SQLException {
		if (imageDao == null) {
			imageDao = DaoManager.createDao(connectionSource, Image.class);
		}

		return imageDao;
	}

	/**
	 * The window is [startLocal, endLocal) on local time, newest first. Only live entries with
	 * both basal duration and percentage set are returned, and legacy pen entries are removed
	 * afterwards in memory.
	 */
	private List<LogEntry> getLogEntriesWithTempBasalLocal(long startLocal,
			long endLocal) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("date_of_entry_local", startLocal)
				.and().lt("date_of_entry_local", endLocal)
				.and().ge("version", 0) // only consider
															// non-deleted
															// entries
				.and().isNotNull("pump_temporary_basal_duration")
				.and().isNotNull("pump_temporary_basal_percentage"); // do
																							// not
																							// select
																							// entries
																							// that
																							// have
																							// nulled
																							// TBR
		qb.orderBy("date_of_entry_local", false);
		final List<LogEntry> logEntries = qb.query();
		return removeLegacyPenEntries(logEntries);
	}

	private Dao<BolusCalculatorOutputExtension, String> getLogEntryBolusCalculatorOutputExtensionDao() throws SQLException {
		if (logEntryBolusCalculatorOutputExtensionDao == null) {
			logEntryBolusCalculatorOutputExtensionDao = DaoManager.createDao(connectionSource, BolusCalculatorOutputExtension.class);
		}
		return logEntryBolusCalculatorOutputExtensionDao;
	}

	private Dao<BolusInsulinDeliveryDetailsExtension, String> getLogEntryBolusInsulinDeliveryDetailsExtensionDao() throws SQLException {
		if (logEntryBolusInsulinDeliveryDetailsExtensionDao == null) {
			logEntryBolusInsulinDeliveryDetailsExtensionDao = DaoManager.createDao(connectionSource, BolusInsulinDeliveryDetailsExtension.class);
		}
		return logEntryBolusInsulinDeliveryDetailsExtensionDao;
	}

	private Dao<LogEntryMedication, ?> getLogEntryMedicationDao()
			throws SQLException {
		if (logEntryMedicationDao == null) {
			logEntryMedicationDao = DaoManager.createDao(connectionSource,
					LogEntryMedication.class);
		}
		return logEntryMedicationDao;
	}

	private Dao<LogEntryNutritionalConstituent, Integer> getLogEntryNutritionalConstituentDao() throws SQLException {
		if (logEntryNutritionalConstituentDao == null) {
			logEntryNutritionalConstituentDao = DaoManager.createDao(
					connectionSource, LogEntryNutritionalConstituent.class);
		}

		return logEntryNutritionalConstituentDao;
	}

	private Dao<PenExtension, String> getLogEntryPenExtensionDao() throws SQLException {
		if (logEntryPenExtensionDao == null) {
			logEntryPenExtensionDao = DaoManager.createDao(connectionSource, PenExtension.class);
		}

		return logEntryPenExtensionDao;
	}
	
	private Dao<LogEntryVerification, ?> getLogEntryVerificationDao()
			throws SQLException {
		if (logentryVerificationDao == null) {
			logentryVerificationDao = DaoManager.createDao(connectionSource,
					LogEntryVerification.class);
		}
		return logentryVerificationDao;
	}

	private Dao<Tag,Integer> getTagDao() throws SQLException {
		if (tagDao == null) {
			tagDao = DaoManager.createDao(connectionSource, Tag.class);
		}
		
		return tagDao;
	}
	
	/**
	 * Unsynced means not soft-deleted and with a version different from sync_version. ColumnArg
	 * compares against another column of the same row instead of a literal. Example: version 3
	 * with sync_version 2 matches; version 2 with sync_version 2 does not.
	 */
	private QueryBuilder<LogEntry, String> getUnsyncedEntriesInternal()
			throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ne("version", -1) // exclude deleted
															// entries
				.and().ne("version", new ColumnArg("sync_version")); // exclude
																												// all
																												// entries
																												// with
																												// equal
																												// versions
		return qb;
	}

	/**
	 * True only when the entry has a pen extension whose vendor status flags are non-null and
	 * reported by the checker as containing an unsupported flag. An entry without a pen extension
	 * is never legacy.
	 */
	private boolean isLegacyPenEntry(LogEntry entry) {
		final UnsupportedPenStatusFlagsChecker checker = (UnsupportedPenStatusFlagsChecker) unsupportedPenStatusFlagsChecker.get();
		return entry.getPenExtension() != null && entry.getPenExtension().getVendorStatusFlags() != null && checker.containsUnsupportedPenStatusFlag(entry.getPenExtension().getVendorStatusFlags());
	}

	/**
	 * Calls each observer on the caller's thread while holding the TAG lock, so a slow observer
	 * also delays adds and removes.
	 */
	@Override
	public void notifyObservers(boolean hasUpdates) {
		synchronized (TAG) {
			for (final LegacyDaoObserver observer : logEntryObservers) {
				observer.onChanged(hasUpdates);
			}
		}
	}

	/**
	 * Sends hasUpdates false. Used as the base-DAO change hook and after a bulk insert.
	 */
	private void notifyObserversUnchanged() {
		notifyObservers(false);
	}

	private boolean isNotLegacyPenEntry(LogEntry entry) {
		return !isLegacyPenEntry(entry);
	}

	/**
	 * Points each copied child back at this entry and adds it to the entry's collection; for an
	 * ORMLite ForeignCollection that add also inserts the row. A null copy list adds nothing.
	 */
	private <T extends LogEntryRelation> void migrateFromShallowCopies(LogEntry logEntry, Collection<T> shallowCopies,
			Collection<T> entryCollection) {
		if (shallowCopies == null)
			return;
		
		for (T element : shallowCopies) {
			element.setLogEntry(logEntry);
			entryCollection.add(element);
		}
	}
	
	/**
	 * Every change the base DAO reports is forwarded to this DAO's observers as a notification
	 * without updates.
	 */
	private void registerObservers() {
		registerObserver(this::notifyObserversUnchanged);
	}

	/**
	 * Filters in memory after the query has run. Any SQL limit therefore applies before filtering,
	 * and a result can hold fewer rows than the limit.
	 */
	private List<LogEntry> removeLegacyPenEntries(List<LogEntry> logEntries) {
		List<LogEntry> result = logEntries.stream().filter(
				this::isNotLegacyPenEntry
		).collect(Collectors.toList());

		return result;
	}

	/**
	 * Sets the user-selected total bolus to food units plus correction units, treating a missing
	 * value as 0. Example: food 2.5 and correction null give 2.5 + 0 = 2.5. When both are null, an
	 * existing total is cleared and no extension is created. A missing extension is created and
	 * attached only when there is a value to store.
	 */
	private void setUserSelectedTotalBolus(LogEntry logEntry) {
		final Float bolusFoodInsulinUnits = logEntry.getBolusFoodInsulinUnits();
		final Float bolusCorrectionInsulinUnits = logEntry.getBolusCorrectionInsulinUnits();

		final BolusInsulinDeliveryDetailsExtension bolusDetails = logEntry.getBolusInsulinDeliveryDetailsExtension();

		// A verified total takes precedence, so the stored total is left untouched.
		if (!VerificationHelperKt.isAttributeVerified(logEntry, "bolusTotalInsulinUnits")) {
			if (bolusFoodInsulinUnits != null || bolusCorrectionInsulinUnits != null) {
				final float bolusFoodInsulinUnitsFloat = bolusFoodInsulinUnits == null ? 0 : (float) bolusFoodInsulinUnits;
				final float bolusCorrectionInsulinUnitsFloat = bolusCorrectionInsulinUnits == null ? 0 : (float) bolusCorrectionInsulinUnits;

				final BolusInsulinDeliveryDetailsExtension actualBolusDetails;

				if (bolusDetails != null) {
					actualBolusDetails = bolusDetails;
				} else {
					actualBolusDetails = new BolusInsulinDeliveryDetailsExtension();
					logEntry.setBolusInsulinDeliveryDetailsExtension(actualBolusDetails);
				}

				// An amount too large for the insulin amount type becomes an unchecked exception,
				// which aborts the surrounding save or bulk insert.
				try {
					actualBolusDetails.setUserSelectedTotalBolus(InsulinAmountExtensionsKt.toInsulinAmount(bolusFoodInsulinUnitsFloat + bolusCorrectionInsulinUnitsFloat));
				} catch (InsulinAmountOverflowException error) {
					throw new RuntimeException(error);
				}
			} else if (bolusDetails != null) {
				bolusDetails.setUserSelectedTotalBolus(null);
			}
		}
	}
	
	/**
	 * Returns null for a missing entry, such as a row not found in the database, or for a missing
	 * date; addDirtyDayToHistoricalStats ignores null.
	 */
	private static ZonedDateTime toDirtyDay(LogEntry logEntry) {
		if (logEntry == null) {
			return null;
		}
		
		final OffsetDateTime date = logEntry.getDateWithOffset();
		if (date == null) {
			return null;
		}
		
		return date.toZonedDateTime(); 
	}
	
	/**
	 * Marks both the stored day and the new day dirty, so moving an entry from one day to another
	 * recalculates both. It must run before the entry is written; afterwards the read would return
	 * the new date twice.
	 */
	private void updateDirtyStatistic(LogEntry updatedEntry)
			throws SQLException {
		// evict from ObjectCache
		final ObjectCache objectCache = getObjectCache();
		// Evicted first so the query reads the row from the database. Otherwise it could return
		// the cached instance, which may be the very object that was edited.
		if (objectCache != null) {
			objectCache.remove(LogEntry.class, updatedEntry.getId());
		}

		// load from db
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		// Only the two date columns are loaded, which is all getDateWithOffset needs for the old
		// version.
		qb.selectColumns("date_of_entry", "date_of_entry_utc_offset_seconds");
		qb.where().eq("id", updatedEntry.getId());
		// Null for a new entry or a row already removed; only the new day is marked then.
		final LogEntry elderVersion = qb.queryForFirst();
		
		// evict from ObjectCache again
		if (objectCache != null) {
			// Evicted again so the partly loaded object, holding only dates, does not stay cached
			// for later id lookups.
			objectCache.remove(LogEntry.class, updatedEntry.getId());
		}


		addDirtyDayToHistoricalStats(
			(StatisticsCalculator) statisticsCalculator.get(),
			toDirtyDay(elderVersion)
		);
		addDirtyDayToHistoricalStats(
			(StatisticsCalculator) statisticsCalculator.get(),
			toDirtyDay(updatedEntry)
		);
	}

	/**
	 * Entries that can no longer be found by id are skipped instead of deleted.
	 */
	public void deleteLogEntries(List<LogEntry> logEntries, boolean markAsDeleted) throws SQLException {
		for (final LogEntry logEntry : logEntries) {
			if (getSingle(logEntry.getId()) != null) {
				deleteLogEntry(logEntry, markAsDeleted);
			}
		}
	}

	/**
	 * Entries with version 1 and sync_version 0 are removed outright, whatever markAsDeleted says.
	 * For other entries, markAsDeleted sets version -1 so the deletion stays visible to the
	 * deleted-entry queries, and false removes the row.
	 */
	public void deleteLogEntry(LogEntry logEntry, boolean markAsDeleted) throws SQLException {
		// entries that were never synced are removed right away
		if (logEntry.getVersion().intValue() == 1 && logEntry.getSyncVersion().intValue() == 0) {
			delete(logEntry);
		} else if (markAsDeleted) {
			logEntry.setVersion(-1);
			update(logEntry);
		} else {
			delete(logEntry);
		}

		// Each child table is cleared only when the matching collection on the passed object is
		// non-null, and this happens whether the entry was removed or soft-deleted.
		if (logEntry.getTags() != null) {
			final DeleteBuilder<Tag, Integer> deleteBuilder = getTagDao().deleteBuilder();
			deleteBuilder.where().eq("logentry_id", logEntry.getId());
			deleteBuilder.delete();
		}
		if (logEntry.getMealImages() != null) {
			final DeleteBuilder<Image, ?> deleteBuilder = getImageDao().deleteBuilder();
			deleteBuilder.where().eq("logentry_id", logEntry.getId());
			deleteBuilder.delete();
		}
		if (logEntry.getNutritionalConstituents() != null) {
			final DeleteBuilder<LogEntryNutritionalConstituent, Integer> deleteBuilder = getLogEntryNutritionalConstituentDao().deleteBuilder();
			deleteBuilder.where().eq("logentry_id", logEntry.getId());
			deleteBuilder.delete();
		}
		if (logEntry.getMedications() != null) {
			final DeleteBuilder<LogEntryMedication, ?> deleteBuilder = getLogEntryMedicationDao().deleteBuilder();
			deleteBuilder.where().eq("logentry_id", logEntry.getId());
			deleteBuilder.delete();
		}
		if (logEntry.getVerifications() != null) {
			final DeleteBuilder<LogEntryVerification, ?> deleteBuilder = getLogEntryVerificationDao().deleteBuilder();
			deleteBuilder.where().eq("logentry_id", logEntry.getId());
			deleteBuilder.delete();
		}
		if (logEntry.getAirshotMarkings() != null) {
			final DeleteBuilder<AirshotMarking, String> deleteBuilder = getAirshotMarkingDao().deleteBuilder();
			deleteBuilder.where().eq("logentry_id", logEntry.getId());
			deleteBuilder.delete();
		}

		// The one-to-one extensions go through their own DAOs; each helper also rewrites the entry
		// after clearing its reference.
		deletePenExtension(logEntry);
		deleteBolusInsulinDeliveryDetailsExtension(logEntry);
		deleteBolusCalculatorOutputExtension(logEntry);
		// Runs after removal or soft deletion. A removed row reads back as null, so only the
		// entry's own day is marked; a soft-deleted row yields its stored day.
		updateDirtyStatistic(logEntry);
	}

	/**
	 * Matches only when record reference, source type, source class, source id and attribute are
	 * all equal. Counts rows instead of loading them.
	 */
	public boolean doesVerificationExist(LogEntryVerification verification) throws SQLException {
		final QueryBuilder<LogEntryVerification, ?> ver = getLogEntryVerificationDao().queryBuilder();
		ver.where().eq("record_reference", verification.getRecordReference()).and()
				.eq("source_type", verification.getSourceType())
				.and().eq("source_class", verification.getSourceClass())
				.and().eq("source_id", verification.getSourceId())
				.and().eq("logentry_attribute", verification.getLogEntryAttribute());

		return ver.countOf() > 0;
	}

	/**
	 * Live entries ordered by local entry time, with legacy pen entries dropped.
	 */
	public List<LogEntry> getAll(boolean ascending) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("version", 0); // omit deleted entries
		qb.orderBy("date_of_entry_local", ascending);

		final List<LogEntry> logEntries = qb.query();
		return removeLegacyPenEntries(logEntries);
	}

	/**
	 * A SQL sum over no rows yields NULL, which arrives as a null string and maps to 0. Otherwise
	 * the first column of the single result row is parsed as an int.
	 */
	public int getAllPoints() throws SQLException {
		final GenericRawResults resultSet = queryRaw("select sum(points) from logentries where version >= 0");
		final List resultList = resultSet.getResults();
		final String[] results = (String[]) resultList.get(0);
		String s = results[0];
		if (s != null) {
			return Integer.valueOf(s);
		} else {
			return 0;
		}
	}

	/**
	 * Counts distinct days with a blood glucose measurement in the seven days before dateOfEntry
	 * (604800 = 7 × 86400 seconds). The window is [dateOfEntry − 604800, dateOfEntry), compared
	 * directly against day_of_entry, so dateOfEntry must be in that column's unit. count always
	 * returns one row, so the parse has a value.
	 */
	public long getDaysWithEntriesFromLastSevenDays(long dateOfEntry) throws SQLException {
		final long rangeStart = dateOfEntry - 604800L;
		final long rangeEnd = dateOfEntry;
		final GenericRawResults resultSet = queryRaw("select count(distinct day_of_entry) from logentries\n"
				+ "where blood_glucose_measurement is not null and \n"
				+ "day_of_entry >= " + rangeStart + " and day_of_entry < " + rangeEnd + " and version >= 0");
		final List resultList = resultSet.getResults();
		final String[] results = (String[]) resultList.get(0);
		return Long.parseLong(results[0]);
	}

	/**
	 * Loads all soft-deleted rows; the count variant below uses the same filter without loading
	 * them.
	 */
	public List<LogEntry> getDeletedEntries() throws SQLException {
		return getDeletedEntriesInternal().query();
	}

	public long getDeletedEntriesCount() throws SQLException {
		return getDeletedEntriesInternal().countOf();
	}

	/**
	 * Earliest live entry by local time, or null when there is none. Legacy pen entries are not
	 * filtered here.
	 */
	public LogEntry getFirstByDateOfEntryLocal() throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();

		qb.orderBy("date_of_entry_local", true);
		qb.limit(1L);
		qb.where().ge("version", 0);

		final List<LogEntry> entries = qb.query();
		return entries.isEmpty() ? null : entries.get(0);
	}

	/**
	 * getUnsyncedLogEntriesCount already includes deleted entries, so deleted rows are counted
	 * twice here. That does not change the non-zero test.
	 */
	@Override
	public boolean getHasUnsynchronizedLogEntries() throws SQLException {
		return getUnsyncedLogEntriesCount() + getDeletedEntriesCount() != 0;
	}

	/**
	 * Returns live entries dated before timeUtc that carry a verification from the given source
	 * id, newest first. distinct keeps an entry with several matching verifications from
	 * repeating, and the limit applies before legacy pen entries are removed.
	 */
	public List<LogEntry> getLogEntriesBeforeAndVerifiedBy(long timeUtc, String verifiedBy, long limit) throws SQLException {
		final QueryBuilder<LogEntryVerification, ?> ver = getLogEntryVerificationDao().queryBuilder();

		ver.where().eq("source_id", verifiedBy);

		final QueryBuilder<LogEntry, String> qb = queryBuilder();

		qb.where().lt("date_of_entry", timeUtc)
				.and().ge("version", 0); // omit deleted entries
		qb.join(ver);
		final List<LogEntry> logEntries = qb.distinct()
				           .orderBy("date_of_entry", false)
				           .limit(limit)
				           .query();
		return removeLegacyPenEntries(logEntries);
	}

	/**
	 * Half-open range [start, end) on date_of_entry in epoch seconds, live entries only. Every
	 * column in orderColumns is sorted in the same direction; with none, the database order is
	 * kept.
	 */
	public List<LogEntry> getLogEntriesBetween(
			final Instant start,
			final Instant end,
			boolean ascending,
			String... orderColumns
	) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("date_of_entry", start.getEpochSecond())
				.and().lt("date_of_entry", end.getEpochSecond())
				.and().ge("version", 0); // omit deleted entries
		for (String orderColumn : orderColumns) {
			qb.orderBy(orderColumn, ascending);
		}

		final List<LogEntry> logEntries = qb.query();
		return removeLegacyPenEntries(logEntries);
	}

	/**
	 * Streams live entries instead of loading them all; the caller must close the returned
	 * iterator to release its cursor. ascending is unboxed for each order column, so it must be
	 * non-null whenever columns are given. Legacy pen entries are not filtered.
	 */
	public CloseableIterator<LogEntry> getLogEntriesIterator(Boolean ascending, String... orderColumns) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("version", 0); // omit deleted entries
		for (String orderColumn : orderColumns) {
			qb.orderBy(orderColumn, ascending);
		}

		return iterator(qb.prepare());
	}

	/**
	 * Both bounds on modified_at are inclusive; legacy pen entries are not filtered.
	 */
	public List<LogEntry> getLogEntriesModifiedBetween(final Instant start, final Instant end) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("modified_at", start.getEpochSecond())
				.and().le("modified_at", end.getEpochSecond())
				.and().ge("version", 0); // omit deleted entries

		return qb.query();
	}

	/**
	 * Live entries with any verification of the given source type, newest first, at most limit
	 * rows before legacy filtering.
	 */
	public List<LogEntry> getLogEntriesVerifiedBySourceType(String sourceType, long limit) throws SQLException {
		final QueryBuilder<LogEntryVerification, ?> ver = getLogEntryVerificationDao().queryBuilder();
		ver.where().eq("source_type", sourceType);

		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("version", 0); // omit deleted
															// entries
		qb.join(ver);

		final List<LogEntry> logEntries = qb.distinct()
				           .orderBy("date_of_entry", false)
				           .limit(limit)
				           .query();
		return removeLegacyPenEntries(logEntries);
	}

	/**
	 * Returns entries carrying any of the four insulin amounts, oldest first. between is
	 * inclusive, and the start is lowered by one second, so startUtcSeconds 100 and endUtcSeconds
	 * 200 select 99 through 200.
	 */
	public List<LogEntry> getLogEntriesWithInsulinsWithinInterval(
			long startUtcSeconds, long endUtcSeconds
	) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("version", 0);
		qb.where()
				.isNotNull("bolus_correction_insulin_units")
				.or()
				.isNotNull("bolus_food_insulin_units")
				.or()
				.isNotNull("pen_bolus_injection_units")
				.or()
				.isNotNull("pump_bolus_normal_units")
				.and()
				.between(
						"date_of_entry",
						startUtcSeconds - 1,
						endUtcSeconds
				);
		qb.orderBy("date_of_entry", true);

		return qb.query();
	}

	/**
	 * Any entry with location text; with no version filter, soft-deleted entries are included.
	 */
	public List<LogEntry> getLogEntriesWithLocation() throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where()
				.isNotNull("location_text");

		return qb.query();
	}
        
	/**
	 * Inclusive range on date_of_entry, keeping live entries that reference a pen extension,
	 * newest first.
	 */
	public List<LogEntry> getLogEntriesWithPenExtensionBetween(
			final Instant start,
			final Instant end
	) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("date_of_entry", start.getEpochSecond())
				.and().le("date_of_entry", end.getEpochSecond())
				.and().ge("version", 0) // omit
															// deleted entries
				.and().isNotNull("pen_extension");
		final List<LogEntry> logEntries = qb.orderBy("date_of_entry", false).query();
		return removeLegacyPenEntries(logEntries);
	}

	/**
	 * A limit below 1 returns an empty list without touching the database. Otherwise the query
	 * joins the delivery details extension and keeps pump standard, extended or multiwave boluses
	 * for which a program or delivered event was received, newest first.
	 */
	public List<LogEntry> getLogEntriesWithPumpBolusDeliveryDetails(long limit) throws SQLException {
		if (limit < 1) {
			return new ArrayList<>();
		}

		final QueryBuilder<BolusInsulinDeliveryDetailsExtension, String> bolusDeliveryDetailsQueryBuilder = getLogEntryBolusInsulinDeliveryDetailsExtensionDao().queryBuilder();
		final QueryBuilder<LogEntry, String> queryBuilder = queryBuilder();

		bolusDeliveryDetailsQueryBuilder
				.where()
				.eq("program_event_received", true)
				.or()
				.eq("delivered_event_received", true)
				.and()
				.in(
						"bolus_delivery_type",
						BolusDeliveryType.PUMP_STANDARD,
						BolusDeliveryType.PUMP_EXTENDED,
						BolusDeliveryType.PUMP_MULTIWAVE
				);

		queryBuilder.where()
				.isNotNull("bolus_insulin_delivery_details_extension");
		queryBuilder.join(bolusDeliveryDetailsQueryBuilder);

		queryBuilder.orderBy(
				"date_of_entry",
				false
		);
		queryBuilder.limit(limit);

		List<LogEntry> logEntries = queryBuilder.query();
		return removeLegacyPenEntries(logEntries);
	}

	/**
	 * UTC counterpart of getLogEntriesWithTempBasalLocal: filters date_of_entry in
	 * [startUtcSeconds, endUtcSeconds) and sorts oldest first.
	 */
	public List<LogEntry> getLogEntriesWithTempBasal(long startUtcSeconds,
			long endUtcSeconds) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("date_of_entry", startUtcSeconds)
				.and().lt("date_of_entry", endUtcSeconds)
				.and().ge("version", 0) // only consider
															// non-deleted
															// entries
				.and().isNotNull("pump_temporary_basal_duration")
				.and().isNotNull("pump_temporary_basal_percentage"); // do
																							// not
																							// select
																							// entries
																							// that
																							// have
																							// nulled
																							// TBR
		qb.orderBy("date_of_entry", true);
		final List<LogEntry> logEntries = qb.query();
		return removeLegacyPenEntries(logEntries);
	}

	/**
	 * Returns the newest entry in the inclusive range whose delivery details extension has the
	 * given bolus id, or null. The query has no version filter.
	 */
	public LogEntry getLogEntryWithInjectionId(
			final InjectionId bolusId,
			final Instant start,
			final Instant end
	) throws SQLException {
		final QueryBuilder<BolusInsulinDeliveryDetailsExtension, String> bidQb = getLogEntryBolusInsulinDeliveryDetailsExtensionDao().queryBuilder();
		final QueryBuilder<LogEntry, String> leQb = queryBuilder();

		bidQb.where().eq("bolus_id", bolusId);
		leQb.where()
				.isNotNull("bolus_insulin_delivery_details_extension")
				.and()
				.ge("date_of_entry", start.getEpochSecond())
				.and()
				.le("date_of_entry", end.getEpochSecond());

		leQb.join(bidQb);

		return leQb.orderBy("date_of_entry", false)
		           .queryForFirst();
	}

	/**
	 * Returns live entries created in [start, end) whose pen extension has a non-zero status flag,
	 * joined through the pen extension table.
	 */
	public List<LogEntry> getPenEntriesImportedIncompleteCreatedBetween(
			final Instant start,
			final Instant end,
			boolean ascending,
			String... orderColumns
	) throws SQLException {
		final QueryBuilder<PenExtension, String> penQb = getLogEntryPenExtensionDao().queryBuilder();
		penQb.where().ne("status_flag", 0);

		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("created_at", start.getEpochSecond())
				.and().lt("created_at", end.getEpochSecond())
				.and().ge("version", 0); // omit deleted
																// entries

		qb.join(penQb);

		for (String orderColumn : orderColumns) {
			qb.orderBy(orderColumn, ascending);
		}

		final List<LogEntry> logEntries = qb.query();
		return removeLegacyPenEntries(logEntries);
	}

	/**
	 * Goes through the queryForId override, so a found entry is also examined by the problem
	 * logger.
	 */
	public LogEntry getSingle(String id) throws SQLException {
		return queryForId(id);
	}

	/**
	 * Returns neither soft-deleted entries nor entries whose version equals sync_version.
	 */
	public List<LogEntry> getUnsyncedLogEntries() throws SQLException {
		return getUnsyncedEntriesInternal().query();
	}

	/**
	 * Adds soft-deleted entries to the edited ones, so the count covers both kinds of pending
	 * rows.
	 */
	@Override
	public long getUnsyncedLogEntriesCount() throws SQLException {
		final long unsyncedCount = getUnsyncedEntriesInternal().countOf();
		final long deletedCount = getDeletedEntriesCount();
		return unsyncedCount + deletedCount;
	}

	/**
	 * True when any entry at all has a verification for the given attribute name.
	 */
	public boolean hasVerifiedLogEntryAttribute(String memberName) throws SQLException {
		final QueryBuilder<LogEntryVerification, ?> qb = getLogEntryVerificationDao().queryBuilder();
		qb.where().eq("logentry_attribute",
						memberName);
		return qb.queryForFirst() != null;
	}

	/**
	 * Inserts all entries into the empty table in a single transaction.
	 */
	public void insertEntriesInitially(
			Collection<LogEntry> entries,
			DataService dataService
	) throws SQLException {
		// Checked before any work; on a non-empty table an IllegalStateException is thrown and
		// nothing is written.
		if (countOf() != 0) {
			throw new IllegalStateException("insert LogEntries initially must be called on an empty table");
		}

		// Each child table is filled in its own pass, so entries are first grouped by which
		// children they carry.
		final ArrayList<LogEntry> logEntriesWithImages = new ArrayList<>();
		final ArrayList<LogEntry> logEntriesWithTags = new ArrayList<>();
		final ArrayList<LogEntry> logEntriesWithVerifications = new ArrayList<>();
		final ArrayList<LogEntry> logEntriesWithNutrionConstituents = new ArrayList<>();
		final ArrayList<LogEntry> logEntriesWithMedications = new ArrayList<>();
		final ArrayList<LogEntry> logEntriesWithPenExtension = new ArrayList<>();
		final ArrayList<LogEntry> logEntriesWithBolusInsulinDeliveryDetailsExtension = new ArrayList<>();
		final ArrayList<LogEntry> logEntriesWithBolusCalculatorOutputExtension = new ArrayList<>();
		final ArrayList<LogEntry> logEntriesWithAirshotMarkings = new ArrayList<>();

		for (final LogEntry logEntry : entries) {
			// Needed here because this path never calls createOrUpdate, which would otherwise
			// derive the total. Points are not recomputed on this path either.
			setUserSelectedTotalBolus(logEntry);

			if (logEntry.getMealImages() != null && !logEntry.getMealImages().isEmpty()) {
				logEntriesWithImages.add(logEntry);
			}
			if (logEntry.getTags() != null && !logEntry.getTags().isEmpty()) {
				logEntriesWithTags.add(logEntry);
			}
			if (logEntry.getVerifications() != null && !logEntry.getVerifications().isEmpty()) {
				logEntriesWithVerifications.add(logEntry);
			}
			if (logEntry.getNutritionalConstituents() != null && !logEntry.getNutritionalConstituents().isEmpty()) {
				logEntriesWithNutrionConstituents.add(logEntry);
			}
			if (logEntry.getMedications() != null && !logEntry.getMedications().isEmpty()) {
				logEntriesWithMedications.add(logEntry);
			}
			// Only a null check here; entries with an empty marking list are skipped inside
			// batchInsertAirshotMarkings.
			if (logEntry.getAirshotMarkings() != null) {
				logEntriesWithAirshotMarkings.add(logEntry);
			}
			if (logEntry.getPenExtension() != null) {
				logEntriesWithPenExtension.add(logEntry);
				// Extension ids are set to the owning entry's id so the one-to-one rows share the
				// entry's key, the same rule createOrUpdate keeps.
				logEntry.getPenExtension().setId(logEntry.getId());
			}
			if (logEntry.getBolusInsulinDeliveryDetailsExtension() != null) {
				logEntriesWithBolusInsulinDeliveryDetailsExtension.add(logEntry);
				logEntry.getBolusInsulinDeliveryDetailsExtension().setId(logEntry.getId());
			}
			if (logEntry.getBolusCalculatorOutputExtension() != null) {
				logEntriesWithBolusCalculatorOutputExtension.add(logEntry);
				logEntry.getBolusCalculatorOutputExtension().setId(logEntry.getId());
			}
		}

		// Raw SQLite access bypasses ORMLite, so neither its object cache nor its change hook is
		// involved; observers are notified explicitly in finally.
		final SQLiteDatabase db = dataService.getWritableDatabase();

		try {
			// Everything below commits together. If any insert throws, setTransactionSuccessful is
			// skipped and endTransaction rolls back all tables.
			db.beginTransaction();
			// Parent rows go in first, then children. Each statement's placeholder order must
			// match the order in which the matching helper binds values, so adding a column means
			// changing both.
			batchInsertLogEntries(entries, db.compileStatement("INSERT INTO logentries(id,created_at,modified_at,date_of_entry,date_of_entry_utc_offset_seconds,date_of_entry_local,day_of_entry,points,blood_glucose_measurement,pump_temporary_basal_percentage,pump_temporary_basal_duration,pump_bolus_normal_units,pen_bolus_injection_units,pen_basal_injection_units,meal_carbohydrates,meal_description_text,exercise_description_text,exercise_duration,exercise_intensity,location_latitude,location_longitude,location_text,note,bolus_food_insulin_units,bolus_correction_insulin_units,steps_count,blood_pressure_systolic,blood_pressure_diastolic,body_weight,hbA1c,ketones,is_favorite,is_template,weather_temperature,status,location_type,weather_condition,version,sync_version,pen_extension,bolus_insulin_delivery_details_extension,bolus_calculator_output_extension,crc_checksum) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"), logEntryInsertHelper, (StatisticsCalculator) statisticsCalculator.get());
			batchInsertTags(logEntriesWithTags, db.compileStatement("INSERT INTO tag (logentry_id,name) VALUES(?,?)"), tagInsertHelper);
			batchInsertMealImages(logEntriesWithImages, db.compileStatement("INSERT INTO images (id,logentry_id,uploaded_at,taken_at) VALUES (?,?,?,?)"), imageInsertHelper);
			batchInsertMedications(logEntriesWithMedications, db.compileStatement("INSERT INTO logentry_medication (logentry_id,name,amount) VALUES (?,?,?)"), medicationInsertHelper);
			batchInsertVerifications(logEntriesWithVerifications, db.compileStatement("INSERT INTO logentry_verifications (logentry_id,date,logentry_attribute,verifies_date_of_entry,source_class,source_type,source_id,record_reference) VALUES(?,?,?,?,?,?,?,?)"), verificationInsertHelper);
			batchInsertConstituents(logEntriesWithNutrionConstituents, db.compileStatement("INSERT INTO logentry_nutritional_constituents (logentry_id,name) VALUES(?,?)"), nutritionalConstituentInsertHelper);
			batchInsertAirshotMarkings(logEntriesWithAirshotMarkings, db.compileStatement("INSERT INTO airshot_marking (logentry_id,airshot_marking_type,marked_as,timestamp) VALUES(?,?,?,?)"), airshotMarkingInsertHelper);
			batchInsertPenExtensions(logEntriesWithPenExtension, db.compileStatement("INSERT INTO pen_extension (id,airshot_amount,insulin_type,internal_status_flags,status_flag,unknown_insulin_type_amount,initial_time_origin,initial_amount_origin,initial_brand_origin,current_time_origin,current_amount_origin,current_brand_origin) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)"), penExtensionInsertHelper);
			batchInsertBolusInsulinDeliveryDetailsExtensions(logEntriesWithBolusInsulinDeliveryDetailsExtension, db.compileStatement("INSERT INTO bolus_insulin_delivery_details_extension (id,lag_time,user_selected_total_bolus,confirmed_total_bolus,confirmed_meal_bolus,confirmed_correction_bolus,program_event_received,delivered_event_received,bolus_delivery_type,bolus_activation_type,immediate_insulin,delayed_insulin,delayed_duration,bolus_id,usable_for_advice) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"), bolusInsulinDeliveryDetailsExtensionInsertHelper);
			batchInsertBolusCalculatorOutputExtension(logEntriesWithBolusCalculatorOutputExtension, db.compileStatement("INSERT INTO bolus_calculator_output_extension (id,recommended_meal_bolus,recommended_correction_bolus,recommended_carbohydrates,correction_meal_increase,correction_delta_blood_glucose,currently_allowed_blood_glucose,current_delta_blood_glucose,max_allowed_blood_glucose,current_blood_glucose_target,agent_id,date_of_calculation,bolus_calculator_version) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)"), bolusCalculatorOutputExtensionInsertHelper);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			// Runs on failure too, so observers are notified whether or not the transaction
			// committed.
			notifyObserversUnchanged();
		}
	}

	@Override
	public void removeLogEntryObserver(LegacyDaoObserver observer) {
		// Same TAG lock as add and notify, so a removal cannot interleave with notification.
		synchronized (TAG) {
			logEntryObservers.remove(observer);
		}
	}

	/**
	 * Lets the callback prepare the query. The factories create query builders for nutritional constituents and
	 * tags.
	 */
	public List<LogEntry> runQuery(QueryCallback callback) throws SQLException {
		final QueryBuilder<LogEntry, String> qb = queryBuilder();

		// The factories are method references, so child builders are created only when the
		// callback asks for them.
		QueryBuilder<LogEntry, String> preparedQuery = callback.prepareQuery(
				qb,
				this::createNutritionalConstituentQueryBuilder,
				this::createTagQueryBuilder
		);
		return preparedQuery.query();
	}

	/**
	 * Rewrites every child collection from shallow copies, then saves the entry. For each
	 * collection the copy is taken first, then an empty ORMLite collection replaces the old one,
	 * the stored rows are deleted, and the copies are added back, which inserts them again.
	 * Reordering these steps would lose or duplicate children.
	 */
	public void saveLogEntryFromLocal(LogEntry logEntry) throws SQLException {
		// copy deferred foreign collections
		
		logEntry.initMealImagesShallowCopyIfNotInited();
		
		// assign an empty collection instead of a null
		assignEmptyForeignCollection(logEntry, "images");
		// Deletion comes after the copy is taken, because from here on the copy is the only source
		// of the children.
		deleteFromForeignCollection(getImageDao(), logEntry);
		migrateFromShallowCopies(logEntry, logEntry.getLogEntryImagesShallowCopy(), logEntry.getMealImages());
		
		logEntry.initTagsShallowCopyIfNotInited();

		assignEmptyForeignCollection(logEntry, "tags");
		deleteFromForeignCollection(getTagDao(), logEntry);
		migrateFromShallowCopies(logEntry, logEntry.getLogEntryTagsShallowCopy(), logEntry.getTags());
		
		logEntry.initNutritionalShallowCopyIfNotInited();
		assignEmptyForeignCollection(logEntry, "nutritional_constituents");
		deleteFromForeignCollection(getLogEntryNutritionalConstituentDao(), logEntry);
		migrateFromShallowCopies(logEntry, logEntry.getLogEntryNutritionalConstituentsShallowCopy(),
				logEntry.getNutritionalConstituents());
		
		logEntry.initMedicationShallowCopyIfNotInited();
		assignEmptyForeignCollection(logEntry, "medications");
		deleteFromForeignCollection(getLogEntryMedicationDao(), logEntry);
		migrateFromShallowCopies(logEntry, logEntry.getLogEntryMedicationShallowCopy(), logEntry.getMedications());
		
		logEntry.initVerificationShallowCopyIfNotInited();
		assignEmptyForeignCollection(logEntry, "verifications");
		deleteFromForeignCollection(getLogEntryVerificationDao(), logEntry);
		migrateFromShallowCopies(logEntry, logEntry.getLogEntryVerificationShallowCopy(), logEntry.getVerifications());

		logEntry.initAirshotMarkingShallowCopyIfNotInited();
		assignEmptyForeignCollection(logEntry, "airshot_markings");
		deleteFromForeignCollection(getAirshotMarkingDao(), logEntry);
		migrateFromShallowCopies(logEntry,
				logEntry.getLogEntryAirshotMarkingShallowCopy(),
				logEntry.getAirshotMarkings());

		// Must precede createOrUpdate so the stored date is still the old one.
		updateDirtyStatistic(logEntry);
		
		createOrUpdate(logEntry);
		// Runs after the entry is stored; the entry's own row is skipped by id.
		correctPreviousEntryTempBasalIfNecessary(logEntry);
		// Clears the copies so the next save takes fresh ones.
		logEntry.resetShallowCopys();
	}
	
	/**
	 * Applies the same replace-all approach to each child collection without shallow copies. The
	 * current contents are copied into a HashSet, which drops duplicates by equals, before rows
	 * are deleted and the collection is replaced. Null or empty collections get an empty foreign
	 * collection.
	 */
	public void saveLogEntryWithoutShallowCopies(LogEntry logEntry) throws SQLException {
		// Called before any write so the old day is still stored.
		updateDirtyStatistic(logEntry);
		
		if (logEntry.getTags() != null && !logEntry.getTags().isEmpty()) {
			// Copied before deleting, because assignEmptyForeignCollection replaces the collection
			// these tags live in.
			final HashSet<Tag> tags = new HashSet<Tag>(logEntry.getTags());
			deleteFromForeignCollection(getTagDao(), logEntry);
			assignEmptyForeignCollection(logEntry, "tags");
			// The cast holds because assignEmptyForeignCollection has just installed a
			// ForeignCollection; each add inserts one tag row with its back-reference set.
			final ForeignCollection<Tag> foreignCollection = (ForeignCollection<Tag>) logEntry.getTags();
			for (Tag t : tags) {
				t.setLogEntry(logEntry);
				foreignCollection.add(t);
			}
		} else {
			assignEmptyForeignCollection(logEntry, "tags");
			deleteFromForeignCollection(getTagDao(), logEntry);
		}
		if (logEntry.getMealImages() != null && !logEntry.getMealImages().isEmpty()) {
			final HashSet<Image> images = new HashSet<Image>(
					logEntry.getMealImages());
			deleteFromForeignCollection(getImageDao(), logEntry);
			assignEmptyForeignCollection(logEntry, "images");
			final ForeignCollection<Image> foreignCollection = (ForeignCollection<Image>) logEntry
					.getMealImages();
			for (Image image : images) {
				image.setLogEntry(logEntry);
				foreignCollection.add(image);
			}
		} else {
			assignEmptyForeignCollection(logEntry, "images");
			deleteFromForeignCollection(getImageDao(), logEntry);
		}
		if (logEntry.getNutritionalConstituents() != null && !logEntry.getNutritionalConstituents().isEmpty()) {
			final HashSet<LogEntryNutritionalConstituent> constituents = new HashSet<LogEntryNutritionalConstituent>(logEntry.getNutritionalConstituents());
			deleteFromForeignCollection(getLogEntryNutritionalConstituentDao(), logEntry);
			assignEmptyForeignCollection(logEntry, "nutritional_constituents");
			final ForeignCollection<LogEntryNutritionalConstituent> foreignCollection = (ForeignCollection<LogEntryNutritionalConstituent>) logEntry.getNutritionalConstituents();
			for (LogEntryNutritionalConstituent c : constituents) {
				c.setLogEntry(logEntry);
				foreignCollection.add(c);
			}
		} else {
			assignEmptyForeignCollection(logEntry, "nutritional_constituents");
			deleteFromForeignCollection(getLogEntryNutritionalConstituentDao(), logEntry);
		}
		if (logEntry.getMedications() != null && !logEntry.getMedications().isEmpty()) {
			final HashSet<LogEntryMedication> medications = new HashSet<LogEntryMedication>(logEntry.getMedications());
			deleteFromForeignCollection(getLogEntryMedicationDao(), logEntry);
			assignEmptyForeignCollection(logEntry, "medications");
			final ForeignCollection<LogEntryMedication> foreignCollection = (ForeignCollection<LogEntryMedication>) logEntry.getMedications();
			for (LogEntryMedication m : medications) {
				m.setLogEntry(logEntry);
				foreignCollection.add(m);
			}
		} else {
			assignEmptyForeignCollection(logEntry, "medications");
			deleteFromForeignCollection(getLogEntryMedicationDao(), logEntry);
		}
		if (logEntry.getVerifications() != null && !logEntry.getVerifications().isEmpty()) {
			final HashSet<LogEntryVerification> verifications = new HashSet<LogEntryVerification>(logEntry.getVerifications());
			final DeleteBuilder<LogEntryVerification, ?> deleteBuilder = getLogEntryVerificationDao().deleteBuilder();
			final Where<LogEntryVerification, ?> where = deleteBuilder.where();
			where.eq("logentry_id", logEntry.getId());
			deleteBuilder.delete();
			assignEmptyForeignCollection(logEntry, "verifications");
			final ForeignCollection<LogEntryVerification> foreignCollection = (ForeignCollection<LogEntryVerification>) logEntry.getVerifications();
			for (LogEntryVerification v : verifications) {
				v.setLogEntry(logEntry);
				foreignCollection.add(v);
			}
		} else {
			assignEmptyForeignCollection(logEntry, "verifications");
		}
		if (logEntry.getAirshotMarkings() != null && !logEntry.getAirshotMarkings().isEmpty()) {
			final HashSet<AirshotMarking> verifications = new HashSet<>(logEntry.getAirshotMarkings());
			final DeleteBuilder<AirshotMarking, String> deleteBuilder = getAirshotMarkingDao().deleteBuilder();
			final Where<AirshotMarking, String> where = deleteBuilder.where();
			where.eq("logentry_id", logEntry.getId());
			deleteBuilder.delete();
			assignEmptyForeignCollection(logEntry, "airshot_markings");
			final ForeignCollection<AirshotMarking> foreignCollection = (ForeignCollection<AirshotMarking>) logEntry.getAirshotMarkings();
			for (AirshotMarking v : verifications) {
				v.setLogEntry(logEntry);
				foreignCollection.add(v);
			}
		} else {
			assignEmptyForeignCollection(logEntry, "airshot_markings");
		}
		
		// Saves the entry, its extensions and its points. Unlike saveLogEntryFromLocal, no
		// temporary basal trimming follows.
		createOrUpdate(logEntry);
	}

	/**
	 * Every save path ends here. Before the row is written, it derives the bolus total and points
	 * and keeps each one-to-one extension row in step: a present extension gets the entry id and
	 * is upserted, and an absent one has any row with that id deleted. A null entry is passed
	 * straight to the base DAO.
	 */
	@Override
	public CreateOrUpdateStatus createOrUpdate(LogEntry logEntry) throws SQLException {
		if (logEntry == null) { return super.createOrUpdate(null); }

		// Save-side check by the problem logger; its load-side counterpart runs in queryForId.
		LogEntryProblemLoggerKt.examineSavedLogEntry(logEntry);

		setUserSelectedTotalBolus(logEntry);

		// Points are computed from the entity form of the entry, so they follow the fields being
		// saved and replace any value the caller set.
		logEntry.setPoints(
			LogEntryPointsKt.getPoints(
				((EntityLogEntryConverter) entityLogEntryConverter.get()).convertToEntityLogEntry(logEntry)
			)
		);

		// A missing pen extension deletes any stored row with this entry's id, so clearing the
		// reference is enough to remove it.
		if (logEntry.getPenExtension() == null) {
			final DeleteBuilder<PenExtension, String> deleteBuilder = getLogEntryPenExtensionDao().deleteBuilder();
			deleteBuilder.where().idEq(logEntry.getId());
			deleteBuilder.delete();
		} else {
			logEntry.getPenExtension().setId(logEntry.getId());
			getLogEntryPenExtensionDao().createOrUpdate(logEntry.getPenExtension());
		}


		if (logEntry.getBolusInsulinDeliveryDetailsExtension() == null) {
			final DeleteBuilder<BolusInsulinDeliveryDetailsExtension, String> deleteBuilder = getLogEntryBolusInsulinDeliveryDetailsExtensionDao().deleteBuilder();
			deleteBuilder.where().idEq(logEntry.getId());
			deleteBuilder.delete();
		} else {
			logEntry.getBolusInsulinDeliveryDetailsExtension().setId(logEntry.getId());
			getLogEntryBolusInsulinDeliveryDetailsExtensionDao().createOrUpdate(logEntry.getBolusInsulinDeliveryDetailsExtension());
		}

		if (logEntry.getBolusCalculatorOutputExtension() == null) {
			final DeleteBuilder<BolusCalculatorOutputExtension, String> deleteBuilder = getLogEntryBolusCalculatorOutputExtensionDao().deleteBuilder();
			deleteBuilder.where().idEq(logEntry.getId());
			deleteBuilder.delete();
		} else {
			logEntry.getBolusCalculatorOutputExtension().setId(logEntry.getId());
			getLogEntryBolusCalculatorOutputExtensionDao().createOrUpdate(logEntry.getBolusCalculatorOutputExtension());
		}

		// The base DAO decides between insert and update by whether the id already exists.
		return super.createOrUpdate(logEntry);
	}

	@Override
	public LogEntry queryForId(String s) throws SQLException {
		final LogEntry logEntry = super.queryForId(s);

		// The loaded-entry check runs only for found rows; an unknown id returns null unchanged.
		if (logEntry != null) {
			LogEntryProblemLoggerKt.examineLoadedLogEntry(logEntry);
		}

		return logEntry;
	}

	@Deprecated
	public List<LogEntry> getLogEntriesBetween(
			long startUtcSeconds,
			long endUtcSeconds,
			boolean ascending
	) throws SQLException {
		// Orders by date_of_entry_local.
		return getLogEntriesBetween(startUtcSeconds, endUtcSeconds, ascending, "date_of_entry_local");
	}

	public List<LogEntry> getLogEntriesBetween(
			long startUtcSeconds,
			long endUtcSeconds,
			boolean ascending,
			String orderColumn
	) throws SQLException {
		// The bounds are compared against date_of_entry_local in a half-open range, live entries
		// only, with legacy pen entries removed after the query.
		final QueryBuilder<LogEntry, String> qb = queryBuilder();
		qb.where().ge("date_of_entry_local", startUtcSeconds)
				.and().lt("date_of_entry_local", endUtcSeconds)
				.and().ge("version", 0); // omit deleted entries
		qb.orderBy(orderColumn, ascending);

		return removeLegacyPenEntries(qb.query());
	}

	public LogEntry getLogEntryWithInjectionId(final InjectionId bolusId) throws SQLException {
		// Instant.MIN and Instant.MAX make the date range cover every representable instant, so
		// only the bolus id decides the match.
		return getLogEntryWithInjectionId(bolusId, Instant.MIN, Instant.MAX);
	}
}
