/*
 * Restates five screen accessors of PatternsComposeInjector as overrides with the same return
 * types, so an implementation of this interface can be handed out wherever that injector is
 * expected.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns

import com.meldalio.cgm.feature.pattern.android.PatternsComposeInjector
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailScreen
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsScreen
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsScreen

interface PatternsComposeComponent : PatternsComposeInjector {
    override fun activityPatternDetailsScreen(): ActivityPatternDetailsScreen

    override fun activitySessionDetailScreen(): ActivitySessionDetailScreen

    override fun activityTirPatternDetailsScreen(): ActivityTirPatternDetailsScreen

    override fun learnMoreArticleDetailScreen(): LearnMoreArticleDetailScreen

    /**
     * The method name does not match its return type's name, but as an override it must keep the
     * injector's name, so renaming it here alone breaks compilation.
     */
    override fun nutritionPatternScreen(): NutritionPatternDetailsScreen
}
