/*
 * Renders a scrollable test screen that shows the fields of an outgoing request taken from
 * MdiamViewModel.State, lets the user switch wildcard certificates on or off, sends the request,
 * and shows the response. Data moves one way: everything shown is read from state, and user input
 * goes back only through onAction. The view keeps no state of its own apart from its scroll
 * position. The wildcard flag sets the toggle and also changes the health device section. The
 * response area shows either the last exception or the list of certificates.
 */
package com.meldalio.logbook.feature.testsection.mdiam

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioHorizontalDivider
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioToggle
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Lays out one label and value pair across the full width, with SpaceBetween pushing the label to
 * the left edge and the value to the right edge.
 */
@Composable
private fun MdiamRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        MeldaLioText(
            text = label,
            style = MeldaLioTheme.typography.body
        )

        MeldaLioText(
            text = value,
            style = MeldaLioTheme.typography.body
        )
    }
}

/**
 * onAction defaults to a no-op, so callers that only display state can leave it out, as Preview
 * does.
 */
@Composable
fun MdiamView(
    state: MdiamViewModel.State,
    onAction: (MdiamViewModel.Action) -> Unit = { },
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls along with it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(MeldaLioTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.Start,
    ) {
        MeldaLioText(
            text = "Request",
            style = MeldaLioTheme.typography.headline
        )

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        // The run block keeps dcdVersions and dcdInfo local to the phone section, so they cannot
        // clash with the names in the health device block.
        run {
            val dcdVersions = state.dcdVersions

            MeldaLioText(
                text = "Digital Connected Device Versions (Mobile Phone)",
                style = MeldaLioTheme.typography.subtitle
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))

            MdiamRow(
                label = "Hardware Versions",
                value = dcdVersions.hardwareVersion
            )
            MdiamRow(
                label = "Software Versions",
                value = dcdVersions.softwareVersion
            )
            MdiamRow(
                label = "Confware Versions",
                value = dcdVersions.confwareVersion
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))

            val dcdInfo = state.dcdInfo
            // The type id is shown through toString, while the instance id and manufacturer name
            // are unwrapped to their string fields.
            MdiamRow(
                label = "DcdTypeId",
                value = dcdInfo.dcdTypeId.toString()
            )
            MdiamRow(
                label = "DcdInstanceId",
                value = dcdInfo.dcdInstanceId.instanceId
            )
            MdiamRow(
                label = "DcdManufacturerName",
                value = dcdInfo.dcdManufacturerName.manufacturerName
            )
        }

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        run {
            // With the wildcard flag set, HdVersions.WILDCARD is shown in place of
            // state.hdVersions. The state values stay untouched, so turning the toggle off shows
            // them again.
            val hdVersions = if (state.requestWildcardCertificates) {
                HdVersions.WILDCARD
            } else {
                state.hdVersions
            }

            MeldaLioText(
                text = "Health Device Versions (CGM)",
                style = MeldaLioTheme.typography.subtitle,
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))

            MdiamRow(
                label = "Hardware Versions",
                value = hdVersions.hardwareVersion
            )
            MdiamRow(
                label = "Software Versions",
                value = hdVersions.softwareVersion
            )
            MdiamRow(
                label = "Confware Versions",
                value = hdVersions.confwareVersion
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))

            // Shows the type's toString followed by its numeric id in parentheses, so a type that
            // prints as X with id 7 reads "X(7)".
            MdiamRow(
                label = "HdTypeId",
                value = "${state.hdTypeId}(${state.hdTypeId.id})"
            )

            // In wildcard mode both the instance id and the nonce show "*", and the real state
            // values are hidden.
            if (state.requestWildcardCertificates) {
                MdiamRow(
                    label = "HdInstanceId",
                    value = "*",
                )
                MdiamRow(
                    label = "HdCertificateNonce",
                    value = "*",
                )
            } else {
                MdiamRow(
                    label = "HdInstanceId",
                    value = state.hdInstanceId
                )
                MdiamRow(
                    label = "HdCertificateNonce",
                    value = state.hdCertificateNonce.toString()
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MeldaLioText(
                text = "Request Wildcard Certificates",
                style = MeldaLioTheme.typography.subtitle
            )

            // The toggle only reflects state. A change is reported through onAction, and the
            // switch moves only after the handler updates requestWildcardCertificates.
            MeldaLioToggle(
                checked = state.requestWildcardCertificates,
                onCheckedChange = {
                    onAction(MdiamViewModel.Action.OnSetRequestWildcardCertificates(it))
                },
            )
        }

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))

        // SendRequest carries no payload, so the view shows nothing beyond the action for what the
        // request contains.
        MeldaLioButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Send Request",
            onClick = {
                onAction(MdiamViewModel.Action.SendRequest)
            }
        )

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        MeldaLioText(
            text = "Response",
            style = MeldaLioTheme.typography.headline,
        )

        // Copying the value into a local val lets the null check below smart-cast it.
        val lastException = state.lastException
        // Any exception replaces the whole certificate section, so a stale list is never shown
        // next to an error.
        if (lastException != null) {
            // A null message is turned by toString into the text "null".
            MeldaLioText(
                text = lastException.message.toString(),
                color = MeldaLioTheme.colors.error,
            )
        } else {

            // An empty list still shows "Certificates: 0", with no entries below it.
            MeldaLioText(
                text = "Certificates: ${state.certificateInfoWithSerialNumber.size}",
                style = MeldaLioTheme.typography.subtitle,
            )

            // Each entry is split into info and serialNumber by destructuring, and every entry
            // gets a divider above it.
            state.certificateInfoWithSerialNumber
                .forEach { (info, serialNumber) ->
                    MeldaLioHorizontalDivider()

                    MeldaLioText(
                        text = serialNumber.toString(),
                    )
                    MeldaLioText(
                        text = info.toString(),
                    )
                }
        }
    }
}

/**
 * Renders MdiamView in dark theme once for each state from MdiamPreviewParameterProvider, using
 * the default no-op onAction.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    @PreviewParameter(
        provider = MdiamPreviewParameterProvider::class,
    ) state: MdiamViewModel.State,
) {
    MeldaLioTheme(
        darkTheme = true,
    ) {
        MdiamView(
            state = state,
        )
    }
}
