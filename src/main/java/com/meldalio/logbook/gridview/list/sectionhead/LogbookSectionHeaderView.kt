/*
 * Shows the header row of a logbook list section, either for one day's log entry or for an
 * aggregated Statistic, with a horizontal strip of statistic details that can be expanded below
 * it. Injected stores are filled during construction, before the layout is inflated, and one of
 * the initView overloads must run before the details button is used so that entryDayStartEpoch or
 * currentStatistic is set. Details are computed lazily on the first expand and cached through
 * detailsCalculated until the next initView clears it. For a day header the values come from
 * LogEntriesMath over that day, optionally narrowed by searchCriteria, while the strip's scroll
 * offset is tracked so scrollStatisticView can align rows.
 */
package com.meldalio.logbook.gridview.list.sectionhead

import android.content.Context
import android.database.sqlite.SQLiteQueryBuilder
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.getEntryDayStartEpochCurrentTimezone
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.domain.math.AverageLogEntry
import com.meldalio.android.domain.math.LogEntriesMath
import com.meldalio.android.domain.statistic.Statistic
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter
import com.meldalio.logbook.gridview.list.head.DateRepresentationHelper
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.util.LogbookOrderHelper
import com.meldalio.monitoring.log.Log
import java.sql.SQLException
import javax.inject.Inject

class LogbookSectionHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    @Inject
    internal lateinit var dataService: DataService

    @Inject
    internal lateinit var dateTimeFormatter: ZonedDateTimeFormatter

    @Inject
    internal lateinit var bloodGlucoseMeasurementStore: BloodGlucoseMeasurementStore

    @Inject
    internal lateinit var stepRepo: StepRepo

    @Inject
    internal lateinit var pumpBasalRateConfigRepository: PumpBasalRateConfigDAO

    @Inject
    internal lateinit var logbookOrderHelper: LogbookOrderHelper

    @Inject
    internal lateinit var userTherapyStore: UserTherapyStore

    @Inject
    internal lateinit var userPreferences: UserPreferences

    /**
     * Built in init with the injected order helper and therapy store, so it exists only after
     * injection has run.
     */
    private lateinit var statisticAdapter: StatisticAdapter
    /**
     * When null, calcDetails averages all of the day's entries; when set, only entry ids matched
     * by its selection inside the day are used.
     */
    var searchCriteria: SearchCriteria? = null
    private lateinit var todayIconView: TextView
    private lateinit var todayTextView: TextView
    lateinit var statisticsDetails: RecyclerView
        private set
    lateinit var btnShowDetails: TextView
        private set
    /**
     * Running sum of horizontal deltas reported by the strip's scroll listener; initView never
     * resets it, so it holds the total offset for this view instance.
     */
    var viewScrolled = 0
        private set
    /**
     * Start of the entry's day in epoch seconds; both query paths add 86400 seconds to it to get
     * the day's end.
     */
    private var entryDayStartEpoch: Long = 0
    private var currentStatistic: Statistic? = null
    /**
     * Set once details reach the adapter and cleared by both initView overloads, so a rebound view
     * recomputes for its new content.
     */
    private var detailsCalculated: Boolean = false
    /**
     * Chooses the calcDetails overload used on expand: DAY averages the day's entries, and any
     * other period averages currentStatistic.
     */
    var currentPeriod = Statistic.Period.DAY
    var onStatisticExpandListener: OnStatisticExpandListener? = null
    var onDateClickedListener: OnDateClickedListener? = null

    init {
        init()
    }

    private fun init() {

        // Injection has to come before inflation because the StatisticAdapter built below needs
        // logbookOrderHelper and userTherapyStore.
        val injectorStore: InjectorStore = Injectors
        (injectorStore.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        inflate(context, R.layout.list_item_header_type1, this)
        statisticsDetails =
            findViewById(R.id.logbook_list_sectionheader_statistics_details)
        statisticsDetails.setHasFixedSize(true)
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        statisticsDetails.layoutManager = llm
        statisticAdapter = StatisticAdapter(context, logbookOrderHelper, userTherapyStore)
        statisticsDetails.adapter = statisticAdapter

        // Accumulating dX turns later absolute scroll requests into relative ones; for example,
        // after 120 px of scrolling, a request to reach 200 scrolls by only 80.
        statisticsDetails.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                viewScrolled += dX
            }
        })

        todayTextView = findViewById(R.id.logbook_list_sectionheader_today_text)
        todayIconView = findViewById(R.id.logbook_list_sectionheader_today_icon)
        btnShowDetails = findViewById(R.id.logbook_list_sectionheader_btn_show_details)
        // Collapsing only hides the strip; expanding first computes stale details, then notifies
        // the listener, then shows the strip.
        btnShowDetails.setOnClickListener {
            if (statisticsDetails.visibility == View.VISIBLE) {
                statisticsDetails.visibility = View.GONE
                btnShowDetails.setText(R.string.MS_ICON_FONT_DOWN)
                onStatisticExpandListener?.onStatisticExpand(false)
            } else {
                if (!detailsCalculated) {
                    if (currentPeriod == Statistic.Period.DAY) {
                        calcDetails()
                    } else {
                        calcDetails(currentStatistic)
                    }
                }
                onStatisticExpandListener?.onStatisticExpand(true)
                statisticsDetails.visibility = View.VISIBLE
                btnShowDetails.setText(R.string.MS_ICON_FONT_UP)
            }
        }
    }

    /**
     * Binds the header to a single entry; a direction of -1 hides the icon, and any other value is
     * used directly as the rotation in degrees.
     */
    fun initView(logEntry: LogEntry, direction: Int) {

        detailsCalculated = false
        entryDayStartEpoch = logEntry.getEntryDayStartEpochCurrentTimezone()
        btnShowDetails.setText(R.string.MS_ICON_FONT_DOWN)
        statisticsDetails.visibility = View.GONE

        todayTextView.text = dateTimeFormatter.formatDayHeaderDate(logEntry.dateWithOffset.toZonedDateTime())

        // dateOfEntry is in seconds, hence the * 1000 for DateUtils' milliseconds; a missing date
        // or today's date leaves the icon text blank.
        if (logEntry.dateOfEntry == null || DateUtils.isToday(logEntry.dateOfEntry!!.toLong() * 1000)) {
            todayIconView.text = ""
        } else {
            todayIconView.setText(R.string.MS_ICON_FONT_TRENDUP)
        }

        // The listener is set again on every bind, so it always reports the dayOfEntry of the
        // entry currently shown.
        todayTextView.setOnClickListener {
            onDateClickedListener?.onDateClicked(logEntry.dayOfEntry)
        }

        if (direction == -1) {
            todayIconView.visibility = View.INVISIBLE
        } else {
            todayIconView.visibility = View.VISIBLE
            todayIconView.rotation = direction.toFloat()
        }
    }

    /**
     * Binds the header to an aggregated statistic and returns the background colour it applied, so
     * the caller can reuse it.
     */
    fun initView(statistic: Statistic): Int {

        detailsCalculated = false
        currentStatistic = statistic

        todayTextView.text = DateRepresentationHelper.getStatisticDateRepresentation(context, statistic)
        btnShowDetails.setText(R.string.MS_ICON_FONT_DOWN)
        statisticsDetails.visibility = View.GONE

        val avgEntry = AverageLogEntry.getAverageEntryFromStatistic(statistic)

        val bloodGlucoseFormatter = BloodGlucoseFormatter(context)
        bloodGlucoseFormatter.setLogEntry(avgEntry)

        // Grey when the average entry has no blood glucose value; otherwise the formatter picks
        // the colour from the value.
        val bloodGlucoseMeasurementColor = if (avgEntry.bloodGlucoseMeasurement == null) {
            ContextCompat.getColor(context, R.color.ui_grey_30)
        } else {
           bloodGlucoseFormatter.valueColorFromValue
        }

        val bloodGlucoseIconDirection
            = bloodGlucoseFormatter.getIconDirection()

        // Same rule as the day header: -1 hides the icon, and other values rotate it.
        if (bloodGlucoseIconDirection == -1) {
            todayIconView.rotation = bloodGlucoseIconDirection.toFloat()
            todayIconView.visibility = View.INVISIBLE
        } else {
            todayIconView.visibility = View.VISIBLE
            todayIconView.rotation = bloodGlucoseIconDirection.toFloat()
        }

        setBackgroundColor(bloodGlucoseMeasurementColor)

        return bloodGlucoseMeasurementColor
    }

    /**
     * Final step shared by both paths, which hands the average to the adapter only once until
     * detailsCalculated is cleared.
     */
    private fun calcDetails(avgEntry: AverageLogEntry?) {
        if (detailsCalculated) return
        statisticAdapter.refresh(avgEntry!!)
        detailsCalculated = true
    }

    private fun calcDetails(statistic: Statistic?) {
        calcDetails(AverageLogEntry.getAverageEntryFromStatistic(statistic))
    }

    /**
     * scrolled is an absolute offset; for example, with viewScrolled 50 and scrolled 30 this calls
     * scrollBy(-20, 0), and onScrolled then adds the actual delta back into viewScrolled.
     */
    fun scrollStatisticView(scrolled: Int) {
        statisticsDetails.scrollBy(scrolled - viewScrolled, 0)
    }

    /**
     * Calculates the statistic values of the entry's day and hands them to the statistic adapter.
     */
    fun calcDetails() {

        if (detailsCalculated) {
            return
        }

        var avgEntry: AverageLogEntry? = null

        val criteria = searchCriteria
        if (criteria == null) {
            val logEntriesMath = LogEntriesMath(
                bloodGlucoseMeasurementStore,
                dataService,
                pumpBasalRateConfigRepository,
                stepRepo
            )
            try {
                // The window is one day: 60 * 60 * 24 = 86400 seconds starting at
                // entryDayStartEpoch.
                logEntriesMath.setUp(entryDayStartEpoch, (60 * 60 * 24).toLong())
                avgEntry = AverageLogEntry.getAverageEntryFromMath(logEntriesMath)
            } catch (e: SQLException) {
                Log.logNonFatalCrash("Failed to setup log entries math")
                // Returning here leaves detailsCalculated false, so the next expand tries again.
                return
            }
        } else {
            // Appends the half-open interval [dayStart, dayStart + 86400) to the caller's
            // selection, which is concatenated unchanged.
            val selection = criteria.selection + " AND date_of_entry >= ? AND date_of_entry < ?"
            val columns = arrayOf("id")
            val dayStartEpoch = entryDayStartEpoch.toString()
            // When search criteria are set, their argument list must be non-null. The day's start
            // and end are appended for the two placeholders added to the selection.
            val args: Array<String> = (criteria.selectionArguments!! + listOf(
                dayStartEpoch,
                (entryDayStartEpoch + (60 * 60 * 24).toLong()).toString()
            )).toTypedArray()
            val qb = SQLiteQueryBuilder()
            qb.tables = criteria.inTables
            // DISTINCT yields each id once, even when inTables joins several rows per entry.
            qb.isDistinct = true
            val cursor = qb.query(
                dataService.readableDatabase,
                columns,
                selection,
                args,
                null,
                null,
                "date_of_entry_local DESC",
                null
            )
            // An empty cursor leaves ids empty, so the entry lookup receives an empty list.
            val ids = ArrayList<String>()
            if (cursor.moveToFirst()) {
                do {
                    ids.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
            val logEntriesMath = LogEntriesMath(
                bloodGlucoseMeasurementStore,
                dataService,
                pumpBasalRateConfigRepository,
                stepRepo
            )
            try {
                // The entries loaded by id are passed to setUp together with the same one-day
                // window as the unfiltered path.
                logEntriesMath.setUp(
                    dataService.logEntriesDao.getLogEntriesIn(ids, false),
                    entryDayStartEpoch,
                    (60 * 60 * 24).toLong()
                )
            } catch (e: SQLException) {
                // In this path a setup failure is only logged, and the average below is still
                // taken from logEntriesMath.
                Log.logNonFatalCrash("Failed to setup log entries math")
            }
            avgEntry = AverageLogEntry.getAverageEntryFromMath(logEntriesMath)
            cursor.close()
        }

        calcDetails(avgEntry)

        detailsCalculated = true
    }

    class SearchCriteria {
        @JvmField
        var inTables: String? = null
        @JvmField
        var selection: String? = null
        @JvmField
        var selectionArguments: List<String>? = null
    }

    /**
     * Receives the dayOfEntry value of the entry bound in the log-entry initView.
     */
    interface OnDateClickedListener {
        fun onDateClicked(dayEpochStart: Long?)
    }

    /**
     * Called with true after details are computed and before the strip is shown, and with false
     * after the strip is hidden.
     */
    interface OnStatisticExpandListener {
        fun onStatisticExpand(expand: Boolean)
    }

}
