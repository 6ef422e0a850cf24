/*
 * Provides the two brand categories that the category sheets offer, Bolus and Basal.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

enum class BrandCategory { Bolus, Basal }
