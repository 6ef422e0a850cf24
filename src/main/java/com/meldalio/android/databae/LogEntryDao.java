/*
 * Reads and writes LogEntry rows through ORMLite and keeps their tag, image and verification rows,
 * linked by logentry_id, in step with them. Many readers skip rows with status 3, the value
 * saveLogEntryWithStatusDeletedAndDeleteChildren writes. They compare date_of_entry_local as epoch
 * seconds, taking a day as 86400 seconds. Saving writes the entry, shortens an earlier temporary
 * basal that overlaps it, then deletes and re-inserts the entry's child rows. Children load either
 * with three queries for one entry or with three IN queries for a list, grouped back per entry id,
 * through child DAOs created on first use and cached in fields.
 */
package com.meldalio.android.databae;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryVerification;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.wrapper.LogEntryArrayWrapper;
import com.meldalio.android.util.CalendarUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keyed by the String id column; inherited BaseDaoImpl methods such as createOrUpdate, update,
 * iterator and queryRaw are called directly below.
 */
public class LogEntryDao extends BaseDaoImpl<LogEntry, String>{

    /**
     * Cached child DAOs that start out null and are filled by their getters at the end of the
     * class, so read them through those getters.
     */
    private Dao<Tag, Integer> tagDao = null;
    private Dao<Image, ?> imageDao;
    private Dao<LogEntryVerification, ?> logentryVerificationDao;
    
