// Stand-in for the Jello design system's jelloContainerColors() (the maker's design-system library, not served
// anywhere): the container colours provided at this point of the composition.
package jello

import androidx.compose.runtime.Composable
import app.ui.theme2.JelloContainerColors
import jellocolors.ColorTokens

@Composable
fun jelloContainerColors(): JelloContainerColors = ColorTokens.current
