/*
 * A FrameLayout that shows a monster image and ties its color, drawable and animations to today's
 * log entries and daily-goal points. Its dependencies are injected in init, and then it inflates
 * its layout. On attach it collects dailyGoalService.todayStateFlow on an IO scope. For each
 * emission it works out the changed entry and the glucose zone there, then switches to the UI
 * dispatcher to recolor the monster, swap the drawable, move the point circle, and start an
 * animation or hold it while animations are paused. Detach cancels that scope and clears the entry
 * baseline, and each animation end calls refresh to restore the static drawable.
 */
package com.meldalio.logbook.common.monster.tile

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.monster.R
import com.meldalio.logbook.common.monster.sound.MonsterSoundManager
import com.meldalio.logbook.common.monster.tile.animation.MonsterAnimation
import com.meldalio.logbook.common.monster.tile.animation.MonsterAnimationFactory
import com.meldalio.logbook.common.monster.tile.animation.MonsterAnimationModel
import com.meldalio.logbook.common.monster.tile.di.CommonMonsterInjector
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService
import com.meldalio.logbook.common.monster.tile.monstercontainer.MonsterContainer
import com.meldalio.measurement.glucose.extensions.average
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Implements the animation-end listener so that refresh runs once an animation finishes, putting
 * back the drawable that matches the goal state.
 */
class MonsterTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyle
), MonsterAnimation.OnMonsterAnimationEndListener {

    /**
     * These fields are filled by the inject call in init, so no member may read them before that
     * call has run.
     */
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var coreSharedPrefs: SharedPreferences
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    @Inject
    lateinit var monsterSoundManager: MonsterSoundManager
    @Inject
    lateinit var glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors
    @Inject
    lateinit var dailyGoalService: DailyGoalService
    @Inject
    lateinit var zoneDetector: GlucoseConcentrationZoneDetector

    /**
     * Set from outside; while it is null, point updates and refreshes skip the circle.
     */
    var monsterPointCircle: MonsterPointCircle? = null

    /**
     * Entries from the previous emission, used as the baseline for change detection. Null means no
     * baseline, so the first emission after an attach animates nothing.
     */
    private var cachedEntries: List<LogEntry>? = null
    /**
     * Points from the latest emission, or 0 before any. They decide the drawable, the click
     * animation and the input to the animation factory.
     */
    private var cachedPoints = 0

    private var monsterTextWatcher: MonsterTextWatcher? = null
    /**
     * The last color applied, which is also the color handed to the text watcher.
     */
    private var monsterColor = 0
    private var isStateless = false

    private lateinit var imageView: ImageView
    private lateinit var monsterAnimation: MonsterAnimation
    private lateinit var ioScope: CoroutineScope

    init {
        // The flag comes from the XML attribute, and the finally block recycles the TypedArray
        // even if reading it throws.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.MonsterTile, 0, 0)
        try {
            isStateless = array.getBoolean(R.styleable.MonsterTile_isStateless, false)
        } finally {
            array.recycle()
        }
        (Injectors.get(
            InjectorArgs(
                this,
                CommonMonsterInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CommonMonsterInjector).inject(this)
        // Set before initView, whose click handler passes this color to the text watcher.
        monsterColor = context.getColor(com.meldalio.resources.colors.R.color.mybrand)
        initView()

        // A stateless tile never subscribes to the flow, so this dark color stays fixed unless
        // something outside changes it.
        if (isStateless) {
            setMonsterColorRes(com.meldalio.resources.colors.R.color.mybranddark)
        }
    }

    private fun selectChangedEntry(originalEntries: List<LogEntry>?, newEntries: List<LogEntry>): LogEntry? {
        return selectChangedEntryInternal(originalEntries, newEntries)
    }

    /**
     * No earlier list gives null. Otherwise the entries that are new or differ from every earlier
     * one (equals covers all fields), the latest by date-time; removals alone give null.
     */
    private fun selectChangedEntryInternal(originalEntries: List<LogEntry>?, newEntries: List<LogEntry>): LogEntry? {
        if (originalEntries == null) return null
        // If the earlier list is [A, B] and the new one is [A, B2, C], B2 and C both fail the
        // contains check, and the one with the later dateTime wins. If the new list is only [A],
        // the filter is empty and the result is null.
        return newEntries.filter { it !in originalEntries }.maxByOrNull { it.dateTime }
    }

    private fun isMonsterAnimationRunning(): Boolean {
        return monsterAnimation.animationIsRunning()
    }

    var isAnimationsPaused: Boolean = false
        set(value) {
            field = value
            if (!value) {
                pendingAnimationEntry?.let {
                    // The held entry is cleared before animating, so a nested unpause cannot
                    // replay it twice.
                    pendingAnimationEntry = null
                    animateToLogEntry(it)
                }
            }
        }
    private var pendingAnimationEntry: LogEntry? = null

    private fun animateToLogEntry(logEntry: LogEntry) {
        // When the factory returns no model, the ticklish group plays instead. cachedPoints must
        // already hold the new points, which the flow handler sets first.
        val model = MonsterAnimationFactory.getAnimationFromLogEntry(
            logEntry, userPreferences, coreSharedPrefs, dailyGoalService, cachedPoints
        ) ?: MonsterAnimationGroups.ticklish

        monsterAnimation.startMonsterAnimation(model)

        model.textId?.let {
            monsterTextWatcher?.onMonsterText(this, context.getString(it), monsterColor)
        }
    }

    /**
     * Update the monster drawable based on the current goal progress.
     */
    private fun updateMonsterImage(pointsToday: Int = cachedPoints): Boolean {
        // The drawable is not swapped during an animation. The false result tells refresh to skip
        // invalidate, and the animation-end callback refreshes later.
        if (isMonsterAnimationRunning()) return false

        // With a dailyGoal of 10, 10 or more points show the tamed drawable and 9 shows the normal
        // one. A stateless tile always shows the normal one.
        if (pointsToday >= dailyGoalService.dailyGoal && !isStateless) {
            imageView.setImageResource(R.drawable.monster_tamed3_1_21)
        } else {
            imageView.setImageResource(R.drawable.monster_normal_01)
        }

        return true
    }

    private fun findMonsterContainer(): MonsterContainer? {
        // findFragment throws when the view is not hosted by a fragment, and runCatching turns
        // that into null. The loop then climbs the parent fragments until one is a
        // MonsterContainer.
        var fragment: Fragment? = runCatching {
            findFragment<Fragment>()
        }.getOrNull()
        while (fragment != null) {
            if (fragment is MonsterContainer) return fragment
            fragment = fragment.parentFragment
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findMonsterContainer()?.registerMonster(this)
        // A new scope is made on every attach because detach cancels the previous one. The
        // SupervisorJob keeps a failed child from cancelling the scope.
        ioScope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

        if (!isStateless) {
            dailyGoalService.todayStateFlow
                .filterNotNull()
                .onEach { (logEntries, newPoints) ->
                    cachedPoints = newPoints

                    // The baseline must be read here, before it is replaced a few lines below.
                    val changedEntry = selectChangedEntry(cachedEntries, logEntries)
                    val zone =
                        zoneDetector.getGlucoseZone(logEntries.mapNotNull { it.bloodGlucose }.average())
                    cachedEntries = logEntries

                    // View calls must run on the UI dispatcher, since the collection itself runs
                    // on the IO dispatcher.
                    withContext(dispatcherProvider.ui) {
                        // The lambda supplies mybranddark for the color lookup of the detected
                        // zone.
                        setMonsterColorRes(glucoseConcentrationZoneColors.getColor(zone) {
                            com.meldalio.resources.colors.R.color.mybranddark
                        })
                        updateMonsterImage(newPoints)
                        monsterPointCircle?.animToGoalPoints(newPoints)

                        if (changedEntry != null) {
                            // While animations are paused, only the newest changed entry is kept
                            // and older held entries are dropped.
                            if (!isAnimationsPaused) {
                                animateToLogEntry(changedEntry)
                            } else {
                                pendingAnimationEntry = changedEntry
                            }
                        }
                    }
                }
                .launchIn(ioScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the baseline keeps the first emission after a reattach from animating entries
        // that changed while detached.
        cachedEntries = null
        ioScope.cancel()
    }

    private fun initView() {
        // Drawing is turned on so that invalidate from refresh redraws this layout.
        setWillNotDraw(false)
        inflate(getContext(), R.layout.tile_monster, this)
        imageView = findViewById<View>(R.id.image) as ImageView
        // The tint multiplies the drawable by mybrand until a zone color or an explicit color
        // replaces it.
        imageView.setColorFilter(
            context.getColor(com.meldalio.resources.colors.R.color.mybrand),
            PorterDuff.Mode.MULTIPLY
        )
        monsterAnimation = MonsterAnimation(context, imageView, monsterSoundManager)
        monsterAnimation.setOnMonsterAnimationEndListener(this)
        setOnClickListener {
            // Taps are ignored while an animation runs. A stateless tile plays ticklish without
            // text, and otherwise the tamed group plays once cachedPoints reaches the daily goal.
            if (!isMonsterAnimationRunning()) {
                if (isStateless) {
                    monsterAnimation.startMonsterAnimation(MonsterAnimationGroups.ticklish)
                } else {
                    val animationGroup = when {
                        cachedPoints >= dailyGoalService.dailyGoal -> MonsterAnimationGroups.tamed
                        else -> MonsterAnimationGroups.ticklish
                    }

                    monsterAnimation.startMonsterAnimation(animationGroup)

                    animationGroup.textId?.let {
                        monsterTextWatcher?.onMonsterText(this, context.getString(it), monsterColor)
                    }
                }
            }
        }
        // This must follow the creation of monsterAnimation, because updateMonsterImage queries
        // it.
        refresh()
    }

    override fun onMonsterAnimationEnd() {
        refresh()
    }

    fun refresh() {
        monsterPointCircle?.refresh()
        // The view is invalidated only when the drawable was actually updated.
        if (updateMonsterImage()) invalidate()
    }

    fun run(mirror: Boolean) {
        // Whatever is playing is stopped before the runner model starts, mirrored when asked.
        monsterAnimation.stop()
        monsterAnimation.startMonsterAnimation(MonsterAnimationModel("runner"), mirror)
    }

    fun setMonsterColor(@ColorInt monsterColor: Int) {
        var color = monsterColor
        // On World Diabetes Day the passed color is replaced, and the replacement is also stored
        // for the text watcher.
        if (CurrentTime.nowZonedDateTime.isWorldDiabetesDay) {
            color = context.getColor(com.meldalio.resources.colors.R.color.mypressuredark)
        }
        this.monsterColor = color
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    fun setMonsterColorRes(@ColorRes colorRes: Int) {
        setMonsterColor(context.getColor(colorRes))
    }

    fun setMonsterTextWatcher(textWatcher: MonsterTextWatcher?) {
        monsterTextWatcher = textWatcher
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda to setMonsterTextWatcher.
     */
    fun interface MonsterTextWatcher {
        fun onMonsterText(monsterTile: MonsterTile, text: String, color: Int)
    }
}
