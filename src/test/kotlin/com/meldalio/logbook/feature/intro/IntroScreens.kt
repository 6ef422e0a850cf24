package com.meldalio.logbook.feature.intro

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.logbook.product.LogbookProductActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * What the intro tests share: the launcher started as LogbookProductActivityStartTest starts it, the
 * texts on screen (views and Compose semantics) and a user's taps and typing on Compose nodes.
 */
object IntroScreens {
    fun start(intent: Intent? = null): Activity {
        System.setProperty("countly.appKey", "x")
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** The launcher opened by a link, as a tap on a link in an e-mail opens it. */
    fun startWithLink(url: String): Activity = start(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(
            "com.meldalio.logbook", LogbookProductActivity::class.java.name,
        ),
    )

    /**
     * Frames come only as the clock moves (the choreographer is paused, see IntroTestApp), so a
     * screen with an endless progress animation still lets the test go on: a second of frames.
     */
    fun idle(frames: Int = 60) {
        repeat(frames) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (it % 10 == 0) Thread.sleep(20)
        }
    }

    fun texts(activity: Activity): List<String> {
        idle()
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        return texts
    }

    private fun roots(view: View, out: MutableList<ViewRootForTest>) {
        if (view is ViewRootForTest) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i), out)
    }

    /** The root views of all windows: dialogs and bottom sheets live in windows of their own. */
    private fun windows(activity: Activity): List<View> =
        try {
            val wmg = Class.forName("android.view.WindowManagerGlobal")
            val inst = wmg.getMethod("getInstance").invoke(null)
            val f = wmg.getDeclaredField("mViews").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (f.get(inst) as List<View>).filter { it.context.activityOf().let { owner -> owner == null || owner === activity } }
        } catch (e: Exception) {
            listOf(activity.window.decorView)
        }

    /**
     * The activity a window belongs to: the process-wide window list still holds the windows of
     * activities that earlier tests in this JVM started, and their fields must not take the typing.
     */
    private tailrec fun Context.activityOf(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activityOf()
        else -> null
    }

    private fun allRoots(activity: Activity): List<ViewRootForTest> {
        val out = mutableListOf<ViewRootForTest>()
        windows(activity).forEach { roots(it, out) }
        return out
    }

    private fun textViews(view: View, out: MutableList<TextView>) {
        if (view is TextView && view.isShown) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) textViews(view.getChildAt(i), out)
    }

    /** Taps a shown view (a button of a view-based dialog) by its text; [last]: the topmost window's. */
    fun clickView(activity: Activity, text: String, last: Boolean = false) {
        idle()
        val out = mutableListOf<TextView>()
        windows(activity).forEach { textViews(it, out) }
        val view = out.filter { it.text.toString() == text }.let { if (last) it.lastOrNull() else it.firstOrNull() }
            ?: error("no view '$text' in ${allTexts(activity)}")
        view.performClick()
        idle()
    }

    fun nodes(activity: Activity): List<SemanticsNode> =
        allRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** All texts: views of the activity's window and every Compose root of the process's windows. */
    fun allTexts(activity: Activity): List<String> {
        idle()
        val texts = mutableListOf<String>()
        windows(activity).forEach { collect(it, texts) }
        nodes(activity).forEach { texts += nodeTexts(it) }
        return texts
    }

    /** Idles until the text shows (a failed request on the IO threads takes real time), at most ~10 s. */
    fun waitFor(activity: Activity, text: String): List<String> {
        repeat(40) {
            val texts = allTexts(activity)
            if (text in texts) return texts
            Thread.sleep(200)
        }
        return allTexts(activity)
    }

    fun click(activity: Activity, text: String) {
        idle()
        val node = nodes(activity).firstOrNull { text in nodeTexts(it) && SemanticsActions.OnClick in it.config }
            ?: error("no clickable node '$text' in ${allTexts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the node with the test tag; quick taps (as on the welcome logo) idle a few frames only. */
    fun clickTag(activity: Activity, tag: String, frames: Int = 60) {
        idle(frames)
        val node = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?: error("no node tagged '$tag'")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(frames)
    }

    /** Types one character into each view tagged tagPrefix0, tagPrefix1, … (one field per digit). */
    fun typeDigits(activity: Activity, tagPrefix: String, digits: String) {
        idle()
        digits.forEachIndexed { i, digit ->
            val field = windows(activity).firstNotNullOfOrNull { it.findViewWithTag<TextView>("$tagPrefix$i") }
                ?: error("no view tagged '$tagPrefix$i'")
            field.text = digit.toString()
            idle(5)
        }
        idle()
    }

    /** Types into the n-th text field on screen. */
    fun type(activity: Activity, index: Int, value: String) {
        idle()
        val fields = nodes(activity).filter { SemanticsActions.SetText in it.config }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}

/**
 * The start runner's application with frames delivered only as a test moves the clock (see
 * IntroScreens.idle), so screens with an endless progress animation let Robolectric's looper go idle.
 */
class IntroTestApp : com.meldalio.logbook.start.StartApp.DeviceOrderApplication() {
    override fun onCreate() {
        ShadowChoreographer.setPaused(true)
        super.onCreate()
    }
}
