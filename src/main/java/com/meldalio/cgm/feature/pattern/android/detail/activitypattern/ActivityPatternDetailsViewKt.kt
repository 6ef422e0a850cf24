/*
 * Renders the detail screen for an activity pattern as a stateless Compose view. It draws whatever
 * ActivityPatternDetailsViewModel.State holds and reports every user interaction as an Action
 * through one callback. The scaffold puts a top bar with a back button above a single LazyColumn.
 * That column shows, in order, an optional description, the graph, one row per session, and an
 * optional learn-more section. The view holds no state of its own, so checkbox ticks and other
 * changes only appear after the caller sends back a new State.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCheckbox
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.meldaLioIconResource
import icons.JelloArrowLeft

/**
 * The actions parameter defaults to a no-op, so the previews below can render the screen without
 * wiring a handler; in that case every click is silently dropped.
 */
@Composable
fun ActivityPatternDetailsView(
    state: ActivityPatternDetailsViewModel.State,
    actions: (ActivityPatternDetailsViewModel.Action) -> Unit = ::ignoreAction,
) {
    MeldaLioScaffold(
        topBar = { topAppBar(state, actions) },
        background = MeldaLioComponentBackground.Neutral,
    ) { innerPadding ->
        detailsContent(state, actions, innerPadding)
    }
}

/**
 * A no-op handler used only as the default for actions; the action argument is deliberately
 * ignored.
 */
private fun ignoreAction(action: ActivityPatternDetailsViewModel.Action) {}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun topAppBar(
    state: ActivityPatternDetailsViewModel.State,
    actions: (ActivityPatternDetailsViewModel.Action) -> Unit,
) {
    MeldaLioTopAppBar(
        title = state.title,
        navigationIcon = { backButton(actions) },
        background = MeldaLioComponentBackground.Neutral,
    )
}

@Composable
private fun backButton(
    actions: (ActivityPatternDetailsViewModel.Action) -> Unit,
) {
    // The fixed test tag gives UI tests a stable handle to press back, and the click becomes
    // Action.BackClicked.
    MeldaLioIconButton(
        modifier = Modifier.testTag("activity-pattern-details-back-button"),
        icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
        onClick = { onBackClicked(actions) },
    )
}

private fun onBackClicked(
    actions: (ActivityPatternDetailsViewModel.Action) -> Unit,
) {
    actions(ActivityPatternDetailsViewModel.Action.BackClicked)
}

@Composable
private fun detailsContent(
    state: ActivityPatternDetailsViewModel.State,
    actions: (ActivityPatternDetailsViewModel.Action) -> Unit,
    innerPadding: PaddingValues,
) {
    // Applying innerPadding keeps the list clear of the top bar. The contentPadding is vertical
    // only, so each item sets its own horizontal inset, as the description and learn-more header
    // do.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .testTag("activity-pattern-details-session-list"),
        contentPadding = PaddingValues(vertical = MeldaLioTheme.dimens.screenPadding),
    ) {
        populateSessionList(state, actions)
    }
}

/**
 * Item order is fixed: description when non-empty, then the graph (always present), then one row
 * per session, then learn-more when there are articles. For example, with an empty description and
 * no articles the list is just the graph followed by the sessions.
 */
private fun LazyListScope.populateSessionList(
    state: ActivityPatternDetailsViewModel.State,
    actions: (ActivityPatternDetailsViewModel.Action) -> Unit,
) {
    if (state.headerDescription.isNotEmpty()) {
        item(content = { descriptionItem(state) })
    }
    item(content = { graphItem(state) })
    // Sessions are keyed by id, so row state follows a session when the list reorders. LazyColumn
    // rejects duplicate keys, so session ids must be unique within state.sessions.
    items(
        items = state.sessions,
        key = ActivityPatternSession::id,
    ) { session ->
        ActivityPatternSessionItem(
            session = session,
            onClick = { actions(ActivityPatternDetailsViewModel.Action.SessionClicked(session)) },
            onCheckedChange = { checked ->
                actions(
                    ActivityPatternDetailsViewModel.Action.SessionCheckedChanged(
                        session.id,
                        checked,
                    )
                )
            },
        )
    }
    if (state.learnMoreArticles.isNotEmpty()) {
        item(content = { learnMoreSectionItem(state, actions) })
    }
}

