/*
 * Wraps one call to a composable so Compose can run it again with the same arguments. invoke
 * receives the Composer as p1 and, for some variants, an int as p2, and variant picks which
 * function to call. The four slots first to fourth hold that call's arguments in an order fixed
 * per branch, and the secondary constructors fill them to suit particular call sites. A slot whose
 * value does not match its branch's cast fails with ClassCastException only when invoke runs.
 */
package app.compose

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import app.util2.IconUtils
import app.dialog.ButtonStyle
import icon.IconData
import app.ui.theme2.JelloContainerColors
import app.jello.NavigationBarColors
import app.layout.ScaffoldState
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.activityDetailsCellRecompose
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.layoutUpdate
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.dataTypePickerDialogWrapper
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.textInputDialogWrapper
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.alertDialog
import kotlin.jvm.internal.VectorIcons
import kotlin.reflect.KClass

/**
 * Recomposition callback shared by several composables; [variant] selects the composable to call again.
 */
internal class ComposeCallbackLambda(
    private val changed: Int,
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Puts modifier in third and the lambda in fourth, the layout that variant 6 reads as Modifier
     * and Function3.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        fourth: Function3<*, *, *, *>,
        changed: Int,
        variant: Int,
    ) : this(changed, variant, first, second, modifier, fourth)

    /**
     * Fixes variant 5 and stores properties in first and onDismissRequest in second, exactly where
     * the BasicAlertDialog branch casts them.
     */
    constructor(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        properties: DialogProperties,
        content: ComposableLambda,
        changed: Int,
    ) : this(changed, 5, properties, onDismissRequest, modifier, content)

    /**
     * Stores callback in second, the slot that variants 0, 4, 7 and 8 cast to () -> Unit.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        callback: () -> Unit,
        changed: Int,
        variant: Int,
    ) : this(changed, variant, first, callback, third, fourth)

    /**
     * Branches 0, 1, 5 and 6 set the lowest bit of changed and pass it through updateChangedFlags.
     * Branches 2, 3, 4, 7 and 8 pass changed unchanged plus p2 as an Int. The called function's
     * value is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> VectorIcons.ActionButton(first as IconData, second as () -> Unit, third as Modifier, fourth as JelloContainerColors, p1 as Composer, updateChangedFlags(changed or 1))
        1 -> SelectionContainer(third as Modifier, first as Selection?, second as (Selection?) -> Unit, fourth as ComposableLambda, p1 as Composer, updateChangedFlags(changed or 1))
        2 -> activityDetailsCellRecompose(first as String, second as String, third as String, fourth as String, changed, p1 as Composer, p2 as Int)
        3 -> layoutUpdate(first as CharSequence, second as CharSequence, third as Function1<*, *>, fourth as Function1<*, *>, changed, p1 as Composer, p2 as Int)
        4 -> alertDialog(first as AlertDialogData.Button, third as ButtonStyle, fourth as String, second as () -> Unit, changed, p1 as Composer, p2 as Int)
        5 -> BasicAlertDialog(second as () -> Unit, third as Modifier, first as DialogProperties, fourth as ComposableLambda, p1 as Composer, updateChangedFlags(changed or 1))
        6 -> IconUtils.JelloNavigationBar(third as Modifier, first as NavigationBarColors, second as ScaffoldState, fourth as Function3<*, *, *, *>, p1 as Composer, updateChangedFlags(changed or 1))
        7 -> textInputDialogWrapper(first as String, third as String, fourth as Function1<*, *>, second as () -> Unit, changed, p1 as Composer, p2 as Int)
        8 -> dataTypePickerDialogWrapper(first as List<*>, third as KClass<*>, fourth as Function1<*, *>, second as () -> Unit, changed, p1 as Composer, p2 as Int)
        else -> {
            (first as ComposableLambda).invoke(second, third, fourth, p1 as Composer, updateChangedFlags(changed) or 1)
            // Any variant other than 0 to 8 treats first as a ComposableLambda, calls it with
            // second, third and fourth, and yields Unit instead of the lambda's result.
            Unit
        }
    }
}