    /**
     * Lets ORMLite build the table configuration from the LogEntry class.
     */
    public LogEntryDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, LogEntry.class);
    }

    /**
     * Uses the given table configuration instead of one built from the class.
     */
    public LogEntryDao(ConnectionSource connectionSource, DatabaseTableConfig<LogEntry> daoConfig) throws SQLException {
        super(connectionSource, daoConfig);
    }


    /**
     * Returns null unless exactly one row has this id; only then are its tags, images and
     * verifications loaded into it.
     */
    public LogEntry getLogEntry(String id) throws SQLException {
        List<LogEntry> entries = queryBuilder().where().eq("id", id).query();
        LogEntry entry = null;
        if (entries != null && entries.size() == 1){
            entry = entries.get(0);
            loadChildren(entry);  //load children
        }
        return entry;
    }
    
    /**
     * Newest first, with children loaded.
     */
    public List<LogEntry> getLogEntriesForDay(long epochDay) throws SQLException {
        return this.getLogEntriesForDay(epochDay, false, true);
    }
    
    public List<LogEntry> getLogEntriesForDay(long epochDay, boolean ascending, boolean loadChildren) throws SQLException {    
        // Example: epochDay 2 starts at second 172800, and the upper bound below is 259199, the
        // last second of that day.
        final long epochDayInSeconds = epochDay * 24 * 60 * 60;
    	QueryBuilder<LogEntry, String> qb = queryBuilder();
        // between includes both ends, hence the minus one that keeps the next day's first second
        // out; status 3 rows are left out.
        qb.where().between("date_of_entry_local", epochDayInSeconds, 24 * 60 * 60 + epochDayInSeconds - 1).and().ne("status", 3);
        qb.orderBy("date_of_entry_local", ascending);
        List<LogEntry> entries = qb.query();
        if(loadChildren){
        	loadChildren(entries);
        }
        return entries;
    }
    
    /**
     * Return all Log Entries between two dates inclusive
     * 
     * @param epochSecondFrom Start inclusive
     * @param epochSecondTo End inclusive
     * @param ascending true = ORDER BY ASCENDING
     * @param loadChildren if true: tags, mealImages and verifications are loaded
     * @return List of logEntries
     * @throws SQLException
     */
    public List<LogEntry> getLogEntriesBetween(long epochSecondFrom, long epochSecondTo, boolean ascending, boolean loadChildren) throws SQLException {
    	QueryBuilder<LogEntry, String> qb = queryBuilder();
        // The caller supplies both bounds in seconds, and status 3 rows are still excluded.
        qb.where().between("date_of_entry_local", epochSecondFrom, epochSecondTo).and().ne("status", 3);
        qb.orderBy("date_of_entry_local", ascending);
        List<LogEntry> entries = qb.query();
        if(loadChildren){
        	loadChildren(entries);
        }
    	return entries;
    }

    
    /**
     * Finds the nearest entry strictly earlier than logEntry, optionally within withinHours and
     * only with a blood glucose value; withinHours of zero or less sets no window. Example: an
     * entry at 10000 with withinHours 2 admits 2800 up to but not including 10000, since lt drops
     * the upper end of the inclusive between.
     */
    public LogEntry getLogEntryBefore(LogEntry logEntry, int withinHours, boolean onlyWithBloodGlucoseValue, boolean loadChildren) throws SQLException {
    	final long epochSeconds = logEntry.getDateOfEntryLocal();
    	QueryBuilder<LogEntry, String> qb = queryBuilder();
    	Where<LogEntry, String> where = qb.where().lt("date_of_entry_local", epochSeconds).and().ne("status", 3);
    	if(withinHours > 0){
    		where.and().between("date_of_entry_local", epochSeconds - withinHours * 60 * 60, epochSeconds);
    	}
    	if(onlyWithBloodGlucoseValue){
    		where.and().isNotNull("blood_glucose_measurement");
    	}
        // Newest first with a limit of one keeps only the closest earlier entry.
        qb.orderBy("date_of_entry_local", false);
        qb.limit(Long.valueOf(1));
        final List<LogEntry> entries = qb.query();
        
        final LogEntry result;
        
        // No match gives null, and then no children are loaded.
        if(entries.size() == 0){
        	result = null;
        } 
        else{
        	result = entries.get(0);
        	if(loadChildren){
        		loadChildren(result);
        	}
        }
        return result;
    }
    
    /**
     * Mirrors getLogEntryBefore for strictly later entries, with the window ending withinHours
     * after and ascending order so the closest later entry comes first. Example: an entry at 10000
     * with withinHours 1 admits 10001 to 13600.
     */
    public LogEntry getLogEntryAfter(LogEntry logEntry, int withinHours, boolean onlyWithBloodGlucoseValue, boolean loadChildren) throws SQLException {
    	final long epochSeconds = logEntry.getDateOfEntryLocal();
    	QueryBuilder<LogEntry, String> qb = queryBuilder();
    	Where<LogEntry, String> where = qb.where().gt("date_of_entry_local", epochSeconds).and().ne("status", 3);
    	if(withinHours > 0){
    		where.and().between("date_of_entry_local", epochSeconds, withinHours * 60 * 60 + epochSeconds);
    	}
    	if(onlyWithBloodGlucoseValue){
    		where.and().isNotNull("blood_glucose_measurement");
    	}
        qb.orderBy("date_of_entry_local", true);
        qb.limit(Long.valueOf(1));
        final List<LogEntry> entries = qb.query();
        
        final LogEntry result;
        
        if(entries.size() == 0){
        	result = null;
        } 
        else{
        	result = entries.get(0);
        	if(loadChildren){
        		loadChildren(result);
        	}
        }
        return result;
    }

    
    /**
     * Cuts the current local time down to the start of today and returns entries from then on,
     * newest first, excluding status 3 and without loading children.
     */
    public List<LogEntry> getTodaysLogEntrys() throws SQLException {
        Calendar today = Calendar.getInstance();
        long epochSecond = CalendarUtil.getEpochSecondInTimeZone(today);
        // Integer division drops the time of day: 100000 seconds gives day 1, so the lower bound
        // becomes 86400.
        long todayEpochDay = epochSecond / 60 / 60 / 24;

        QueryBuilder<LogEntry, String> qb = queryBuilder();
        // Only a lower bound is set, so entries dated after today match as well.
        qb.where().ge("date_of_entry_local", todayEpochDay * 24 * 60 * 60).and().ne("status", 3);
        qb.orderBy("date_of_entry_local", false);
        List<LogEntry> entries = qb.query();


        return entries;
    }

    /**
     * Returns entries later than now minus daysBackFromNow days, of any status, without children
     * and with no ORDER BY.
     */
    public List<LogEntry> getLogEntrys(int daysBackFromNow) throws SQLException {
        Calendar today = Calendar.getInstance();
        long epochSecond = CalendarUtil.getEpochSecondInTimeZone(today);
        // Example: daysBackFromNow 2 moves the bound back by 172800 seconds.
        long epochSecondBackTo = epochSecond - daysBackFromNow * 24 * 60 * 60;
        List<LogEntry> entries = queryBuilder().where().gt("date_of_entry_local", epochSecondBackTo).query();
        return entries;
    }
    
    /**
     * modified_at is compared strictly, so an entry modified exactly at sinceEpochSeconds is not
     * returned; all statuses are included and children are loaded.
     */
    public List<LogEntry> getLogEntriesModifiedSince(long sinceEpochSeconds) throws SQLException {
    	List<LogEntry> entries = queryBuilder().where().gt("modified_at", sinceEpochSeconds).query();
    	loadChildren(entries);
    	return entries;
    }
    
    /**
     * Chains one equality per value with OR between them, so (1, 2) becomes status = 1 OR status =
     * 2; children are loaded for the result.
     */
    public List<LogEntry> getLogEntriesWithStatus(int... status) throws SQLException {
        Where<LogEntry, String> where = queryBuilder().where();
        for (int i = 0; i < status.length; i++) {
            where = where.eq("status", status[i]);
            // No or follows the last value, so the chain ends on a complete clause.
            if(i < status.length -1) {
                where = where.or();
            }
        }
        List<LogEntry> entries = where.query();
        this.loadChildren(entries);
        return entries;
    }
    
    /**
     * Streams entries other than status 3, newest first and without children; the caller must
     * close the returned iterator to release the underlying results.
     */
    public CloseableIterator<LogEntry> getLogEntriesIterator() throws SQLException {
        QueryBuilder<LogEntry, String> queryBuilder = this.queryBuilder();
        queryBuilder.where().ne("status", 3);
        queryBuilder.orderBy("date_of_entry_local", false);
        return iterator(queryBuilder.prepare());
    }
    
    /**
     * getImageDao must run first because the query builder is taken from the imageDao field it
     * fills; images come ordered by taken_at, newest first.
     */
    public CloseableIterator<Image> getImagesIterator() throws SQLException {
    	Dao<Image, ?> iDao = getImageDao();
    	QueryBuilder<Image, ?> queryBuilder = imageDao.queryBuilder();
    	queryBuilder.orderBy("taken_at", false);
    	return iDao.iterator(queryBuilder.prepare());
    }
    
    /**
     * Pages over entries of any status, newest first, with children; page n of size s uses limit s
     * and offset n times s.
     */
    public List<LogEntry> getLogEntries(long limit, long offset) throws SQLException {
        List<LogEntry> entries = this.queryBuilder().orderBy("date_of_entry_local", false).limit(Long.valueOf(limit)).offset(Long.valueOf(offset)).query();
        this.loadChildren(entries);
        return entries;
    }
    
    /**
     * Returns the entry with the greatest modified_at, of any status and without children, or null
     * when no row exists.
     */
    public LogEntry getLastModifiedLogEntry() throws SQLException {
        final List<LogEntry> entries = this.queryBuilder().orderBy("modified_at", false).limit(Long.valueOf(1)).query();
        return entries.size() == 1 ? entries.get(0) : null;
    }
    
    public LogEntry getLogEntryWithLatestPicture() throws SQLException {
    	// Joins entries to their images and keeps the id of the latest-dated entry that has at
    	// least one image.
    	final String statement = "select l.id from logentries l join images i on l.id = i.logentry_id order by date_of_entry_local desc limit 1";
    	final GenericRawResults<String[]> rawResults = queryRaw(statement);
        final List<String[]> results = rawResults.getResults();
        
        final LogEntry logEntry;
        
        // null or empty results mean no entry with a picture was found
        if(results != null && results.size() != 0 ) {
        	final String[] resultArray = results.get(0);
        	final String logentryId = resultArray[0];
        	// getLogEntry reads the full row again and loads its children.
        	logEntry = getLogEntry(logentryId);
        }
        else{
        	logEntry = null;
        }

        return logEntry;      
    }

    /**
     * Saves the received LogEntries. Existing entries are overwritten by the new data.
     * 
     * @param logEntryArrayWrapper
     * @throws SQLException
     */
    public void saveLogEntries(LogEntryArrayWrapper logEntryArrayWrapper) throws SQLException {    
        List<LogEntry> logEntriesReceived = logEntryArrayWrapper.getLogEntries();    
        this.saveLogEntries(logEntriesReceived);
    }
    
    /**
     * Entries are saved one by one through saveLogEntry, each with its own basal correction and
     * child replacement; an SQLException stops the loop and leaves the entries already saved in
     * place.
     */
    public void saveLogEntries(List<LogEntry> logEntriesReceived) throws SQLException {
    	for (LogEntry logEntry : logEntriesReceived) {
            saveLogEntry(logEntry);
        }
    }
    
    /**
     * Saves or updates the LogEntry and its children
     *  
     * @param logEntry
     * @throws SQLException
     */
    public void saveLogEntry(LogEntry logEntry) throws SQLException {
        // The entry row is written before the basal correction, which looks up entries by time and
        // skips this entry's id.
        this.createOrUpdate(logEntry);
        this.correctPreviousEntryTempBasalIfNessecarry(logEntry);
        
        // delete children from previous state
        final Dao<Tag, Integer> tDao = getTagDao();
        
        // All stored tags of this entry are removed and the object's tags inserted again, so the
        // table ends with exactly the tags on the object; a null collection leaves none.
        DeleteBuilder<Tag, Integer> delBuilder = tDao.deleteBuilder();
        delBuilder.where().eq("logentry_id", logEntry.getId());
        delBuilder.delete();
        
        // add tags        
        final String logId = logEntry.getId();
        Collection<Tag> tags = logEntry.getTags();
        if(tags != null) {
        for (Tag tag : tags) {
            // Setting the back-reference gives each new tag row this entry's logentry_id.
            tag.setLogEntry(logEntry);
            tDao.create(tag);
        }
        }
        
        // delete children from previous state
        final Dao<Image, ?> iDao = getImageDao();
        // Images are replaced the same way, delete first and then insert from the object.
        DeleteBuilder<Image, ?> delBuilderImage = iDao.deleteBuilder();
        delBuilderImage.where().eq("logentry_id", logEntry.getId());
        delBuilderImage.delete();
        
        // add Images
        Collection<Image> images = logEntry.getMealImages();
        if(images != null) {
	        for (Image image : images) {
	            image.setLogEntry(logEntry);
	            iDao.create(image);
	        }
        }
        
        // delete children from previous state
        final Dao<LogEntryVerification, ?> vDao = getLogentryVerificationDao();
        // Verifications are replaced likewise; a null collection leaves the entry with no
        // verifications.
        DeleteBuilder<LogEntryVerification, ?> deleteBuilderVerifs = vDao.deleteBuilder();
        deleteBuilderVerifs.where().eq("logentry_id", logEntry.getId());
        deleteBuilderVerifs.delete();
        
        
        // add verifications
        final Collection<LogEntryVerification> verifications = logEntry.getVerifications();
        if(verifications != null) {
	        for (LogEntryVerification verification : verifications) {
	        	verification.setLogEntry(logEntry);
	        	vDao.create(verification);
	        }
        }
    }
    
    /**
     * When the saved entry carries a temporary basal duration, scans entries other than status 3
     * from one day before it up to its own time. Any earlier temporary basal still running past
     * the new entry's time is cut to end there. Durations are added to epoch seconds, so they
     * count in seconds.
     */
    private void correctPreviousEntryTempBasalIfNessecarry(LogEntry logEntry) throws SQLException {    
    	if (logEntry.getPumpTemporaryBasalDuration() != null) {
			final List<LogEntry> entries = getLogEntriesBetween(logEntry.getDateOfEntryLocal() - 86400L, logEntry.getDateOfEntryLocal(), false, false);

			for (LogEntry e : entries) {
				// The saved entry lies inside its own search range, so it is skipped.
				if (e.getId().equals(logEntry.getId())) {
					continue;
				}
				if (e.getPumpTemporaryBasalDuration() != null) {
					int tDurationSecounds = e.getPumpTemporaryBasalDuration();
					// Example: an entry at 1000 with duration 3600 runs until 4600; a new entry at
					// 2800 shortens it to 1800.
					if (e.getDateOfEntryLocal() + tDurationSecounds > logEntry.getDateOfEntryLocal()) {
						// The range reaches back at most 86400 seconds, so the difference fits in
						// an int.
						int diff = (int) (logEntry.getDateOfEntryLocal() - e.getDateOfEntryLocal());
						
						if(diff < 0){
							diff = 0; // a negative duration is invalid
						}
						
						e.setPumpTemporaryBasalDuration(diff);
						e.setStatus(2);
						createOrUpdate(e);
					}

				}
			}
		}
    }
    
    
    /**
     * Marks the LogEntry as deleted. Deletes its images and tags.
     * 
     * @param logEntry
     * @throws SQLException
     */
    public void saveLogEntryWithStatusDeletedAndDeleteChildren(LogEntry logEntry) throws SQLException {
    	// Status 3 is the value that the day, range, neighbour and iterator queries exclude, so
    	// the entry drops out of them while its row remains.
    	logEntry.setStatus(3);
    	
    	// delete Images
        Collection<Image> images = logEntry.getMealImages();
        final Dao<Image, ?> iDao = getImageDao();
        // Images are deleted by logentry_id in the database whatever the object holds; the
        // object's list is set to null only when it was non-empty.
        DeleteBuilder<Image, ?> delBuilderImage = iDao.deleteBuilder();
        delBuilderImage.where().eq("logentry_id", logEntry.getId());
        delBuilderImage.delete();
        
        if(images != null && images.size() > 0) {
        	logEntry.setMealImages(null);
        }
        
        // delete Tags
        final Collection<Tag> tags = logEntry.getTags();
        // Tags, unlike images, are deleted through the objects in the collection, so only tags
        // loaded on this entry are removed; verifications are not touched.
        if(tags != null && tags.size() > 0) {
	        final Dao<Tag, Integer> tDao = getTagDao();	
	        tDao.delete(tags);
	        logEntry.setTags(null);
        }
        
        // update changes only a row that already has this id.
        this.update(logEntry);
    }
    
    /**
     * Counts every row, status 3 included, by parsing the single text cell of the raw result.
     */
    public long getCount() throws SQLException {
    	final String rawQuery = "select count(*) from logentries\n";    
    	GenericRawResults<String[]> rawResults = queryRaw(rawQuery);
        final List<String[]> results = rawResults.getResults();
        final String[] resultArray = results.get(0); 
    	final String resultString = resultArray[0];
    	return Long.parseLong(resultString);
    }
    
    public int getAllPoints() throws SQLException {
    	// A sum over no rows comes back as a null string and maps to 0; status 3 rows are
    	// included.
    	final String rawQuery = "select sum(points) from logentries\n";    
    	GenericRawResults<String[]> rawResults = queryRaw(rawQuery);
        final List<String[]> results = rawResults.getResults();
        final String[] resultArray = results.get(0); 
    	final String resultString = resultArray[0];
    	return resultString != null ? Integer.valueOf(resultString) : 0;
    }
    
    
    public int getPointsForDay(long epochDay) throws SQLException {
    	// Example: epochDay 1 gives the bounds 86400 and 172799, and between includes both ends.
    	final long epochSecondsFrom = epochDay * 24 * 60 * 60;
    	final long epochSecondsTo = (epochDay+1) * 24 * 60 * 60 - 1;
    	// The bounds are plain longs joined into the SQL text; status 3 rows are summed too.
    	final String rawQuery = "select sum(points) from logentries\n" +
    			"where date_of_entry_local between " + epochSecondsFrom + " and " + epochSecondsTo + ";";    
    	final GenericRawResults<String[]> rawResults = queryRaw(rawQuery);
        final List<String[]> results = rawResults.getResults();
        final String[] resultArray = results.get(0); 
    	final String resultString = resultArray[0];
    	return resultString != null ? Integer.valueOf(resultString) : 0;
    }
    
    /**
     * Runs three queries keyed by this id; tags and verifications come back null when none exist,
     * while images come back as the query's own list.
     */
    public void loadChildren(LogEntry logEntry) throws SQLException {
    	logEntry.setTags(getTags(logEntry.getId()));
    	logEntry.setMealImages(getImages(logEntry.getId()));
    	logEntry.setVerifications(getLogEntryVerifications(logEntry.getId()));
    }
    
    /**
     * Loads the tags, images and verifications for the logEntries in the list.
     *  
     * @param logEntries
     * @throws SQLException
     */
    public void loadChildren (List<LogEntry> logEntries) throws SQLException  {
    	// Three queries in total, whatever the list size, instead of three per entry.
    	loadImages(logEntries);
    	loadTags(logEntries);
    	loadVerifications(logEntries);
    }
    
    /**
     * Counts image rows that have an uploaded_at value, across all entries.
     */
    public long getUploadedImagesCount() throws SQLException {
    	final Dao<Image, ?> iDao = getImageDao();
    	final String rawQuery = "select count(*) from images\n" +
    			"where uploaded_at IS NOT NULL";    
    	final GenericRawResults<String[]> rawResults = iDao.queryRaw(rawQuery);
        final List<String[]> results = rawResults.getResults();
        final String[] resultArray = results.get(0); 
    	final String resultString = resultArray[0];
    	return Long.parseLong(resultString);
    }


	/**
	 * Gives null rather than an empty set when the entry has no tags.
	 */
	private Set<Tag> getTags (String logId) throws SQLException  {
     	final Dao<Tag, Integer> tagsDao = getTagDao();
     	List<Tag> tagsList = tagsDao.queryBuilder().where().eq("logentry_id", logId).query();
         
         Set<Tag> tags = null;
         if(tagsList != null && tagsList.size() > 0) {
             tags = new HashSet<Tag>(tagsList);
         }
    	
    	return tags;
    }
    
    /**
     * Fetches the tags of all given entries in one IN query and hands each entry its own set;
     * entries without tags get null from the map lookup.
     */
    private void loadTags (List<LogEntry> logEntries) throws SQLException  {
     	final Dao<Tag, Integer> tagsDao = getTagDao();
     	final QueryBuilder<Tag, Integer> queryBuilder = tagsDao.queryBuilder();
        final String[] ids = new String[logEntries.size()];
        for (int i = 0; i < ids.length; i++) {
        	ids[i] = logEntries.get(i).getId();  
        }
        queryBuilder.where().in("logentry_id", ids);
        // The grouping loop below depends on this order, because each id's rows must arrive one
        // after another.
        queryBuilder.orderBy("logentry_id", true);
        final List<Tag> tagsList = queryBuilder.query();
        
        final HashMap<String, HashSet<Tag>> tagMap = new HashMap<String, HashSet<Tag>>();
        
        // results are ordered by logentry_id, so tags of one entry are consecutive
        String prevEntryId = null;
        HashSet<Tag> currentTags = new HashSet<Tag>();
        for (Tag tag : tagsList) {
        	 String currentId = tag.getLogEntry().getId();
        	// A new id stores the set built so far under the previous id and starts a fresh one;
        	// the size check keeps the first row from storing an empty set under null. Example:
        	// rows a, a, b store a's two tags when b arrives.
        	if(!(currentId.equals(prevEntryId)) && currentTags.size() > 0){
        		tagMap.put(prevEntryId, currentTags);
        		currentTags = new HashSet<Tag>();
        	}
            currentTags.add(tag);
            prevEntryId = currentId;
        }
        
        // The last group is never stored inside the loop, so it is stored here.
        if(currentTags.size() > 0){
    		tagMap.put(prevEntryId, currentTags);
    	}
        
        for (LogEntry logEntry : logEntries) {
        	 logEntry.setTags(tagMap.get(logEntry.getId()));
        }
    }
    
    /**
     * As in getTags, null when there are none.
     */
    private Set<LogEntryVerification> getLogEntryVerifications (String logId) throws SQLException {
    	final Dao<LogEntryVerification, ?> verificationDao = getLogentryVerificationDao();
    	final List<LogEntryVerification> verificationList = verificationDao.queryBuilder().where().eq("logentry_id", logId).query();
        
    	Set<LogEntryVerification> verifications = null;
        if(verificationList != null && verificationList.size() > 0) {
        	verifications = new HashSet<LogEntryVerification>(verificationList);
        }
        return verifications;
    }
    
    
    /**
     * Same one-query grouping as loadTags, applied to verifications.
     */
    private void loadVerifications (List<LogEntry> logEntries) throws SQLException {
    	final Dao<LogEntryVerification, ?> verificationDao = getLogentryVerificationDao();
    	final QueryBuilder<LogEntryVerification, ?> queryBuilder = verificationDao.queryBuilder();
        final String[] ids = new String[logEntries.size()];
        for (int i = 0; i < ids.length; i++) {
        	ids[i] = logEntries.get(i).getId();  
        }
        queryBuilder.where().in("logentry_id", ids);
        // Grouping depends on this order, as in loadTags.
        queryBuilder.orderBy("logentry_id", true);
        final List<LogEntryVerification> verificationList = queryBuilder.query();
        
        final HashMap<String, Set<LogEntryVerification>> verificationMap = new HashMap<String, Set<LogEntryVerification>>();
        
        String prevEntryId = null;
        Set<LogEntryVerification> currentVerifications = new HashSet<LogEntryVerification>();
        for (LogEntryVerification verification : verificationList) {
        	final String currentId = verification.getLogEntry().getId();
        	if(!(currentId.equals(prevEntryId)) && currentVerifications.size() > 0){
        		verificationMap.put(prevEntryId, currentVerifications);
        		currentVerifications = new HashSet<LogEntryVerification>();
        	}
        	currentVerifications.add(verification);
            prevEntryId = currentId;
        }
        
        if(currentVerifications.size() > 0){
	        verificationMap.put(prevEntryId, currentVerifications);
    	}
        
        for (LogEntry logEntry : logEntries) {
       	 	logEntry.setVerifications(verificationMap.get(logEntry.getId()));
        }
    }
    
	/**
	 * Returns the query's list as it is, without turning it into null as getTags does.
	 */
	private List<Image> getImages (String logId) throws SQLException  {
     	final Dao<Image, ?> imagesDao = getImageDao();
     	final List<Image> imageList = imagesDao.queryBuilder().where().eq("logentry_id", logId).query();
    	return imageList;
    }
 	
 	/**
 	 * One IN query grouped into a list per entry as loadTags does with sets; lists keep every
 	 * image the query returns, and entries without images get null.
 	 */
 	private void loadImages (List<LogEntry> logEntries) throws SQLException  {
     	final Dao<Image, ?> imagesDao = getImageDao();
     	final QueryBuilder<Image, ?> queryBuilder = imagesDao.queryBuilder();
        final String[] ids = new String[logEntries.size()];
        for (int i = 0; i < ids.length; i++) {
        	ids[i] = logEntries.get(i).getId();  
        }
        queryBuilder.where().in("logentry_id", ids);
        queryBuilder.orderBy("logentry_id", true);
        final List<Image> imageList = queryBuilder.query();
        
        final HashMap<String, List<Image>> imageMap = new HashMap<String, List<Image>>();
        
        String prevEntryId = null;
        List<Image> currentImages = new ArrayList<Image>();
        for (Image image : imageList) {
       	 final String currentId = image.getLogEntry().getId();
        	if(!(currentId.equals(prevEntryId)) && currentImages.size() > 0){
        		imageMap.put(prevEntryId, currentImages);
        		currentImages = new ArrayList<Image>();
        	}
        	currentImages.add(image);
            prevEntryId = currentId;
        }
        
        if(currentImages.size() > 0){
        	imageMap.put(prevEntryId, currentImages);
    	}
        
        for (LogEntry logEntry : logEntries) {
            logEntry.setMealImages(imageMap.get(logEntry.getId()));
        }
    }
    
    /**
     * Created on the first call from this DAO's own connection source and reused afterwards.
     */
    private Dao<Tag, Integer> getTagDao() throws SQLException{
        if(tagDao == null){
             tagDao = DaoManager.createDao(connectionSource, Tag.class);
        }
        return tagDao;
    }
    
    private Dao<Image, ?> getImageDao() throws SQLException{
        if(imageDao == null){
             imageDao = DaoManager.createDao(connectionSource, Image.class);
        }
        return imageDao;
    }
    
    private Dao<LogEntryVerification, ?> getLogentryVerificationDao() throws SQLException{
        if(logentryVerificationDao == null){
             logentryVerificationDao = DaoManager.createDao(connectionSource, LogEntryVerification.class);
        }
        return logentryVerificationDao;
    }
}
