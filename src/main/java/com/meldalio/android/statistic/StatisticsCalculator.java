/*
 * Declares the contract for a statistics recalculation service. Callers mark single days dirty,
 * request a recalculation of everything, and ask whether work is running. Listeners hear each
 * start and each finish, along with its full-scan flag.
 */
package com.meldalio.android.statistic;

public interface StatisticsCalculator {

    void addOnStatisticCalculateListener(StatisticsCalculator.OnStatisticCalculateListener listener);

    void removeOnStatisticCalculateLstener(StatisticsCalculator.OnStatisticCalculateListener listener);

    void putDirtyDay(Long day);

    boolean isCalculating();

    boolean isTaskFullScan();

    void recalculateAll(boolean forceFullScan);

    enum PendingCalculation {
        FORCE_FULL_SCAN, RECALCULATE
    }

    interface OnStatisticCalculateListener {
        void onStartCalculate(boolean isFullScan);

        void onCalculateFinished(boolean isFullScan);
    }

}
