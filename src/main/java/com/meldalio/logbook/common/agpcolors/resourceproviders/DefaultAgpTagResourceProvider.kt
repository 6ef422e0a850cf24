/*
 * Gives the string ids for the hyper and hypo feeling tags, using the hyperglycemia/hypoglycemia
 * wording under AGP and the context_* strings otherwise. Each getter re-checks the flag.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.logbook.common.strings.R

class DefaultAgpTagResourceProvider(
    private val isAgpEnabled: IsAgpEnabledUseCase,
) : AgpResourceProvider.Tag {

    override val hyperFeelingLabel: Int
        get() = if (isAgpEnabled()) R.string.hyperglycemiaFeeling else R.string.context_hyper_feeling

    override val hypoFeelingLabel: Int
        get() = if (isAgpEnabled()) R.string.hypoglycemiaFeeling else R.string.context_hypo_feeling
}
