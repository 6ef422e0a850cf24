package com.meldalio.common.legacy.analysis;

public interface StatisticsCalculator {
    /**
     * While the listener is registered it will receive notifications when the calculator is active
     */
    void addOnStatisticCalculateListener(OnStatisticCalculateListener listener);

    /**
     * Removes the listener so it no longer receives notifications.
     */
    void removeOnStatisticCalculateListener(OnStatisticCalculateListener listener);

    /**
     * Whether the StatisticsCalculator is currently working or not
     */
    boolean isCalculating();

    /**
     * If a calculation is currently running (@see {@link #isCalculating()}) then it tells whether it
     * is a full scan or not.
     * @return true if running calculation is a full scan
     */
    boolean isTaskFullScan();

    /**
     * Recalculates the statistics over all data.
     * Data does not have to be marked "dirty"
     */
    void recalculateAll(boolean cancelCurrentTask);

    /**
     * Marks the given day as "dirty" so that its statistics get recalculated.
     */
    void putDirtyDay(Long dayId);

    /**
     * Separates a forced full scan from a plain recalculation. Keep it in step with the full-scan
     * flag the listener receives.
     */
    enum PendingCalculation {
        FORCE_FULL_SCAN,
        RECALCULATE
    }

    /**
     * Callbacks report whether the calculation is a full scan, the same distinction isTaskFullScan
     * exposes while one is running.
     */
    interface OnStatisticCalculateListener {
        void onStartCalculate(boolean isFullScan);
        void onCalculateFinished(boolean isFullScan);
    }
}
