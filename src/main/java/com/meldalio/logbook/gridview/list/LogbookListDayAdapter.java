/*
 * Shows log entries as a list grouped by day. A cursor of entry ids and dates, newest first,
 * drives the rows, and each row loads its full entry through the data service. The cursor comes
 * from refresh for the whole logbook or from refreshWithArguments for search results, and both
 * first drop the previous cursor through release. getView fills a recycled row whose child views
 * initView stored as tags. It shows a day header colored by average blood glucose wherever the day
 * differs from the row above, and draws a separator colored by the entry's glucose zone.
 */
package com.meldalio.logbook.gridview.list;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryExtensionsKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.logbook.gridview.graph.util.CursorHelper;
import com.meldalio.logbook.gridview.list.head.LogbookListHeaderView;
import com.meldalio.logbook.gridview.list.sectionhead.LogbookSectionHeaderView;
import com.meldalio.logbook.gridview.portrait.StickyType1HeadListView;
import com.meldalio.logbook.gridview.swipe.OnTileClickListener;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.util.CommonUtil;
import com.meldalio.logbook.util.FormattingHelper;
import com.meldalio.logbook.util.LogbookOrderHelper;
import com.meldalio.logbook.views.GreenSeparatorView;
import com.meldalio.monitoring.log.Log;
import com.meldalio.time.core.extensions.TimeExtensionsKt;
import com.meldalio.time.core.extensions.ZonedDateTimeExtensionsKt;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class LogbookListDayAdapter extends BaseAdapter {

	public static final String TAG = "LogbookListDayAdapter";
	/**
	 * 86400 seconds. isWithinSameDay treats a day as this fixed span from a given start, not as a
	 * calendar day.
	 */
	private static final long DAY_IN_SECONDS = 24 * 60 * 60;

	/**
	 * Set only by the constructor. When true, the previous row's date is read straight from the
	 * cursor, and the day average is computed from the cursor's glucose column instead of being
	 * asked from the DAO.
	 */
	private boolean isSearchAdapter = false;
	/**
	 * Held weakly, so the adapter does not keep the listener alive. initView dereferences it, so
	 * setOnTileClickListener has to be called before the first row is inflated.
	 */
	private WeakReference<OnTileClickListener> onTileClickListener;
	/**
	 * Its position is shared: getItem, getDayOfEntryLocalFromPosition, the day-average scan and
	 * the scroll helper all move it, so every read here comes after its own moveToPosition. It is
	 * null until a refresh and again after release, and getCount is then 0.
	 */
	private Cursor dateCursor = null;
	private LogbookSectionHeaderView.SearchCriteria searchCriteria = null;
	/**
	 * Column indexes into dateCursor, reset on each refresh. The glucose index is only assigned by
	 * refreshWithArguments, the only query that selects that column.
	 */
	private int dateCursorLocalDateIndex;
	private int dateCursorDateIndex;
	private int dateCursorIdIndex;
	private int dateCursorBloodGlucoseIndex;
	private OnItemClickListener onItemClickListener;
	private LogbookSectionHeaderView.OnDateClickedListener onDateClickedListener;

	public interface OnItemClickListener {
		void onItemClicked(String logEntryId);
	}

	private final StickyType1HeadListView stickyType1HeadListView;
	private final ListView listView;
	private final Context context;
	@Inject DataService dataService;
	@Inject LogbookOrderHelper logbookOrderHelper;

	public LogbookListDayAdapter(final Context context, StickyType1HeadListView stickyType1HeadListView) {
		this(context, stickyType1HeadListView, false);
	}

	public LogbookListDayAdapter(final Context context, StickyType1HeadListView stickyType1HeadListView, boolean isSearchAdapter) {
		// Injection comes first so that dataService and logbookOrderHelper are set before any row
		// or query uses them.
		Injector.INSTANCE.getViewComponent().inject(this);
		this.context = context;
		this.stickyType1HeadListView = stickyType1HeadListView;
		this.listView = stickyType1HeadListView.getListView();

		this.isSearchAdapter = isSearchAdapter;
	}

	@Override
	public int getCount() {
		// Zero when there is no cursor, which keeps the list empty before the first refresh and
		// after clear.
		return (dateCursor != null) ? dateCursor.getCount() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null past the end. getView casts and dereferences the result without a check, so
		// it relies on the list asking only for positions below getCount.
		if (position >= getCount())
			return null;

		try {
			dateCursor.moveToPosition(position);

			// The cursor holds only ids and dates. The full entry with its measurements is loaded
			// by id on each call, so every row display costs one DAO lookup.
			return dataService.getLogEntriesDao().queryForId(dateCursor.getString(dateCursorIdIndex));
		} catch (SQLException e) {
			// can't get log entry from database
			Log.INSTANCE.logNonFatalCrash(e, "Failed to get log entry at position " + position);
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.onItemClickListener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final LogEntry logEntry = (LogEntry)getItem(position);
		View row = convertView;
		// Only freshly inflated rows go through initView. Recycled rows already carry their child
		// views as tags, and the tag reads below depend on that.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.list_item_entries_day, parent, false);
			initView(row);
		}

		// display entry details

		TextView txtEntryType = (TextView)row.getTag(R.id.img_location);
		CommonUtil.setLocationType(context, txtEntryType, logEntry);

		TextView txtTime = (TextView)row.getTag(R.id.time);
		String timeString = FormattingHelper.getInstance().getTimeString(logEntry);
		txtTime.setText(timeString);

		RecyclerView tilesView = (RecyclerView)row.getTag(R.id.logbook_list_item_tilesview);
		LogbookListItemTilesAdapter tilesAdapter = (LogbookListItemTilesAdapter) tilesView.getAdapter();
		tilesAdapter.refresh(logEntry);

		// Both handlers keep the row position and reload the entry when tapped instead of
		// capturing logEntry, so they report the id found at that position at click time.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null) {
					LogEntry item = (LogEntry) getItem(position);
					onItemClickListener.onItemClicked(item.getId());
				}
			}
		});

		((LogbookListItemTilesAdapter)tilesView.getAdapter()).setOnItemClickListener(new LogbookListItemTilesAdapter.OnItemClickListener() {
			@Override
			public void onItemClicked(View view) {
				if (onItemClickListener != null) {
					LogEntry item = (LogEntry) getItem(position);
					onItemClickListener.onItemClicked(item.getId());
				}
			}
		});

		// draw day section header and draw start separator

		boolean drawSectionHeader = false;
		// The first row always starts a day. Any other row gets a header only when the previous
		// row, which is newer because of the descending sort, falls on a different day in the
		// current time zone.
		if (position == 0) {
			drawSectionHeader = true;
		} else {
			long dateOfOtherEntry = getDayOfEntryLocalFromPosition(position - 1);
			drawSectionHeader = !ZonedDateTimeExtensionsKt.isSameDay(
					TimeExtensionsKt.getWithCurrentTimeZone(TimeExtensionsKt.getEpochSecondAsInstant(logEntry.getDateOfEntry())),
					TimeExtensionsKt.getWithCurrentTimeZone(TimeExtensionsKt.getEpochSecondAsInstant(dateOfOtherEntry)));
		}

		LogbookSectionHeaderView logbookListItemWithSectionHeaderView = (LogbookSectionHeaderView)row.getTag(R.id.logbook_list_section_header);
		logbookListItemWithSectionHeaderView.setSearchCriteria(this.searchCriteria);
		// Rows without a header keep white as the separator's first color. Header rows use the
		// day-average color instead.
		int avgBgColor = Color.WHITE;
		if (drawSectionHeader) {
			logbookListItemWithSectionHeaderView.setVisibility(View.VISIBLE);
			long logEntryDayStart = LogEntryExtensionsKt.getEntryDayStartEpochCurrentTimezone(logEntry);
			avgBgColor = getBloodGlucoseAverageColorFromDay(logbookListItemWithSectionHeaderView, position, logEntryDayStart);
			logbookListItemWithSectionHeaderView.initView(logEntry, getBloodGlucoseAverageDirectionFromDay(position, logEntryDayStart));
			row.setTag(R.id.has_section_header, true);
		} else {
			row.setTag(R.id.has_section_header, false);
			logbookListItemWithSectionHeaderView.setVisibility(View.GONE);
		}

		// draw end separator

		int markerColor = getMarkerColorFromLogEntry(logEntry);
		GreenSeparatorView separatorView = (GreenSeparatorView)row.getTag(R.id.layout_separator);
		separatorView.draw(avgBgColor, markerColor);

		row.setTag(R.id.epoch_timestamp_tag, logEntry.getDateOfEntryLocal());
		return row;
	}

	/**
	 * Wraps the day average in a throwaway LogEntry so that BloodGlucoseFormatter derives its icon
	 * direction the same way it does for a real entry.
	 */
	public int getBloodGlucoseAverageDirectionFromDay(int position, long dayStartTime) {
		LogEntry logEntry = getAverageLogEntryFromDay(position, dayStartTime);
		BloodGlucoseFormatter bgFmt = new BloodGlucoseFormatter(context);
		bgFmt.setLogEntry(logEntry);
		return bgFmt.getIconDirection();
	}

	/**
	 * Uses grey when there is no average, which happens when the day has no readings or the DAO
	 * query failed; otherwise it uses the formatter's value color. As a side effect it paints the
	 * header background and button text, then returns the color so the separator can reuse it.
	 */
	public int getBloodGlucoseAverageColorFromDay(LogbookSectionHeaderView sectionHeaderView, int position, long dayStartTime) {
		LogEntry logEntry = getAverageLogEntryFromDay(position, dayStartTime);
		int avgBgColor;
		{
			BloodGlucoseFormatter bgFormatter = new BloodGlucoseFormatter(context);
			bgFormatter.setLogEntry(logEntry);
			if (logEntry.getBloodGlucoseMeasurement() == null) {
				avgBgColor = ContextCompat.getColor(context, R.color.ui_grey_30);
			} else {
				avgBgColor = bgFormatter.getValueColorFromValue();
			}
			sectionHeaderView.setBackgroundColor(avgBgColor);
			sectionHeaderView.getBtnShowDetails().setTextColor(ContextCompat.getColor(context, R.color.ui_grey_7));
		}
		return avgBgColor;
	}

	/**
	 * Returns a LogEntry that carries only the average glucose of entries dated in [date, date +
	 * 86400), or a null glucose if there are none. Search mode scans the cursor; otherwise the DAO
	 * computes the average for that day start.
	 */
	public LogEntry getAverageLogEntryFromDay(int position, long date) {
		Float average = null;

		if (this.isSearchAdapter) {
			int count = 0;
			float sum = 0;
			// Walks back from the given row to the first row of the same day. Rows above are
			// newer, so the walk ends when it steps past the day's end; it then steps forward once
			// to return inside the day, or it stops at row 0.
			while (position != 0) {
				position--;
				dateCursor.moveToPosition(position);

				long current = dateCursor.getLong(dateCursorDateIndex);
				if (!isWithinSameDay(date, current)) {
					position++;
					break;
				}
			}

			// Sums the non-null readings until a row leaves the day. For example, readings 100,
			// none and 140 give a sum of 240 over a count of 2, so the average is 120. average
			// holds the running sum and only becomes non-null once a reading is seen, so a day
			// without readings stays null.
			for (int i = position; i < getCount(); i++) {
				dateCursor.moveToPosition(i);

				long current = dateCursor.getLong(dateCursorDateIndex);
				if (!isWithinSameDay(date, current)) {
					break;
				}

				if (!dateCursor.isNull(dateCursorBloodGlucoseIndex)) {
					if (average == null) {
						sum = 0;
					}
					sum += dateCursor.getFloat(dateCursorBloodGlucoseIndex);
					count++;
					average = sum;
				}
			}
			if (average != null) {
				average = average / count;
			}
		} else {
			try {
				// On failure average stays null, which the color path shows as grey.
				average = dataService.getLogEntriesDao().getAverage(date);
			} catch (SQLException e) {
				Log.INSTANCE.logNonFatalCrash("Failed to fetch avg blood glucose");
			}
		}
		LogEntry logEntry = new LogEntry();
		logEntry.setBloodGlucoseMeasurement(average);
		return logEntry;
	}

	/**
	 * Works as a view holder. It finds the child views once, stores each one under a tag keyed by
	 * its own id, and gives the row its own horizontal tile adapter. getView reads these tags
	 * back, so any view added here needs a matching tag read there.
	 */
	public void initView(View row) {
		View timeTextView = row.findViewById(R.id.time);
		View locationTypeImageView = row.findViewById(R.id.img_location);
		View separatorView = row.findViewById(R.id.layout_separator);

		RecyclerView tilesView = (RecyclerView)row.findViewById(R.id.logbook_list_item_tilesview);

		LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(context);
		horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
		tilesView.setLayoutManager(horizontalLayoutManagaer);
		tilesView.setHasFixedSize(true);

		LogbookListItemTilesAdapter tilesAdapter = new LogbookListItemTilesAdapter(context, tilesView, logbookOrderHelper);
		// The listener is read at inflation time, so a tile listener set later only reaches rows
		// inflated after it.
		OnTileClickListener onTileClickListener = this.onTileClickListener.get();
		if (onTileClickListener != null) {
			tilesAdapter.setOnTileClickListener(onTileClickListener);
		}
		tilesView.setAdapter(tilesAdapter);

		LogbookSectionHeaderView logbookListItemWithSectionHeaderView = (LogbookSectionHeaderView)row.findViewById(R.id.logbook_list_section_header);

		// This is also fixed at inflation, so later calls to setOnDateClickedListener only affect
		// newly inflated rows.
		logbookListItemWithSectionHeaderView.setOnDateClickedListener(this.onDateClickedListener);

		row.setTag(R.id.time, timeTextView);
		row.setTag(R.id.img_location, locationTypeImageView);
		row.setTag(R.id.logbook_list_section_header, logbookListItemWithSectionHeaderView);
		row.setTag(R.id.logbook_list_item_tilesview, tilesView);
		row.setTag(R.id.layout_separator, separatorView);
	}

	/**
	 * Returns the epoch seconds of the entry at a position, read from the cursor in search mode or
	 * by loading the entry otherwise. getView compares it with the current entry's date to decide
	 * on a header.
	 */
	private long getDayOfEntryLocalFromPosition(int position) {
		long dateOfOtherEntry;
		if (this.isSearchAdapter) {
			dateCursor.moveToPosition(position);
			dateOfOtherEntry = dateCursor.getLong(dateCursorDateIndex);
		} else {
			LogEntry otherLogEntry = (LogEntry) getItem(position);
			dateOfOtherEntry = otherLogEntry.getDateOfEntry();
		}
		return dateOfOtherEntry;
	}

	/**
	 * Maps the entry's glucose zone to the marker color: grey when unset, green in target, orange
	 * for high or low, red for hypo or hyper, and white for any other zone.
	 */
	private int getMarkerColorFromLogEntry(LogEntry logEntry) {
		BloodGlucoseFormatter bgFmt = new BloodGlucoseFormatter(context);
		bgFmt.setLogEntry(logEntry);
		switch(bgFmt.getBloodGlucoseZone()) {
			case NOT_SET:
				return ContextCompat.getColor(context, R.color.ui_grey_30);
			case IN_TARGET_RANGE:
				return ContextCompat.getColor(context, R.color.bgc_green);
			case HIGH:
			case LOW:
				return ContextCompat.getColor(context, R.color.hye_orange);
			case HYPO:
			case HYPER:
				return ContextCompat.getColor(context, R.color.hyo_red);
			default:
				return Color.WHITE;
		}
	}

    /**
     * Closing and nulling the cursor makes getCount return 0. clear follows this with
     * notifyDataSetChanged so that the list drops its rows.
     */
    public void release() {
		if (dateCursor != null) {
			dateCursor.close();
		}
        dateCursor = null;
    }

	public void setOnDateClickedListener(LogbookSectionHeaderView.OnDateClickedListener listener) {
		this.onDateClickedListener = listener;
	}

	/**
	 * scroll to item of the list that is nearest to the given time
	 * @return position that was scrolled to
	 */
	public int scrollToPositionOfListNearToTheGivenTime(long dateOfEntryLocal) throws SQLException{
		if (getCount() == 0) {
			//find nothing for empty list
			return -1;
		}

		// Starts from the cursor helper's position for the target local time, then steps toward
		// older rows while the entry is still newer than the target, stopping two rows short of
		// the end.
		int position = CursorHelper.findPosFromTime(dateCursor, dateOfEntryLocal, dateCursorLocalDateIndex);
		dateCursor.moveToPosition(position);
		long dateOfLogEntry = dateCursor.getLong(dateCursorLocalDateIndex);

		while (dateOfLogEntry > dateOfEntryLocal && position < getCount() - 2) {
			position = position + 1;
			dateCursor.moveToPosition(position);
			dateOfLogEntry = dateCursor.getLong(dateCursorLocalDateIndex);
		}

		if (position == 0) {
			// log entry is the last, newest, entry
			return 0;
		}

		dateCursor.moveToPosition(position);
		dateOfLogEntry = dateCursor.getLong(dateCursorLocalDateIndex);

		// Row position-1 is the next newer entry, so diff is the time gap between the two
		// neighbouring rows that the target falls between.
		dateCursor.moveToPosition(position-1);
		long dateOfLastLogEntry = dateCursor.getLong(dateCursorLocalDateIndex);

		long diff = dateOfLastLogEntry - dateOfLogEntry;

		int listItemHeight = 0;

		// Near the top it uses the first visible child's height minus the height of that child's
		// first child. Further down it uses the first visible child's height, skipping the list
		// header view when that is on top.
		if (position < 2) {
			// the log entry is inside list view,
			// so take the rest height of the viewport
			ViewGroup row = (ViewGroup)listView.getChildAt(0);
			int tileHeight = row.getChildAt(0).getHeight();
			int restHeight = listView.getChildAt(0).getHeight() - tileHeight;
			listItemHeight = restHeight;
		} else {
			// take the height of a list item
			View listItem = listView.getChildAt(0);
			if (listItem instanceof LogbookListHeaderView) {
				listItem = listView.getChildAt(1);
			}
			if (listItem != null) {
				listItemHeight = listItem.getHeight();
			}
		}

		// For example, with listItemHeight at 200 px, the target 1800 s after the entry and a gap
		// of 3600 s, scrollAmount is 200 * 1800 / 3600 = 100 px, used as the offset from the top
		// for that position.
		long diffPerDay =  (dateOfEntryLocal - dateOfLogEntry);
		// distance between diff and the given time is diffPerDay / diff (as percentage)
		// overall height of a item is listItemHeight
		// so scrollAmount is listItemHeight * (diffPerDay / diff)
		int scrollAmount = (int) (listItemHeight * diffPerDay * 1.0f / diff);
		listView.smoothScrollToPositionFromTop(position, scrollAmount, 100);
		return position;
	}

	public void clear() {
		this.release();
		notifyDataSetChanged();
	}

	public void setOnTileClickListener(OnTileClickListener onTileClickListener) {
		this.onTileClickListener = new WeakReference<OnTileClickListener>(onTileClickListener);
	}

	/**
	 * Loads every entry that has at least one value and is not an incomplete pen entry or an
	 * airshot, newest first, and replaces the previous cursor. The header is refreshed before the
	 * list is notified.
	 */
	public void refresh() {

		release();

		// Only ids and dates are selected; getItem loads the entry itself.
		String[] columns = new String[] { "logentries.id", "day_of_entry", "date_of_entry_local", "date_of_entry" };

		String where = excludeIncompletePenEntriesAndAirshots();
		where += " AND " + getEmptyItemsFilter() + " AND version != ? AND date_of_entry_local IS NOT NULL";
		// Binds the version != ? placeholder, so entries whose version is -1 are left out.
		String[] whereArgs = new String[] { "-1" };

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		// The left joins let the filters test medication, tag, nutrient, image, bolus and pen
		// columns. An entry with several child rows would otherwise repeat, so DISTINCT over the
		// selected columns keeps one row per entry.
		queryBuilder.setTables("logentries LEFT JOIN logentry_medication ON logentries.id=logentry_medication.logentry_id LEFT JOIN tag ON logentries.id=tag.logentry_id LEFT JOIN logentry_nutritional_constituents ON logentries.id=logentry_nutritional_constituents.logentry_id LEFT JOIN images ON logentries.id=images.logentry_id LEFT JOIN bolus_insulin_delivery_details_extension ON logentries.id=bolus_insulin_delivery_details_extension.id LEFT JOIN pen_extension ON logentries.id=pen_extension.id");
		queryBuilder.setDistinct(true);
		String sortOrder = "date_of_entry DESC";

		SQLiteDatabase database = dataService.getReadableDatabase();
		dateCursor = queryBuilder.query(database, columns, where, whereArgs, null, null, sortOrder);
		dateCursorLocalDateIndex = dateCursor.getColumnIndex("date_of_entry_local");
		dateCursorDateIndex = dateCursor.getColumnIndex("date_of_entry");
		dateCursorIdIndex = dateCursor.getColumnIndex("id");

		stickyType1HeadListView.refreshHeader();
		notifyDataSetChanged();
	}

	/**
	 * Runs a search query built by the caller, adding the glucose column so day averages can come
	 * from the cursor. It also records the tables, selection and arguments as search criteria for
	 * the list header and every section header.
	 */
	public void refreshWithArguments(String tables, String where, List<String> whereArgs) {

		release();

		String[] columns = new String[] { "id", "day_of_entry", "date_of_entry_local", "date_of_entry", "blood_glucose_measurement" };
		// The arguments bind in list order to the ? placeholders in where.
		String[] whereArgsArray = whereArgs.toArray(new String[whereArgs.size()]);

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables(tables);
		queryBuilder.setDistinct(true);
		String sortOrder = "date_of_entry DESC";

		SQLiteDatabase database = dataService.getReadableDatabase();
		dateCursor = queryBuilder.query(database, columns, where, whereArgsArray, null, null, sortOrder, null);
		dateCursorLocalDateIndex = dateCursor.getColumnIndex("date_of_entry_local");
		dateCursorDateIndex = dateCursor.getColumnIndex("date_of_entry");
		dateCursorBloodGlucoseIndex = dateCursor.getColumnIndex("blood_glucose_measurement");
		dateCursorIdIndex = dateCursor.getColumnIndex("id");

		this.searchCriteria = new LogbookSectionHeaderView.SearchCriteria();
		this.searchCriteria.inTables = tables;
		this.searchCriteria.selection = where;
		this.searchCriteria.selectionArguments = whereArgs;
		stickyType1HeadListView.getHeader().setSearchCriteria(this.searchCriteria);

		stickyType1HeadListView.refreshHeader();
		notifyDataSetChanged();
	}

	private String excludeIncompletePenEntriesAndAirshots() {
		// Keeps entries with no pen extension row, where both columns are null from the left join,
		// or with a zero status flag and a zero airshot amount.
		return "(pen_extension.status_flag IS NULL OR pen_extension.status_flag = 0) AND (pen_extension.airshot_amount IS NULL OR pen_extension.airshot_amount = 0) ";
	}

	/**
	 * True when the entry or one of its joined rows holds at least one value. Paired values, such
	 * as temporary basal percentage and duration or diastolic and systolic pressure, count only
	 * when both are set.
	 */
	private String getEmptyItemsFilter() {
		return "(blood_glucose_measurement IS NOT NULL OR (" +
				"pump_temporary_basal_percentage IS NOT NULL AND " +
				"pump_temporary_basal_duration IS NOT NULL) OR " +
				"pump_bolus_normal_units IS NOT NULL OR " +
				"pen_bolus_injection_units IS NOT NULL OR " +
				"pen_basal_injection_units IS NOT NULL OR " +
				"meal_carbohydrates IS NOT NULL OR " +
				"exercise_duration IS NOT NULL OR " +
				"exercise_intensity IS NOT NULL OR " +
				"note IS NOT NULL OR " +
				"meal_description_text IS NOT NULL OR " +
				"exercise_description_text IS NOT NULL OR " +
				"bolus_food_insulin_units IS NOT NULL OR " +
				"bolus_correction_insulin_units IS NOT NULL OR (" +
				"blood_pressure_diastolic IS NOT NULL AND " +
				"blood_pressure_systolic IS NOT NULL) OR " +
				"body_weight IS NOT NULL OR " +
				"hbA1c IS NOT NULL OR " +
				"steps_count IS NOT NULL OR " +
				"ketones IS NOT NULL OR " +
				"logentry_medication.name IS NOT NULL OR " +
				"tag.name IS NOT NULL OR " +
				"logentry_nutritional_constituents.name IS NOT NULL OR " +
				"images.id IS NOT NULL OR " +
				"bolus_insulin_delivery_details_extension.confirmed_meal_bolus IS NOT NULL OR " +
				"bolus_insulin_delivery_details_extension.confirmed_correction_bolus IS NOT NULL" +
				')';
	}

	/**
	 * A half-open span starting at a. With a = 1000, b = 1000 and b = 87399 are inside, while b =
	 * 87400 and b = 999 are outside.
	 */
	private boolean isWithinSameDay(long a, long b) {
		return b >= a && b < a + DAY_IN_SECONDS;
	}
}
