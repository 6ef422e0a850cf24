/*
 * Supplies the pattern feature's detail screens through one parameterless factory method per
 * screen, covering activity, nutrition, session, learn-more article and time-in-range views. Only
 * the return types are fixed here. How each screen is built, and whether a call gives a fresh
 * instance, depends on the implementation.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsScreen
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsScreen

interface PatternsComposeInjector {
    fun activityPatternDetailsScreen(): ActivityPatternDetailsScreen
    fun nutritionPatternScreen(): NutritionPatternDetailsScreen
    fun activitySessionDetailScreen(): ActivitySessionDetailScreen
    fun learnMoreArticleDetailScreen(): LearnMoreArticleDetailScreen
    fun activityTirPatternDetailsScreen(): ActivityTirPatternDetailsScreen
}
