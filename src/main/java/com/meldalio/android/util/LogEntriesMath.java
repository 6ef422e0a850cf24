/*
 * Computes summary statistics over a list of log entries: the blood glucose mean, population
 * variance and standard deviation, counts of readings at or above the high limit and at or below
 * the low limit, and totals of bolus units, carbohydrates and exercise minutes. Each result is
 * cached in a field on first use, with zero meaning "not computed", so a zero result is recomputed
 * on every call. Deviation builds on variance, which builds on the average, and the average pass
 * also fills the hyper and hypo counts. Once a nonzero value is cached, later changes to the list
 * are not reflected.
 */
package com.meldalio.android.util;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;

import java.util.List;

public class LogEntriesMath {

    private float mAverageMgDl = 0;
    private float mVarianceMgDl = 0;
    private float mDeviationMgDl = 0;
    private float mBolusSum = 0;
    private float mCarbsSum = 0;
    private int mActivitySum = 0;
    /**
     * -1 marks the counts as not yet computed, which makes getHypers and getHypos run the average
     * pass.
     */
    private int mHypers = -1;
    private int mHypos = -1;

    /**
     * The limits are copied once in the constructor, so later changes to the settings do not
     * affect the counts.
     */
    private float mBloodGlucoseHighMgDl;
    private float mBloodGlucoseLowMgDl;

    private List<LogEntry> mLogEntries;
    private final TherapySettings mSettings;

    
    public LogEntriesMath(List<LogEntry> logEntries, TherapySettings settings) {
        mLogEntries = logEntries;
        mSettings = settings;
        mBloodGlucoseHighMgDl = settings.getBloodGlucoseHighMgDl();
        mBloodGlucoseLowMgDl = settings.getBloodGlucoseLowMgDl();
    }
    
    /**
     * A zero average stays zero in either unit; only a nonzero mg/dl value is converted.
     */
    public float getBloodGlucoseAverage() {
        mAverageMgDl = getBloodGlucoseAverageMgDl();
        // values are stored in mg/dl; 18.0182 converts to mmol/l
        return (mAverageMgDl != 0) ? ((mSettings.isUnitMgDl()) ? mAverageMgDl : mAverageMgDl/18.0182F) : 0;
    }

    public boolean hasBloodGlucoseValue() {
        for (LogEntry log : mLogEntries) {
            Float value = log.getBloodGlucoseMeasurement();
            if (value != null && !value.isNaN()) return true;
        }
        return false;
    }

    public float getBloodGlucoseAverageMgDl() {
        if (mAverageMgDl != 0) return mAverageMgDl;
        // The counts are reset before the empty check, so an empty list reports 0 hypers and 0
        // hypos rather than -1.
        mHypers = 0;
        mHypos = 0;
        if (mLogEntries.size() == 0) return 0;
        
        float temp=0;
        int cnt=0;
        for (LogEntry log : mLogEntries) {
            Float value = log.getBloodGlucoseMeasurement();
            
            // Null, zero and NaN readings count as missing and are left out of both the mean and
            // the counts; for example, readings 100, 0 and 200 give a mean of 150.
            if (value == null || value.floatValue() == 0 || value.isNaN()) continue;
            
            temp += value;
            cnt++;
            // A reading exactly at the high limit counts as a hyper, and the else keeps any
            // reading from counting as both.
            if (value>=mBloodGlucoseHighMgDl) {
                mHypers++;
            } else if (value<=mBloodGlucoseLowMgDl) {
                mHypos++;
            }
        }
        if (cnt > 0) mAverageMgDl = temp/(float)cnt;
        return mAverageMgDl;
    }

    public float getBloodGlucoseVarianc() {
        mVarianceMgDl = getBloodGlucoseVarianceMgDl();
        // Variance is in squared units, so the mmol/l conversion divides by the factor squared.
        return (mVarianceMgDl != 0) ? ((mSettings.isUnitMgDl()) ? mVarianceMgDl : mVarianceMgDl/(18.0182F*18.0182F)) : 0;
    }

    public float getBloodGlucoseVarianceMgDl() {
        if (mVarianceMgDl != 0) return mVarianceMgDl;
        
        if (mLogEntries.size() == 0) return 0;
        
        mAverageMgDl = getBloodGlucoseAverageMgDl();
        
        float temp=0;
        int cnt=0;
        for (LogEntry log : mLogEntries) {
            
            Float value = log.getBloodGlucoseMeasurement();
            if (value == null || value.floatValue() == 0 || value.isNaN()) continue;
            
            // This divides by the count, not count minus one: readings 100 and 200 with mean 150
            // give (2500+2500)/2 = 2500, so the deviation is 50.
            temp += ((mAverageMgDl-value)*(mAverageMgDl-value));
            cnt++;
        }
        if (cnt > 0) mVarianceMgDl = temp/(float)cnt;
        
        return mVarianceMgDl;
    }

    public float getBloodGlucoseDeviation() {
        mDeviationMgDl = getBloodGlucoseDeviationMgDl();
        return (mDeviationMgDl != 0) ? ((mSettings.isUnitMgDl()) ? mDeviationMgDl : mDeviationMgDl/18.0182F) : 0;
        
    }

    public float getBloodGlucoseDeviationMgDl() {
        if (mDeviationMgDl != 0) return mDeviationMgDl;
        
        if (mVarianceMgDl==0) mVarianceMgDl = getBloodGlucoseVarianceMgDl();
        
        if (mVarianceMgDl == 0) return 0;
        
        // The variance is nonzero at this point, so this call returns the cached field without
        // another pass.
        mDeviationMgDl = (float) Math.sqrt(getBloodGlucoseVarianceMgDl());
        
        return mDeviationMgDl;
    }
    
    public int getHypers() {
        if (mHypers == -1) getBloodGlucoseAverageMgDl();// in der methode wird auch init von hyper und hypo variable vorgenommen
        return mHypers;
    }

    public int getHypos() {
        if (mHypos == -1) getBloodGlucoseAverageMgDl();// in der methode wird auch init von hyper und hypo variable vorgenommen
        return mHypos;
    }

    
    public float getBolusSum() {
        // One entry may add both pump and pen units.
        if (mBolusSum != 0) return mBolusSum;
        for (LogEntry log : mLogEntries) {
            Float value = log.getPumpBolusNormalUnits();
            if (value != null && value.floatValue() != 0 && !value.isNaN()) mBolusSum += value;
            value = log.getPenBolusInjectionUnits();
            if (value != null && value.floatValue() != 0 && !value.isNaN()) mBolusSum += value;
        }
        return mBolusSum;
    }

    public int getActivityDurationSum() {
        if (mActivitySum != 0) return mActivitySum;
        for (LogEntry log : mLogEntries) {
            Integer value = log.getExerciseDuration();
            if (value != null && value.intValue() != 0) mActivitySum += value;
        }
        return mActivitySum;
    }

    public float getCarbsSum() {
        if (mCarbsSum != 0) return mCarbsSum;
        for (LogEntry log : mLogEntries) {
            // Unlike the other sums, only null and zero are skipped here.
            Float value = log.getMealCarbohydrates(mSettings);
            if (value != null && value.floatValue() != 0) mCarbsSum += value;
        }
        return mCarbsSum;
    }
    
}
