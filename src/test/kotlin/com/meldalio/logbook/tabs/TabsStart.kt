package com.meldalio.logbook.tabs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the launcher for a seeded signed-in user, reads the texts on screen (views and Compose
 * semantics) and clicks what a user clicks.
 */
object TabsStart {
    fun start(): FragmentActivity {
        System.setProperty("countly.appKey", "x")
        SignedInSeed.signIn()
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Starts the activity that [from] asked for (Robolectric only records the intent), as the system does. */
    fun startNext(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started from $from")
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val next = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return next
    }

    /** Idles the main looper until [text] is shown (background work such as loads on IO finishes meanwhile). */
    fun waitFor(activity: Activity, text: String, millis: Long = 5000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            if (texts(activity).any { it.contains(text) }) return true
        }
        return false
    }

    fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
    }

    /** The roots a user sees: the activity's window, then a dialog shown over it. */
    private fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        roots(activity).forEach { collect(it, texts, null) }
        return texts
    }

    /** The shown views, a dialog's before the activity's. */
    fun views(activity: Activity): List<View> {
        val views = mutableListOf<View>()
        fun find(v: View) {
            if (!v.isShown) return
            views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        roots(activity).reversed().forEach(::find)
        return views
    }

    /** Types [text] into the shown input field (a dialog's before the activity's). */
    fun type(activity: Activity, text: String) {
        val field = views(activity).filterIsInstance<android.widget.EditText>().firstOrNull()
            ?: error("no input field in ${texts(activity)}")
        field.setText(text)
        idle()
    }

    /**
     * Clicks the shown view or Compose node whose text (or content description) is [text], idling up to 30 s
     * until it shows (a screen that loads on IO threads takes real time under a full run's load; the main
     * looper's clock moves on meanwhile, as a device's would).
     */
    fun click(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 30_000
        val hits = mutableListOf<() -> Unit>()
        while (true) {
            roots(activity).reversed().forEach { collect(it, mutableListOf(), text to hits) }
            if (hits.isNotEmpty() || System.currentTimeMillis() > end) break
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            idle()
        }
        check(hits.isNotEmpty()) { "nothing to click with text '$text' in ${texts(activity)}" }
        hits.first().invoke()
        idle()
    }

    private fun collect(view: View, texts: MutableList<String>, find: Pair<String, MutableList<() -> Unit>>?) {
        if (!view.isShown) return
        if (view is TextView) {
            texts += view.text.toString()
            if (find != null && view.text.toString() == find.first) {
                var v: View? = view
                while (v != null && !v.isClickable) v = v.parent as? View
                (v ?: view).let { target -> find.second += { target.performClick() } }
            }
        }
        if (view is ViewRootForTest) {
            collectNode(view.semanticsOwner.unmergedRootSemanticsNode, texts, find, null)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts, find)
    }

    private fun collectNode(node: SemanticsNode, texts: MutableList<String>, find: Pair<String, MutableList<() -> Unit>>?, clickable: SemanticsNode?) {
        val click = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        val own = (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        texts += own
        if (find != null && find.first in own && click != null) {
            find.second += { click.config[SemanticsActions.OnClick].action?.invoke() }
        }
        node.children.forEach { collectNode(it, texts, find, click) }
    }
}