@Composable
private fun LazyItemScope.descriptionItem(
    state: ActivityPatternDetailsViewModel.State,
) {
    MeldaLioText(
        text = state.headerDescription,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.screenPadding)
            .testTag("activity-pattern-details-description"),
    )
}

@Composable
private fun LazyItemScope.graphItem(
    state: ActivityPatternDetailsViewModel.State,
) {
    // Passes the graph data and two test tags, one for the graph and one for its placeholder;
    // which of the two appears is decided inside ActivityPatternGraphOrPlaceholder.
    ActivityPatternGraphOrPlaceholder(
        state.graphData,
        "activity-pattern-details-graph",
        "activity-pattern-details-graph-placeholder",
    )
}

@Composable
private fun LazyItemScope.learnMoreSectionItem(
    state: ActivityPatternDetailsViewModel.State,
    actions: (ActivityPatternDetailsViewModel.Action) -> Unit,
) {
    LearnMoreSection(
        state = state,
        onArticleClicked = { explanation -> onLearnMoreArticleClicked(actions, explanation) },
    )
}

/**
 * Wraps a tapped article into Action.LearnMoreArticleClicked so that LearnMoreSection only deals
 * in PossibleCauseExplanation values, not screen actions.
 */
private fun onLearnMoreArticleClicked(
    actions: (ActivityPatternDetailsViewModel.Action) -> Unit,
    explanation: PossibleCauseExplanation,
) {
    actions(ActivityPatternDetailsViewModel.Action.LearnMoreArticleClicked(explanation))
}

/**
 * Forwards a learn-more row tap to the section's callback along with the explanation that row was
 * built from.
 */
private fun onLearnMoreItemClicked(
    onClick: (PossibleCauseExplanation) -> Unit,
    explanation: PossibleCauseExplanation,
) {
    onClick(explanation)
}

/**
 * Previews the screen built by renderDetailsViewPreview, which passes no learnMoreArticles.
 */
@Preview
@Composable
private fun ActivityPatternDetailsViewNoLearnMorePreview() {
    MeldaLioTheme {
        renderDetailsViewPreview()
    }
}

/**
 * Previews the same screen plus one learn-more article, so the learn-more section is drawn.
 */
@Preview
@Composable
private fun ActivityPatternDetailsViewPreview() {
    MeldaLioTheme {
        renderDetailsViewWithCausesPreview()
    }
}

/**
 * The previews' screen: a titled pattern with a description and no sessions.
 */
@Composable
private fun renderDetailsViewPreview() {
    ActivityPatternDetailsView(
        state = ActivityPatternDetailsViewModel.State(
            title = "Activity pattern",
            headerDescription = "Your glucose rises during workouts.",
        ),
    )
}

/**
 * Uses the same title and description as renderDetailsViewPreview but adds one article, so the
 * learn-more block renders at the bottom of the list.
 */
@Composable
private fun renderDetailsViewWithCausesPreview() {
    ActivityPatternDetailsView(
        state = ActivityPatternDetailsViewModel.State(
            title = "Activity pattern",
            headerDescription = "Your glucose rises during workouts.",
            learnMoreArticles = listOf(PossibleCauseExplanation.ACTIVITY_TIPS_FOR_WORKOUT_SPIKES),
        ),
    )
}

/**
 * Builds one session row. Its test tags for the row, checkbox and chevron all come from
 * ActivityPatternDetailsViewTestTag using session.id, so tests can target a single session.
 */
@Composable
private fun ActivityPatternSessionItem(
    session: ActivityPatternSession,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    MeldaLioListItem(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(ActivityPatternDetailsViewTestTag.session(session.id)),
        headlineContent = { sessionActivityTypeText(session) },
        supportingContent = { sessionDescription(session) },
        leadingContent = { sessionCheckbox(session, onCheckedChange) },
        trailingContent = { sessionChevron(session) },
        onClick = onClick,
    )
}

