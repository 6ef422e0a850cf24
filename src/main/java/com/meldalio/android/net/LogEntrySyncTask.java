package com.meldalio.android.net;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.databae.LogEntryDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryStats;
import com.meldalio.android.domain.wrapper.DeletedLogEntryArrayWrapper;
import com.meldalio.android.domain.wrapper.LogEntryArrayWrapper;
import com.meldalio.android.domain.wrapper.LogEntryStatsWrapper;
import com.meldalio.android.domain.wrapper.LogEntryWrapper;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

/**
 * Runs a two-way sync of log entries off the UI thread. First it uploads local changes with PUT
 * and DELETE, then it asks the server for change stats since the stored lastModified time. Next,
 * NoOrmLogEntryGetter downloads the changed entries, entries deleted on the server are removed
 * locally, and the sync timestamps in preferences are updated. REST callbacks write the shared
 * fields entryStats, isErrorOnGet and the two progress counters, which doInBackground reads right
 * after each executeInForeground call returns. Progress goes to the registered ShowProgress
 * listeners; onPostExecute hides them and notifies OnFinished.
 */
public class LogEntrySyncTask extends AsyncTask<Void, Integer, Object> {
	
	private static final String TAG = "LogEntrySyncTask";
	
	private Context context;
	private LogEntryDao entryDao;
	private LogEntryStats entryStats;
	private DatabaseHelper dbHelper;
	
	/** Error status. Initial false; if getting the log entries did have an error, this 
	 * method would return false, but it has to get set to true to always do a full update
	 * the next time. */
	private boolean isErrorOnGet = false;
	
	private List<ShowProgress> showProgressList;
	
	/**
	 * Both counters restart for each phase: first the upload and delete phase, then the download
	 * phase.
	 */
	private int currentSynchCount;
	private int maxSynchCount;
	private int baseUrlResourceId;
	
	private OnFinished onFinished;
	
	public interface ShowProgress {
		void onSynchUpdate(int currentProgress, int maxProgress);
		void hide();
	}
	
	public interface OnFinished {
		void onFinished(Context context, Object result);
	}
	
	/**
	 * A failure to get the DAO becomes a RuntimeException, so construction itself fails.
	 */
	public LogEntrySyncTask(Context context, DatabaseHelper dbHelper) {
		this.context = context;
		this.dbHelper = dbHelper;
		
		showProgressList = new ArrayList<LogEntrySyncTask.ShowProgress>();
		try {
			entryDao = dbHelper.getLogEntriesDao();
		} catch (SQLException sqle) {
			throw new RuntimeException(sqle);
		}
	}
	
	public synchronized void addShowProgress(ShowProgress showProgress) {
		showProgressList.add(showProgress);
	}
	
	public void setOnFinishedListener(OnFinished onFinished) {
		this.onFinished = onFinished;
	}

