/*
 * Exposes the set of rules that together define one kind of sufficiency.
 */
package com.meldalio.cgm.common.datasufficiency

import com.meldalio.cgm.common.datasufficiency.rules.Rule

interface DataSufficiencyType {
    val rules: Set<Rule>
}