@Composable
private fun sessionActivityTypeText(
    session: ActivityPatternSession,
) {
    // The headline is the activity type's localized name, looked up from its resource id; the
    // session's own text goes in the supporting line.
    MeldaLioText(
        text = stringResource(session.activityType.nameResId),
        style = MeldaLioTheme.typography.listItemTitle,
    )
}

@Composable
private fun sessionDescription(
    session: ActivityPatternSession,
) {
    MeldaLioText(
        text = session.description,
        color = MeldaLioTheme.colors.textSecondary,
        style = MeldaLioTheme.typography.listItemSubtitle,
    )
}

@Composable
private fun sessionCheckbox(
    session: ActivityPatternSession,
    onCheckedChange: (Boolean) -> Unit,
) {
    // A controlled checkbox: it shows session.isChecked and passes the new value up. The tick only
    // changes once the caller returns a session with the updated flag.
    MeldaLioCheckbox(
        modifier = Modifier.testTag(ActivityPatternDetailsViewTestTag.checkbox(session.id)),
        checked = session.isChecked,
        onCheckedChange = onCheckedChange
    )
}

@Composable
private fun sessionChevron(
    session: ActivityPatternSession,
) {
    // The chevron is decorative, so its null contentDescription keeps accessibility services from
    // announcing it; the tap itself is handled by the row's onClick.
    MeldaLioIcon(
        modifier = Modifier.testTag(ActivityPatternDetailsViewTestTag.chevron(session.id)),
        icon = meldaLioIconResource(R.drawable.cgm_ic_chevron),
        contentDescription = null,
    )
}

@Composable
private fun LearnMoreSection(
    state: ActivityPatternDetailsViewModel.State,
    onArticleClicked: (PossibleCauseExplanation) -> Unit,
) {
    // The whole section is one lazy item, so every article row is composed together in a plain
    // Column instead of being laid out lazily.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header has its own horizontal inset because the list adds only vertical padding. Its
        // bottom padding of itemSpacing plus the Spacer below put two itemSpacing gaps between the
        // header and the first article.
        MeldaLioText(
            text = stringResource(com.meldalio.cgm.common.strings.R.string.CGM_learnMore),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.screenPadding)
                .padding(top = MeldaLioTheme.dimens.sectionSpacing, bottom = MeldaLioTheme.dimens.itemSpacing)
                .testTag("activity-pattern-details-learn-more-header"),
            style = MeldaLioTheme.typography.headline,
        )
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.itemSpacing))
        // Article rows are tagged by position, not by identity. The first article is always
        // "activity-pattern-details-learn-more-item-0", so reordering learnMoreArticles changes
        // which article each tag points to.
        state.learnMoreArticles.forEachIndexed { index, explanation ->
            MeldaLioListItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("activity-pattern-details-learn-more-item-$index"),
                headlineContent = { learnMoreTitle(explanation) },
                leadingContent = { learnMoreIcon(explanation) },
                trailingContent = {
                    MeldaLioIcon(
                        icon = meldaLioIconResource(R.drawable.cgm_ic_chevron),
                        contentDescription = null,
                    )
                },
                onClick = { onLearnMoreItemClicked(onArticleClicked, explanation) },
            )
        }
    }
}

@Composable
private fun learnMoreTitle(
    explanation: PossibleCauseExplanation,
) {
    // The title is looked up through stringResource, so explanation.content.title must be a valid
    // string resource id.
    MeldaLioText(
        text = stringResource(explanation.content.title),
        style = MeldaLioTheme.typography.listItemTitle,
    )
}

@Composable
private fun learnMoreIcon(
    explanation: PossibleCauseExplanation,
) {
    // The article icon is drawn at size S with no content description, so screen readers announce
    // only the title text.
    MeldaLioIcon(
        icon = meldaLioIconResource(explanation.content.icon),
        contentDescription = null,
        size = MeldaLioComponentSize.S,
    )
}
