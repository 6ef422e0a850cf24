package com.meldalio.logbook.integration.navigation

import android.annotation.SuppressLint
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.toolbar.ToolbarConfiguration

object MainHostFragmentMenuProviderItemCapture {

    fun capture(fragment: Fragment): List<ToolbarConfiguration.MenuItem> {
        // With no activity attached or no view created, there is nothing to read, so the result is
        // empty.
        val activity = fragment.activity ?: return emptyList()
        val fragmentView = fragment.view ?: return emptyList()

        // Lets the activity fill a detached menu with its options menu items so they can be read back.
        @SuppressLint("RestrictedApi")
        val menu = PopupMenu(fragment.requireContext(), fragmentView).menu as MenuBuilder
        // Create must run before prepare, matching the options menu lifecycle, so prepare sees the
        // created items.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)

        return (0 until menu.size()).map { index: Int ->
            menu.getItem(index).toToolbarMenuItem()
        }
    }

    /**
     * Items are always shown (showAlways); a resource id of 0 counts as no icon.
     */
    private fun MenuItem.toToolbarMenuItem() = ToolbarConfiguration.MenuItem(
        itemId = itemId,
        title = ToolbarConfiguration.MenuItem.Title.Text(title?.toString().orEmpty()),
        iconRes = resolveIconResId()?.takeIf { it != 0 },
        showAlways = true
    )

    // Reads the non-public icon resource id field, searching up the class hierarchy.
    fun MenuItem.resolveIconResId(): Int? = try {
        var clazz: Class<*>? = javaClass
        var field: java.lang.reflect.Field? = null
        // Stops at the first class declaring the field; if no class does, the result is null.
        while (clazz != null && field == null) {
            try {
                field = clazz.getDeclaredField("mIconResId")
            } catch (_: NoSuchFieldException) {
                clazz = clazz.superclass
            }
        }
        field?.apply { isAccessible = true }?.getInt(this)
    } catch (e: Exception) {
        Log.d("MenuProviderItemCapture", "Failed to resolve icon resource ID via reflection", e)
        null
    }
}
