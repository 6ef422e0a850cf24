package com.meldalio.ui.base.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionalTest {

    private val chain = Modifier.testTag("card").padding(1.dp)

    @Test
    fun theChosenBranchIsAppendedToTheChainAndNeverSeesIt() {
        assertEquals(chain.then(Modifier.padding(4.dp)), chain.conditional(true) { padding(4.dp) })
        assertEquals(chain.then(Modifier.padding(2.dp)), chain.conditional(false, { padding(2.dp) }) { padding(4.dp) })
        // without an else branch the chain stays as it is, and a branch that returns its receiver adds nothing
        assertEquals(chain, chain.conditional(false) { padding(4.dp) })
        assertEquals(chain, chain.conditional(true) { this })
    }
}
