/*
 * Extension predicates answer questions about an InsulinPropertyOrigin by comparing its
 * timeOrigin, amountOrigin and brandOrigin against the PropertyOrigin values MISSING, APP_MANUAL
 * and APP_SETTING. For each property, the contains check and the misses check give opposite
 * answers. The aggregate checks are built from the single-property ones, so changing a single
 * check also changes containsAll, missesSomething or wasManuallyChanged.
 */
package com.meldalio.common.entity.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin.APP_MANUAL
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin.APP_SETTING
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin.MISSING

fun InsulinPropertyOrigin.brandProvidedViaAppSetting(): Boolean = brandOrigin == APP_SETTING

/**
 * True only when none of the three origins is MISSING, which makes it the opposite of
 * missesSomething.
 */
fun InsulinPropertyOrigin.containsAll(): Boolean =
    this.containsTime() && this.containsAmount() && this.containsBrand()

fun InsulinPropertyOrigin.containsAmount(): Boolean = amountOrigin != MISSING

fun InsulinPropertyOrigin.containsBrand(): Boolean = brandOrigin != MISSING

fun InsulinPropertyOrigin.containsTime(): Boolean = timeOrigin != MISSING

/**
 * True as soon as any one origin is APP_MANUAL, APP_SETTING or MISSING, and false only when all
 * three carry some other origin.
 */
fun InsulinPropertyOrigin.isParentEntryEditable(): Boolean = timeOrigin == APP_MANUAL
    || timeOrigin == APP_SETTING
    || timeOrigin == MISSING
    || amountOrigin == APP_MANUAL
    || amountOrigin == APP_SETTING
    || amountOrigin == MISSING
    || brandOrigin == APP_MANUAL
    || brandOrigin == APP_SETTING
    || brandOrigin == MISSING

fun InsulinPropertyOrigin.missesAmount(): Boolean = amountOrigin == MISSING

fun InsulinPropertyOrigin.missesBrand(): Boolean = brandOrigin == MISSING

fun InsulinPropertyOrigin.missesSomething(): Boolean = missesTime() || missesAmount() || missesBrand()

fun InsulinPropertyOrigin.missesTime(): Boolean = timeOrigin == MISSING

fun InsulinPropertyOrigin.wasAmountManuallyChanged(): Boolean = amountOrigin == APP_MANUAL

fun InsulinPropertyOrigin.wasBrandManuallyChanged(): Boolean = brandOrigin == APP_MANUAL

fun InsulinPropertyOrigin.wasManuallyChanged(): Boolean = wasTimeManuallyChanged() || wasAmountManuallyChanged() || wasBrandManuallyChanged()

fun InsulinPropertyOrigin.wasTimeManuallyChanged(): Boolean = timeOrigin == APP_MANUAL
