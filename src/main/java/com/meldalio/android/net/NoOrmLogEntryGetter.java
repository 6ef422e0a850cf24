/*
 * Downloads log entries from the server with a GET on "logentries", with an optional
 * If-Modified-Since header, and writes them into the local SQLite database without an ORM. The
 * response callback parses the JSON "logEntry" array and turns each entry into its own ordered
 * list of raw SQL strings: delete and insert statements for tags, images and verifications, then
 * one INSERT OR REPLACE for the entry row. It then runs all the lists in batched transactions and
 * reports progress through a ProgressListener. The callback, getAllLogEntriesFromBackend and the
 * getters share mIsOk, mNewestModifiedAt and mLogEntryCount, so the getters are meant to be read
 * after a fetch.
 */
package com.meldalio.android.net;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.LogEntryVerification;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

/**
 * Each instance holds one writable database handle and one reusable request builder, and keeps the
 * newest modification time it has seen across all of its fetches.
 */
public class NoOrmLogEntryGetter {

	private static final String TAG = NoOrmLogEntryGetter.class.getSimpleName();
	/**
	 * Progress is reported in steps of this many saved entries, and the remainder is reported once
	 * at the end.
	 */
	public static final int UPDATE_PROGRESS_ON_SAVEDCOUNT = 37;
	public final static String DATE = "date";

	/**
	 * Verification-table column names; the verification insert template below builds its column
	 * list from these constants.
	 */
	public static final String RECORD_REFERENCE = "record_reference";

	public static final String SOURCE_TYPE = "source_type";

	public static final String SOURCE_ID = "source_id";

	public static final String SOURCE_CLASS = "source_class";

	public static final String LOGENTRY_ATTRIBUTE = "logentry_attribute";

	public static final String VERIFIES_DATE_OF_ENTRY = "verifies_date_of_entry";

	/**
	 * JSON keys read from each server entry and its nested arrays; any entry key not matched in
	 * appendLogEntrySqlStatement is ignored.
	 */
	private static final String JSON_ID = "id";
	private static final String JSON_CREATED_AT = "createdAt";
	private static final String JSON_MODIFIED_AT = "modifiedAt";
	private static final String JSON_USERNAME = "username";
	private static final String JSON_DATE_OF_ENTRY_LOCAL = "dateOfEntryLocal";
	private static final String JSON_DATE_OF_ENTRY = "dateOfEntry";
	private static final String JSON_DATE_OF_ENTRY_UTC_OFFSET_SECONDS = "dateOfEntryUtcOffsetSeconds";
	private static final String JSON_BLOOD_GLUCOSE_MEASUREMENT = "bloodGlucoseMeasurement";
	private static final String JSON_MEAL_CARBOHYDRATES = "mealCarbohydrates";
	private static final String JSON_MEAL_DESCRIPTION_TEXT = "mealDescriptionText";
	private static final String JSON_LOCATION_LATITUDE = "locationLatitude";
	private static final String JSON_LOCATION_LONGITUDE = "locationLongitude";
	private static final String JSON_LOCATION_TEXT = "locationText";
	private static final String JSON_PEN_BASAL_INJECTION_UNITS = "penBasalInjectionUnits";
	private static final String JSON_PEN_BOLUS_INJECTION_UNITS = "penBolusInjectionUnits";
	private static final String JSON_PUMP_BOLUS_NORMAL_UNITS = "pumpBolusNormalUnits";
	private static final String JSON_PUMP_TEMPORARY_BASAL_DURATION = "pumpTemporaryBasalDuration";
	private static final String JSON_PUMP_TEMPORARY_BASAL_PERCENTAGE = "pumpTemporaryBasalPercentage";
	private static final String JSON_EXERCISE_DESCRIPTION_TEXT = "exerciseDescriptionText";
	private static final String JSON_EXERCISE_INTENSITY = "exerciseIntensity";
	private static final String JSON_EXERCISE_DURATION = "exerciseDuration";
	private static final String JSON_NOTE = "note";
	private static final String JSON_MEAL_IMAGES	 = "mealImages";
	private static final String JSON_MEAL_IMAGE_ID = "mealImageId";
	private static final String JSON_POINTS = "points";
	private static final String JSON_TAGS = "tags";
	private static final String JSON_IMAGE_TAKEN_AT = "takenAt";
	private static final String JSON_IMAGE_UPLOADED_AT = "uploadedAt";
	private static final String JSON_IMAGE_IMAGE_TYPE = "imageType";
	private static final String JSON_VERIFICATIONS = "verifications";
	private static final String JSON_VERIFICATION_DATE = "date";
	private static final String JSON_VERIFICATION_VERIFIES_DATE_OF_ENTRY = "verifiesDateOfEntry";
	private static final String JSON_VERIFICATION_LOG_ENTRY_ATTRIBUTE = "logEntryAttribute";
	private static final String JSON_VERIFICATION_SOURCE_CLASS = "sourceClass";
	private static final String JSON_VERIFICATION_SOURCE_ID = "sourceId";
	private static final String JSON_VERIFICATION_SOURCE_TYPE = "sourceType";
	private static final String JSON_VERIFICATION_RECORD_REFERENCE = "recordReference";

