/*
 * Supplies the title, instruction list and button text that BulletListViewModel copies into its
 * state on Initialize.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bulletlist

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.ui.components.instructionview.api.InstructionList

class BulletListViewFlowRes(
    val title: String,
    val instructions: InstructionList,
    val buttonText: String,
) : FlowRes
