/*
 * Holds string constants used as test tags for the article detail screen's header, content image
 * and back button.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore

object LearnMoreArticleDetailViewTestTag {
    const val ARTICLE_HEADER = "learn-more-article-detail-header"
    const val CONTENT_IMAGE = "learn-more-article-detail-content-image"
    const val BACK_BUTTON = "learn-more-article-detail-back-button"
}