	/**
	 * Fragments for building statements by string concatenation; SQL string literals get their
	 * single quotes doubled, so O'Hara is written as 'O''Hara'.
	 */
	private static final String KOMMA = ",";
	private static final String SINGLE_QUOTE = "'";
	private static final String DOUBLE_SINGLE_QUOTE = "''";
	private static final String CLOSE_STATEMENT = ");";
	private static final String VALUES_HEADER = ") values (";
	private static final String INSERT_OR_UPDATE_INTO_LOGENTRY_HEADER = "INSERT OR REPLACE INTO logentries (";

	/**
	 * The %1$s and %2$s slots sit inside quotes, so callers must pass values that are already
	 * escaped.
	 */
	private static final String INSERT_INTO_TAGS_NAME_LOGENTRY_ID = "INSERT INTO tag (name, logentry_id) values ('%1$s', '%2$s');";
	private static final String DELETE_FROM_TAGS_WHERE_LOGENTRY_ID_EQ = "DELETE FROM tag where logentry_id = '%1$s';";

	/**
	 * The %5$s image type slot has no quotes, so the caller passes either an already quoted string
	 * or null, which String.format writes as null and SQLite reads as NULL.
	 */
	private static final String INSERT_INTO_IMAGES_ID_LOGENTRYID_TAKENAT_UPLOADEDATEAT_IMAGETYPE = "INSERT INTO images (id, logentry_id, taken_at, uploaded_at, image_type) values ('%1$s', '%2$s', %3$d, %4$d, %5$s);";
	private static final String DELETE_FROM_IMAGES_WHERE_LOGENTRY_ID_EQ = "DELETE FROM images where logentry_id = '%1$s';";

	/**
	 * Slots %5$s to %9$s are unquoted; each receives either a quoted, escaped literal or NULL from
	 * getSingleQuotedStringFromRow, and %4$d receives 1 or 0 for the boolean.
	 */
	private static final String INSERT_INTO_VERIFICATIONS_ID_USERID_DATE__ISDATEVERIFIED_ATTRIBUTE_SOURCECLASS_SOURCETYPE_SOURCEID_REFERENCE = "INSERT INTO " + LogEntryVerification.TABLE_NAME + " (logentry_id, username, date, " + VERIFIES_DATE_OF_ENTRY + ", " + LOGENTRY_ATTRIBUTE + ", " + SOURCE_CLASS + ", " + SOURCE_TYPE + ", " + SOURCE_ID + ", " + RECORD_REFERENCE + ") values ('%1$s', '%2$s', %3$d, %4$d, %5$s, %6$s, %7$s, %8$s, %9$s);";
	private static final String DELETE_FROM_VERIFICATIONS_WHERE_LOGENTRY_ID_EQ = "DELETE FROM " + LogEntryVerification.TABLE_NAME + " where logentry_id = '%1$s';";
	private static final String NULL_STRING = "NULL";

