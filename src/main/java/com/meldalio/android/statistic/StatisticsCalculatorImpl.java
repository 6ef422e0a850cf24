/*
 * Coordinates statistics recalculation by running one CalculateTask at a time, taking a fresh task
 * from the injected provider for each run. Callers record changed days with putDirtyDay and then
 * call recalculateAll. That either scans only those days, or does a full scan when preferences
 * record no completed full scan or one is forced. A request made while a task runs is folded into
 * a single pending follow-up, which starts from the task's finish callback; otherwise that
 * callback stores the full-scan flag and notifies the registered listeners.
 */
package com.meldalio.android.statistic;

import android.content.Context;
import android.os.AsyncTask;

import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

public class StatisticsCalculatorImpl implements StatisticsCalculator {

  public static final String TAG = StatisticsCalculatorImpl.class.getSimpleName();

  private final List<OnStatisticCalculateListener> onStatisticCalculateListeners = new ArrayList<>();
  /**
   * Distinct day keys collected by putDirtyDay; the list is cleared only when a full scan starts.
   */
  private final List<Long> dirtyDays = new ArrayList<>();

  private final Context context;
  private final Provider<CalculateTask> calculateTaskProvider;

  /**
   * At most one queued follow-up run; null means nothing is queued.
   */
  private PendingCalculation pendingCalculation = null;
  private CalculateTask calculateTask = null;

  public StatisticsCalculatorImpl(Context context, Provider<CalculateTask> calculateTaskProvider) {
    this.context = context;
    this.calculateTaskProvider = calculateTaskProvider;
  }

  @Override
  public void addOnStatisticCalculateListener(OnStatisticCalculateListener onStatisticCalculateListener) {
    this.onStatisticCalculateListeners.add(onStatisticCalculateListener);
  }

  @Override
  public boolean isCalculating() {
    // Only a task in RUNNING state counts, so a task that was built but never executed, or one
    // that has finished, lets recalculateAll start a new run.
    return (calculateTask != null) && (calculateTask.getStatus() == AsyncTask.Status.RUNNING);
  }

  @Override
  public boolean isTaskFullScan() {
    return (calculateTask != null) && calculateTask.isCalcAll();
  }

  @Override
  public void putDirtyDay(Long day) {
    // Nulls are ignored and duplicates skipped, so each day appears in the list at most once.
    if (day == null) {
      return;
    } else if (!dirtyDays.contains(day)) {
      dirtyDays.add(day);
    }
  }

  @Override
  public void recalculateAll(final boolean forceFullScan) {
    if (isCalculating()) {
      // queue a follow-up run; a pending full scan is never downgraded
      if (pendingCalculation != PendingCalculation.FORCE_FULL_SCAN) {
        // For example, a queued RECALCULATE followed by a request with false stays RECALCULATE, a
        // request with true upgrades it to FORCE_FULL_SCAN, and a later false leaves that in
        // place.
        pendingCalculation = forceFullScan ? PendingCalculation.FORCE_FULL_SCAN : PendingCalculation.RECALCULATE;
      }
    } else {
      calculateTask = calculateTaskProvider.get();
      calculateTask.setTaskListener(new CalculateTask.TaskListener() {
        @Override
        public void onStarted(boolean fullScan) {
          for (OnStatisticCalculateListener onStatisticCalculateListener : onStatisticCalculateListeners) {
            onStatisticCalculateListener.onStartCalculate(fullScan);
          }
        }

        @Override
        public void onFinished(boolean successful) {
          // The queued request is cleared before the recursive call, so the new run's own finish
          // does not loop; listeners get no onCalculateFinished for the run being superseded.
          if (pendingCalculation != null) {
            final boolean nextForceFullScan = pendingCalculation == PendingCalculation.FORCE_FULL_SCAN;
            pendingCalculation = null;
            recalculateAll(nextForceFullScan);
          } else {
            // isTaskFullScan still reads the task that just finished here, so the stored flag is
            // set only after a successful full scan.
            if (successful && isTaskFullScan()) {
              PreferencesHelperCore.setStatisticFullScaned(context, true);
            }

            for (OnStatisticCalculateListener onStatisticCalculateListener : onStatisticCalculateListeners) {
              onStatisticCalculateListener.onCalculateFinished(successful, isTaskFullScan());
            }
          }
        }
      });

      // The incremental path needs a previously completed full scan and no forced rescan.
      if (PreferencesHelperCore.hasStatisticFullScaned(context) && !forceFullScan) {

        if (!dirtyDays.isEmpty()) {
          // The task gets a separate copy, so later putDirtyDay calls do not change the list it is
          // working on.
          final List<Long> daysToCalc = CollectionsKt.toList(dirtyDays);
          calculateTask.setDaysDirty(daysToCalc);

          // The stored flag is cleared before the incremental run and is set again only by a
          // successful full scan in onFinished.
          PreferencesHelperCore.setStatisticFullScaned(context, false);

          for (OnStatisticCalculateListener onStatisticCalculateListener : onStatisticCalculateListeners) {
            onStatisticCalculateListener.onStartCalculate(false);
          }

          calculateTask.setCalcAll(false);

          calculateTask.execute();
        }
      } else {
        // A full scan recalculates every day, so the collected dirty days are dropped.
        dirtyDays.clear();

        PreferencesHelperCore.setStatisticFullScaned(context, false);

        calculateTask.setCalcAll(true);

        calculateTask.execute();
      }
    }
  }

  @Override
  public void removeOnStatisticCalculateListener(OnStatisticCalculateListener onStatisticCalculateListener) {
    this.onStatisticCalculateListeners.remove(onStatisticCalculateListener);
  }
}