	@Override
	protected Object doInBackground(Void... params) {
		List<LogEntry> putEntries = null;
		List<LogEntry> delEntries = null;
		
		try {
			putEntries = entryDao.getLogEntriesWithStatus(2, 1);
			delEntries = entryDao.getLogEntriesWithStatus(3);
		} catch (SQLException sqle) {
			Log.e(TAG, "Error while loading unsynched logs from db", sqle);
			return null;
		}
		
		if (isCancelled()) {
			return null;
		}
		
		// With 3 entries to upload and 2 to delete, progress runs up to 5. An initial 0/5 is
		// published only when there is work, so listeners never receive 0/0.
		maxSynchCount = putEntries.size() + delEntries.size();
		currentSynchCount = 0;
		if (maxSynchCount != 0)
			publishProgress(currentSynchCount, maxSynchCount);
		
		putLogEntriesToBackend(putEntries);
		
		if (isCancelled()) {
			return null;
		}
		
		deleteLogEntriesAtBackend(delEntries);
		
		if (isCancelled()) {
			return null;
		}
		
		// This time is sent as If-Modified-Since. A NOT_MODIFIED reply leaves entryStats null, so
		// doInBackground returns before the lastSynced update below.
		long lastModified = PreferencesHelperCore.getLastModified(context);
		new RestTask.Builder(context, LogEntryStatsWrapper.class, HttpMethod.GET)
			.setCredentialsFromDb(dbHelper).setIfModifiedSince(lastModified)
			.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
				@Override
				public void onPostExecute(HttpStatus status, Object result,
						Exception ex) {
					if (status == HttpStatus.OK) {
						LogEntryStatsWrapper wrapper = (LogEntryStatsWrapper) result;
						entryStats = wrapper.getLogEntryStats();
					} else if (status != HttpStatus.NOT_MODIFIED) {
						String message = "Error while getting entry stats from the server.";
						if (status != null) {
							message += " HttpStatus: " + status.toString();
						}
						Log.e(TAG, message, ex);
					}
				}
			}).build().executeInForeground();
		
		if (entryStats == null || isCancelled())
			return null;
		
		// From here progress counts downloaded entries, using the server's changed-entry count as
		// the total.
		maxSynchCount = entryStats.getChangedEntriesCount().intValue();
		currentSynchCount = 0;
		
		NoOrmLogEntryGetter logEntryGetter = new NoOrmLogEntryGetter(context, dbHelper, this);
		
		if (isCancelled()) {
			return null;
		}
		
		if (maxSynchCount != 0) {
			// The getter returns false on failure; the or-assignment turns that into a sticky
			// error flag and never clears an earlier one.
			isErrorOnGet |= !logEntryGetter.getAllLogEntriesFromBackend(lastModified, new NoOrmLogEntryGetter.ProgressListener() {
				@Override
				public void onStartSavingEntriesToDatabase() {
					LogEntrySyncTask.this.publishProgress(currentSynchCount, maxSynchCount);
				}

				@Override
				public void onSavedEntriesToDatabase(int num) {
					// Progress grows by each saved batch. Batches of 50 and 20 out of 70 report
					// 50/70 and then 70/70.
					currentSynchCount += num;
					LogEntrySyncTask.this.publishProgress(currentSynchCount, maxSynchCount);
				}

				@Override
				public void onFetchingFinishedFromBackend() { }
			});
		}

		// Zero means no newer modification time was seen.
		long newestModifiedEntry = logEntryGetter.getNewestModifiedAt();

		// Runs even when no changed entries were downloaded. Its listener can still set
		// isErrorOnGet before the check below.
		deleteLogEntriesDeletedOnBackend(lastModified);
		
		// lastModified advances only after an error-free run, so a failed run fetches from the
		// same point next time.
		if (!isErrorOnGet && newestModifiedEntry != 0)
			PreferencesHelperCore.setLastModified(context, newestModifiedEntry);
		
		//Update lastSynchedAt no matter what
		PreferencesHelperCore.setLastSynced(context, System.currentTimeMillis() / 1000);

		return null;
	}

	private void deleteLogEntriesDeletedOnBackend(long lastModified) {
		RestTask.Builder builder = new RestTask.Builder(context, DeletedLogEntryArrayWrapper.class, HttpMethod.GET)
			.setCredentialsFromDb(dbHelper).setOnPostExecuteListener(deleteReceivedLogs);
		// With no stored time the If-Modified-Since header is left off, so the full list of
		// deleted entries is requested.
		if (lastModified > 0) {
			builder.setIfModifiedSince(lastModified);
		}
		builder.build().executeInForeground();
	}

	/**
	 * Callback used by deleteLogEntriesDeletedOnBackend. On OK it deletes the returned entries
	 * from the local database. Any status other than OK or NOT_MODIFIED, and any database failure,
	 * sets isErrorOnGet.
	 */
	RestTask.OnPostExecuteListener deleteReceivedLogs = new RestTask.OnPostExecuteListener() {
		
		@Override
		public void onPostExecute(HttpStatus status, Object result,	Exception ex) {
			if (isCancelled()) {
				return;
			}

			if (status == HttpStatus.OK) {
				LogEntryArrayWrapper wrapper = (LogEntryArrayWrapper) result;
				List<LogEntry> deletedLogEntries = wrapper.getLogEntries();
				
				try {
					entryDao.delete(deletedLogEntries);
				} catch (SQLException e) {
					MLog.e(TAG, "Error while saving entries to db", e);
					isErrorOnGet = true;
				}
			} else if (status != HttpStatus.NOT_MODIFIED) {
				String message = "Error while getting entries from the server.";
				if (status != null) {
					message += " HttpStatus: " + status.toString();
				}
				MLog.e(TAG, message, ex);
				isErrorOnGet = true;
			}
		}
	};
	
	/** Takes over the status of the stored entry, or status 0 if there is none.
	 * @param entry
	 * @throws SQLException
	 */
	private void setStatus(LogEntry entry) throws SQLException {
		LogEntry oldEntry = entryDao.getLogEntry(entry.getId());
		
		if (oldEntry != null)
			entry.setStatus(oldEntry.getStatus());
		else
			entry.setStatus(0);
	}
	
	/**
	 * Sends one PUT per entry, addressed by the entry's id. Progress advances only for entries the
	 * server answers with OK.
	 */
	private void putLogEntriesToBackend(List<LogEntry> putEntries) {
		if (putEntries.size() == 0)
			return;
		
		for (final LogEntry entry : putEntries) {
			LogEntryWrapper entryWrapper = new LogEntryWrapper(entry);
			
			RestTask.Builder builder = new RestTask.Builder(context, LogEntryWrapper.class, HttpMethod.PUT)
					.setCredentialsFromDb(dbHelper).setId(entry.getId()).setSendObject(entryWrapper)
					.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
				
				@Override
				public void onPostExecute(HttpStatus status, Object result,
						Exception ex) {
					if (status == HttpStatus.OK) {
						LogEntryWrapper wrapper = (LogEntryWrapper) result;
						LogEntry newEntry = wrapper.getLogEntry();
						// The server's copy is saved with status 0, which is not one of the
						// statuses 2 and 1 that doInBackground queries for upload.
						newEntry.setStatus(0);
						
						try {
							entryDao.saveLogEntry(newEntry);
						} catch (SQLException sqle) {
							Log.e(TAG, "Error while saving an entry", sqle);
						}
						
						publishProgress(currentSynchCount++, maxSynchCount);
					}
				}
			});
			
			builder.build().executeInForeground();
		}
	}
	
	private void deleteLogEntriesAtBackend(List<LogEntry> delEntries) {
		if (delEntries.size() == 0)
			return;
		
		for (final LogEntry entry : delEntries) {
			new RestTask.Builder(context, LogEntryWrapper.class, HttpMethod.DELETE).setCredentialsFromDb(dbHelper)
					.setId(entry.getId()).setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
				
				@Override
				public void onPostExecute(HttpStatus status, Object result,
						Exception ex) {
					
					// Only 204 No Content counts as success. With any other status the local row
					// stays, so a later getLogEntriesWithStatus(3) query can still return it.
					if (HttpStatus.NO_CONTENT.equals(status)) {
						try {
							entryDao.delete(entry);
						} catch (SQLException sqle) {
							Log.e(TAG, "Error while deleting entry", sqle);
						}
						
						publishProgress(currentSynchCount++, maxSynchCount);
					}           
				}
			}).build().executeInForeground();
		}
	}
	
	@Override
	protected void onProgressUpdate(Integer... progress) {
		
		// Values are published only in (current, max) pairs, so fewer than two values are ignored.
		if (!showProgressList.isEmpty() && progress.length >= 2) {
			for (ShowProgress showProgress : showProgressList) {
				showProgress.onSynchUpdate(progress[0].intValue(), progress[1].intValue());
			}
		}
	}
	
	
	@Override
	protected void onPostExecute(Object result) {
		MLog.v(TAG, "onPostExecute");
		// Every listener is hidden, whichever step ended the run.
		if (!showProgressList.isEmpty())
			for (ShowProgress showProgress : showProgressList) {
				showProgress.hide();
			}
		
		// doInBackground returns null on every path, so the listener always receives a null
		// result.
		if (onFinished != null)
			onFinished.onFinished(context, result);

	}
}