	/**
	 * The writable database is opened once in the constructor and used for every statement this
	 * instance runs.
	 */
	private final DatabaseHelper mDbHelper;
	private final SQLiteDatabase mDirectDb;
	private Context mContext;
	private final String mUsername;

	private RestTask.Builder mRestTaskBuilder;

	/**
	 * Result of the latest fetch; it starts true at each call, and only the response callback sets
	 * it to false.
	 */
	private boolean mIsOk;
	private ProgressListener mListener;
	private final LogEntrySyncTask mParentTask;
	/**
	 * Largest modifiedAt seen while building statements. It is only ever raised and never reset
	 * after construction, and it grows even if saving those entries later fails.
	 */
	private long mNewestModifiedAt;
	/**
	 * Number of entries in the latest parsed response; it keeps its previous value when the
	 * response is not parsed, for example on NOT_MODIFIED.
	 */
	private int mLogEntryCount;



	/**
	 * The username is read once here and is written into every entry and verification row this
	 * instance saves; it must not be null, because escaping it calls contains on it.
	 */
	public NoOrmLogEntryGetter(Context context, DatabaseHelper dbHelper, LogEntrySyncTask parentTask) {
		mContext = context;
		mDbHelper = dbHelper;
		mDirectDb = dbHelper.getWritableDatabase();
		mNewestModifiedAt = 0L;
		mParentTask = parentTask;
		mUsername = PreferencesHelperCore.getUserNameCurrentlyLoggedIn(context);
	}

	/**
	 * Returns the value of mIsOk as it stands when executeInForeground returns, so a successful
	 * result depends on the response callback having run by then; a NOT_MODIFIED response or a
	 * cancellation leaves it true.
	 */
	public boolean getAllLogEntriesFromBackend(long modifiedSince, ProgressListener listener) {
		mIsOk = true;
		mListener = listener;

		// The builder and its callback are reused on later calls, but are created again when no
		// If-Modified-Since header should be sent. The callback
		// reads mListener, so it always uses the listener from the latest call.
		if(mRestTaskBuilder == null || modifiedSince <= 0) {
			mRestTaskBuilder = new RestTask.Builder(
					mContext, String.class, HttpMethod.GET)
					.setCredentialsFromDb(mDbHelper)
					.setUrlAppendix(
							"logentries")
					.setOnPostExecuteListener(
							new RestTask.OnPostExecuteListener() {
								@Override
								public void onPostExecute(
										HttpStatus httpStatus,
										Object result,
										Exception exception) {
									// Once the parent task is cancelled, the response is ignored
									// and mIsOk is left unchanged.
									if(!mParentTask.isCancelled()) {
										if (httpStatus == HttpStatus.OK) {
											mListener.onFetchingFinishedFromBackend();
											// A null map means the JSON could not be parsed, and
											// no statements are run for the batch.
											HashMap<Integer, ArrayList<String>> sqlStatementForEachEntryMap = onPostExecuteBuildStatement(result);
											// Cancellation is checked again because parsing a
											// large response can take a while; entries already
											// parsed are then dropped without saving.
											if(!mParentTask.isCancelled()) {
												if (sqlStatementForEachEntryMap != null) {
													mListener.onStartSavingEntriesToDatabase();
													mIsOk = executeStatements(sqlStatementForEachEntryMap);
												} else {
													mIsOk = false;
												}
											}
										} else if (httpStatus != HttpStatus.NOT_MODIFIED) {
											String errorMessage = "Error while getting entries from the server.";
											if (httpStatus != null) {
												errorMessage += " HttpStatus: "
														+ httpStatus.toString();
											}
											MLog.e(TAG, errorMessage, exception);

											mIsOk = false;
										}
									}
								}
							});
		}
		if(modifiedSince > 0) {
			mRestTaskBuilder.setIfModifiedSince(modifiedSince);
		}
		MLog.i(TAG, "Start fetching entries from backend");

		mRestTaskBuilder.build().executeInForeground();
		return mIsOk;
	}

