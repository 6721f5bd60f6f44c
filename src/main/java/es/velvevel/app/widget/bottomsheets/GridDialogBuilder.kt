/*
 * Collects dialog settings through chained setters, and in show() turns them into a
 * BottomSheetDialog with an optional title and a list or grid of items. The items go to
 * BottomSheetAdapter together with the layout type and a callback. That callback closes the dialog
 * and then runs the tapped item's action.
 */
package es.velvevel.app.widget.bottomsheets

import android.app.Dialog
import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import es.velvevel.app.R

/**
 * Builds a bottom-sheet dialog that offers items as a list or a grid. Tapping an item closes the
 * dialog and runs the item's action.
 */
class GridDialogBuilder(private val context: Context) {

    private var cancelable = true
    private var fullWidth = false
    private var layoutType = LayoutType.LIST
    @StringRes
    private var title: Int? = null
    private var items: List<Item> = emptyList()

    /**
     * Each setter returns the builder itself, so calls can be chained before show().
     */
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    /** The sheet takes the whole width of the window, also on wide screens. */
    fun setFullWidth(fullWidth: Boolean) = apply { this.fullWidth = fullWidth }

    fun setLayoutType(layoutType: LayoutType) = apply { this.layoutType = layoutType }

    fun setTitle(@StringRes title: Int) = apply { this.title = title }

    fun setItems(items: List<Item>) = apply { this.items = items }

    /** Builds the dialog and shows it. */
    fun show(): Dialog {
        val dialog = BottomSheetDialog(context)
        val content = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null)
        val titleView = content.findViewById<TextView>(R.id.bottomSheetTitle)!!
        // With no title set, the title view is hidden rather than left empty.
        title?.let { titleView.setText(it) } ?: run { titleView.visibility = TextView.GONE }
        val recyclerView = content.findViewById<RecyclerView>(R.id.bottomSheetItems)!!
        recyclerView.layoutManager = when (layoutType) {
            LayoutType.LIST -> LinearLayoutManager(context)
            // The column count comes from a resource, so it can differ per screen configuration.
            LayoutType.GRID -> GridLayoutManager(context, context.resources.getInteger(R.integer.bottom_sheet_grid_span))
        }
        recyclerView.adapter = BottomSheetAdapter(items, layoutType) { item ->
            dialog.dismiss()
            item.action()
        }
        dialog.setContentView(content)
        dialog.setCancelable(cancelable)
        dialog.show()
        // The window layout is changed only after show(). Only the width is forced; the height
        // still wraps the content.
        if (fullWidth) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    enum class LayoutType { LIST, GRID }

    sealed class Item {
        object Divider : Item()

        class GridItem(val title: CharSequence, @DrawableRes val icon: Int? = null, val action: () -> Unit) : Item()
    }
}