	/**
	 * Builds one statement list per entry, keyed 0 to n-1 in array order; executeStatements
	 * depends on these consecutive keys. A JSONException on any entry discards the whole batch and
	 * returns null.
	 */
	private HashMap<Integer, ArrayList<String>> onPostExecuteBuildStatement(
			Object result) {
		HashMap<Integer, ArrayList<String>> sqlStatementForEachEntryMap;
		try {
			final JSONObject json = new JSONObject(result.toString());
			JSONArray jArray = json.getJSONArray("logEntry");
			// Counted before the loop, so this is the array length even if a later entry fails to
			// parse.
			mLogEntryCount = 	jArray.length();
			sqlStatementForEachEntryMap = new HashMap<Integer, ArrayList<String>>();
			for(int i = 0; i < mLogEntryCount; i++) {
				JSONObject row = jArray.getJSONObject(i);
				ArrayList<String> statements = new ArrayList<String>();
				appendLogEntrySqlStatement(row, statements);
				sqlStatementForEachEntryMap.put(Integer.valueOf(i), statements);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			sqlStatementForEachEntryMap = null;
		}

		return sqlStatementForEachEntryMap;
	}

	/**
	 * Runs the lists in key order. A transaction is committed after entry 0 and after every
	 * hundredth entry, except the last one. For 250 entries, commits follow entries 0, 100 and
	 * 200, and the final commit covers 201 to 249. On an SQLException the open batch is rolled
	 * back, batches already committed stay, and false is returned. An empty map reports 0 and
	 * returns true.
	 */
	private boolean executeStatements(HashMap<Integer, ArrayList<String>> sqlStatementForEachEntryMap) {
		try {
			mDirectDb.beginTransactionNonExclusive();
			int counter = 0;
			for(int i = 0; i < sqlStatementForEachEntryMap.size(); i++) {
				// The int i is boxed to an Integer key, which matches the keys made by
				// onPostExecuteBuildStatement.
				for (String string : sqlStatementForEachEntryMap.get(i)) {
					mDirectDb.execSQL(string);
				}
				counter++;
				// For 100 entries, the listener hears 37 and 37 here and then 26 after the loop.
				if(counter == UPDATE_PROGRESS_ON_SAVEDCOUNT) {
					mListener.onSavedEntriesToDatabase(UPDATE_PROGRESS_ON_SAVEDCOUNT);
					counter = 0;
				}
				// Commits and reopens the transaction so the open batch stays bounded; the last
				// entry is skipped so the commit after the loop still has an open transaction to
				// close.
				if(i % 100 ==0 && i < sqlStatementForEachEntryMap.size() - 1) {//not on the last one
					mDirectDb.setTransactionSuccessful();
					mDirectDb.endTransaction();
					mDirectDb.beginTransactionNonExclusive();
				}
			}
			// Reports the entries saved since the last full step of 37, which may be 0.
			mListener.onSavedEntriesToDatabase(counter);
			mDirectDb.setTransactionSuccessful();
			return true;
		} catch (SQLException e) {
			MLog.e(TAG, "Error while executing statements.", e);
		} finally {
			// Runs on success and on failure; without setTransactionSuccessful, as after an
			// exception, the open batch is rolled back.
			mDirectDb.endTransaction();
		}

		return false;
	}

	/**
	 * Adds one column and value per known key, in the order the JSON object gives its keys.
	 * Strings are quoted and escaped, numbers are written bare, and absent keys leave the column
	 * out of the statement. Child statements for tags, images and verifications are added before
	 * the entry's own INSERT OR REPLACE, so in the list they come before it.
	 */
	private void appendLogEntrySqlStatement(JSONObject row, ArrayList<String> statementList) throws JSONException {
		StringBuilder headerBuilder = new StringBuilder(INSERT_OR_UPDATE_INTO_LOGENTRY_HEADER);
		StringBuilder valuesBuilder = new StringBuilder(VALUES_HEADER);
		Iterator<String> keys = row.keys();
		// Child statements need the entry id, which may come later in key order; so it is read
		// directly from the row when it has not been seen yet, and a row with children but no id
		// throws.
		String logEntryId = null;
		while(keys.hasNext()) {
			String key = keys.next();
			if(key.equals(JSON_ID)) {
				headerBuilder.append("id").append(",");
				logEntryId = row.getString(key);
				valuesBuilder.append(SINGLE_QUOTE).append(escapeSingeQuoteIfExists(logEntryId)).append(SINGLE_QUOTE).append(",");
			} else	if(key.equals(JSON_CREATED_AT)) {
				headerBuilder.append("created_at").append(",");
				long createdAt = row.getLong(key);
				valuesBuilder.append(createdAt).append(",");
			}else if(key.equals(JSON_MODIFIED_AT)) {
				headerBuilder.append("modified_at").append(",");
				long thisModifiedAt = row.getLong(key);
				valuesBuilder.append(thisModifiedAt).append(",");
				// Keeps the largest value across all entries and all fetches, for use as the next
				// modifiedSince.
				if(thisModifiedAt > mNewestModifiedAt) {
					mNewestModifiedAt = thisModifiedAt;
				}
			}else	if(key.equals(JSON_DATE_OF_ENTRY_LOCAL)) {
				headerBuilder.append("date_of_entry_local").append(",");
				long dateOfEntryLocal = row.getLong(key);
				valuesBuilder.append(dateOfEntryLocal).append(",");
			}else	if(key.equals(JSON_DATE_OF_ENTRY)) {
				headerBuilder.append("date_of_entry").append(",");
				long dateOfEntry = row.getLong(key);
				valuesBuilder.append(dateOfEntry).append(",");
			}else	if(key.equals(JSON_DATE_OF_ENTRY_UTC_OFFSET_SECONDS)) {
				headerBuilder.append("date_of_entry_utc_offset_seconds").append(",");
				int dateOfEntryUtcOffsetSeconds = row.getInt(key);
				valuesBuilder.append(dateOfEntryUtcOffsetSeconds).append(",");
			}else	if(key.equals(JSON_EXERCISE_DURATION)) {
				headerBuilder.append("exercise_duration").append(",");
				int exerciseDuration = row.getInt(key);
				valuesBuilder.append(exerciseDuration).append(",");
			}else	if(key.equals(JSON_EXERCISE_DESCRIPTION_TEXT)) {
				headerBuilder.append("exercise_description_text").append(",");
				String exerciseDescription = row.getString(key);
				exerciseDescription = escapeSingeQuoteIfExists(exerciseDescription);
				valuesBuilder.append(SINGLE_QUOTE).append(exerciseDescription).append(SINGLE_QUOTE).append(",");
			}else	if(key.equals(JSON_LOCATION_LATITUDE)) {
				headerBuilder.append("location_latitude").append(",");
				double locationLatitude = row.getDouble(key);
				valuesBuilder.append(locationLatitude).append(",");
			}else	if(key.equals(JSON_LOCATION_LONGITUDE)) {
				headerBuilder.append("location_longitude").append(",");
				double locationLongitude = row.getDouble(key);
				valuesBuilder.append(locationLongitude).append(",");
			}else	if(key.equals(JSON_LOCATION_TEXT)) {
				headerBuilder.append("location_text").append(",");
				String locationText = row.getString(key);
				locationText = escapeSingeQuoteIfExists(locationText);
				valuesBuilder.append(SINGLE_QUOTE).append(locationText).append(SINGLE_QUOTE).append(",");
			}else	if(key.equals(JSON_MEAL_CARBOHYDRATES)) {
				headerBuilder.append("meal_carbohydrates").append(",");
				double mealCarbohydrates = row.getDouble(key);
				valuesBuilder.append(mealCarbohydrates).append(",");
			}else	if(key.equals(JSON_MEAL_DESCRIPTION_TEXT)) {
				headerBuilder.append("meal_description_text").append(",");
				String mealCarbohydrateDescriptionText = row.getString(key);
				mealCarbohydrateDescriptionText = escapeSingeQuoteIfExists(mealCarbohydrateDescriptionText);
				valuesBuilder.append(SINGLE_QUOTE).append(mealCarbohydrateDescriptionText).append(SINGLE_QUOTE).append(",");
			}else	if(key.equals(JSON_PEN_BASAL_INJECTION_UNITS)) {
				headerBuilder.append("pen_basal_injection_units").append(",");
				double penBasalInjectionUnits = row.getDouble(key);
				valuesBuilder.append(penBasalInjectionUnits).append(",");
			}else	if(key.equals(JSON_PEN_BOLUS_INJECTION_UNITS)) {
				headerBuilder.append("pen_bolus_injection_units").append(",");
				double penBolusInjectionUnits = row.getDouble(key);
				valuesBuilder.append(penBolusInjectionUnits).append(",");
			}else	if(key.equals(JSON_PUMP_BOLUS_NORMAL_UNITS)) {
				headerBuilder.append("pump_bolus_normal_units").append(",");
				double pumpBolusNormalUnits = row.getDouble(key);
				valuesBuilder.append(pumpBolusNormalUnits).append(",");
			}else	if(key.equals(JSON_PUMP_TEMPORARY_BASAL_DURATION)) {
				headerBuilder.append("pump_temporary_basal_duration").append(",");
				int pumpTemporaryBasalDuration = row.getInt(key);
				valuesBuilder.append(pumpTemporaryBasalDuration).append(",");
			}else	if(key.equals(JSON_PUMP_TEMPORARY_BASAL_PERCENTAGE)) {
				headerBuilder.append("pump_temporary_basal_percentage").append(",");
				double pumpTemporaryBasalPercentage = row.getDouble(key);
				valuesBuilder.append(pumpTemporaryBasalPercentage).append(",");
			}else	if(key.equals(JSON_BLOOD_GLUCOSE_MEASUREMENT)) {
				headerBuilder.append("blood_glucose_measurement").append(",");
				double bloodGlucoseMeasurement = row.getDouble(key);
				valuesBuilder.append(bloodGlucoseMeasurement).append(",");
			}else	if(key.equals(JSON_NOTE)) {
				headerBuilder.append("note").append(",");
				String note = row.getString(key);
				note = escapeSingeQuoteIfExists(note);
				valuesBuilder.append(SINGLE_QUOTE).append(note).append(SINGLE_QUOTE).append(",");
			}else if(key.equals(JSON_MEAL_IMAGE_ID)){
				headerBuilder.append("meal_image_id").append(",");
				valuesBuilder.append(SINGLE_QUOTE).append(escapeSingeQuoteIfExists(row.getString(key))).append(SINGLE_QUOTE).append(",");
			}else if(key.equals(JSON_POINTS)){
				headerBuilder.append("points").append(",");
				int points = row.getInt(key);
				valuesBuilder.append(points).append(",");
			} else if(key.equals(JSON_TAGS)){
				if(logEntryId == null){
					logEntryId = row.getString(JSON_ID);
				}
				JSONArray jArray = row.getJSONArray(key);
				appendTagsSqlStatements(jArray, logEntryId, statementList);
			}else if(key.equals(JSON_MEAL_IMAGES)){
				if(logEntryId == null){
					logEntryId = row.getString(JSON_ID);
				}
				JSONArray jArray = row.getJSONArray(key);
				appendImagesSqlStatements(jArray, logEntryId, statementList);
			}else if(key.equals(JSON_VERIFICATIONS)){
				if(logEntryId == null){
					logEntryId = row.getString(JSON_ID);
				}
				JSONArray jArray = row.getJSONArray(key);
				appendVerificationsSqlStatements(jArray, logEntryId, statementList);
			}
		}
		// Username and status are added to every row whatever the JSON holds; status is always the
		// string literal '0'.
		headerBuilder.append("username").append(",");
		valuesBuilder.append(SINGLE_QUOTE).append(escapeSingeQuoteIfExists(mUsername)).append(SINGLE_QUOTE).append(",");

		String status = String.valueOf(0);
		headerBuilder.append("status").append(",");
		valuesBuilder.append(SINGLE_QUOTE).append(status).append(SINGLE_QUOTE).append(",");

		// Both builders end in a trailing comma. For {id:"a'b", points:5} the result is INSERT OR
		// REPLACE INTO logentries (id,points,username,status) values ('a''b',5,'<user>','0');
		headerBuilder.deleteCharAt(headerBuilder.length()-1);
		headerBuilder.append(valuesBuilder);
		headerBuilder.deleteCharAt(headerBuilder.length()-1).append(CLOSE_STATEMENT);
		statementList.add(headerBuilder.toString());
	}

	/**
	 * Replaces the entry's tags: first a delete of all existing tags for the id, then one insert
	 * per array element; an empty array just clears them.
	 */
	private void appendTagsSqlStatements(JSONArray tagsJArray, String logEntryId, ArrayList<String> statementList) throws JSONException {
		logEntryId = escapeSingeQuoteIfExists(logEntryId);
		statementList.add(String.format(DELETE_FROM_TAGS_WHERE_LOGENTRY_ID_EQ, logEntryId));
		for(int i=0, n=tagsJArray.length(); i < n; i++){
			JSONObject row = tagsJArray.getJSONObject(i);
			// Each tag's name is taken with String.valueOf, so a non-string name is saved as its
			// text form.
			String insert = String.format(INSERT_INTO_TAGS_NAME_LOGENTRY_ID, escapeSingeQuoteIfExists(String.valueOf(row.get("name"))), logEntryId);
			statementList.add(insert);
		}
	}

	/**
	 * Replaces the entry's images the same way as tags; the parameter holds the image array
	 * despite its name.
	 */
	private void appendImagesSqlStatements(JSONArray tagsJArray, String logEntryId, ArrayList<String> statementList) throws JSONException {
		logEntryId = escapeSingeQuoteIfExists(logEntryId);
		statementList.add(String.format(DELETE_FROM_IMAGES_WHERE_LOGENTRY_ID_EQ, logEntryId));
		for(int i=0, n=tagsJArray.length(); i < n; i++){
			JSONObject row = tagsJArray.getJSONObject(i);
			long takenAt;
			// A missing takenAt or uploadedAt is stored as 0.
			if(row.has(JSON_IMAGE_TAKEN_AT)){
				takenAt = row.getLong(JSON_IMAGE_TAKEN_AT);
			}else{
				takenAt = 0;
			}
			long uploadedAt;
			if(row.has(JSON_IMAGE_UPLOADED_AT)){
				uploadedAt = row.getLong(JSON_IMAGE_UPLOADED_AT);
			}else{
				uploadedAt = 0;
			}
			String imageTypeString;
			if(row.has(JSON_IMAGE_IMAGE_TYPE)){
				imageTypeString = SINGLE_QUOTE + escapeSingeQuoteIfExists(row.getString(JSON_IMAGE_IMAGE_TYPE)) + SINGLE_QUOTE;
			} else {
				imageTypeString = null;
			}
			// The image id is taken with String.valueOf and escaped; the entry id was already
			// escaped at the top of the method.
			String insert = String.format(INSERT_INTO_IMAGES_ID_LOGENTRYID_TAKENAT_UPLOADEDATEAT_IMAGETYPE, escapeSingeQuoteIfExists(String.valueOf(row.get("id"))), logEntryId, takenAt, uploadedAt, imageTypeString);
			statementList.add(insert);
		}
	}

	/**
	 * Replaces the entry's verification rows, adding the current username to each one.
	 */
	private void appendVerificationsSqlStatements(JSONArray tagsJArray, String logEntryId, ArrayList<String> statementList) throws JSONException {
		logEntryId = escapeSingeQuoteIfExists(logEntryId);
		statementList.add(String.format(DELETE_FROM_VERIFICATIONS_WHERE_LOGENTRY_ID_EQ, logEntryId));
		for(int i=0, n=tagsJArray.length(); i < n; i++){
			JSONObject row = tagsJArray.getJSONObject(i);
			long date;
			if(row.has(JSON_VERIFICATION_DATE)){
				date = row.getLong(JSON_VERIFICATION_DATE);
			}else{
				date = 0;
			}
			boolean verifiesDateOfEntry;
			// A missing flag counts as false and is stored as 0.
			if(row.has(JSON_VERIFICATION_VERIFIES_DATE_OF_ENTRY)){
				verifiesDateOfEntry = row.getBoolean(JSON_VERIFICATION_VERIFIES_DATE_OF_ENTRY);
			}else{
				verifiesDateOfEntry = false;
			}
			// Each of these becomes a quoted literal, or NULL when the key is absent.
			String logEntryAttribute = getSingleQuotedStringFromRow(row, JSON_VERIFICATION_LOG_ENTRY_ATTRIBUTE);
			String recordReference = getSingleQuotedStringFromRow(row, JSON_VERIFICATION_RECORD_REFERENCE);
			String sourceClass = getSingleQuotedStringFromRow(row, JSON_VERIFICATION_SOURCE_CLASS);
			String sourceId = getSingleQuotedStringFromRow(row, JSON_VERIFICATION_SOURCE_ID);
			String sourceType = getSingleQuotedStringFromRow(row, JSON_VERIFICATION_SOURCE_TYPE);

			String insert = String.format(INSERT_INTO_VERIFICATIONS_ID_USERID_DATE__ISDATEVERIFIED_ATTRIBUTE_SOURCECLASS_SOURCETYPE_SOURCEID_REFERENCE,
					logEntryId,
					escapeSingeQuoteIfExists(mUsername),
					date,
					verifiesDateOfEntry ? 1 : 0,
					logEntryAttribute,
					sourceClass,
					sourceType,
					sourceId,
					recordReference
			);
			statementList.add(insert);
		}
	}

	/**
	 * Returns the value as a quoted, escaped SQL literal, or the bare NULL keyword when the key is
	 * missing, so it can go straight into an unquoted format slot.
	 */
	private String getSingleQuotedStringFromRow(JSONObject row, String key) throws JSONException {
		String intermediate;
		if(row.has(key)){
			intermediate = SINGLE_QUOTE + escapeSingeQuoteIfExists(row.getString(key)) + SINGLE_QUOTE;
		}else{
			intermediate = NULL_STRING;
		}
		return intermediate;
	}

	/**
	 * replaceAll takes a regex, and a single quote has no special meaning in one, so each quote is
	 * doubled. The input must not be null, because contains would throw a NullPointerException.
	 */
	private String escapeSingeQuoteIfExists(String string) {
		String escapedString = string;
		if(string.contains(SINGLE_QUOTE)) {
			escapedString = string.replaceAll(SINGLE_QUOTE, DOUBLE_SINGLE_QUOTE);
		}
		return escapedString;
	}

	/**
	 * Meant to be read after a fetch and passed as modifiedSince to the next
	 * getAllLogEntriesFromBackend call; it is 0 if no entry with modifiedAt has been parsed yet.
	 */
	public long getNewestModifiedAt() {
		return mNewestModifiedAt;
	}

	/**
	 * Count from the last response that was parsed, including one whose saving failed.
	 */
	public int getLogEntryCountOfLatestGet() {
		return mLogEntryCount;
	}


	/**
	 * Within a successful fetch, the callbacks come in this order: fetching finished, saving
	 * started, then one or more saved counts.
	 */
	public interface ProgressListener  {
		void onFetchingFinishedFromBackend();
		void onStartSavingEntriesToDatabase();
		void onSavedEntriesToDatabase(int saved);
	}

}
