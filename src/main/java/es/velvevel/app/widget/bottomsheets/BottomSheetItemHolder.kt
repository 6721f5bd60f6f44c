/*
 * Row holder for bottom sheet items: it binds a grid item's title and optional icon and reports
 * taps on it.
 */
package es.velvevel.app.widget.bottomsheets

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import es.velvevel.app.R
import es.velvevel.app.widget.adapter.BaseViewHolder

/**
 * Shows a GridItem's icon and title; a tap hands the item to the listener.
 */
internal class BottomSheetItemHolder(
        parent: ViewGroup,
        layoutRes: Int,
        private val listener: (GridDialogBuilder.Item.GridItem) -> Unit
) : BaseViewHolder<GridDialogBuilder.Item>(parent, layoutRes) {

    private val icon = itemView.findViewById<ImageView>(R.id.bottomSheetItemIcon)!!
    private val title = itemView.findViewById<TextView>(R.id.bottomSheetItemTitle)!!

    init {
        // Reads the item bound at tap time; because of the safe cast, a tap on any other kind of
        // Item does nothing.
        itemView.setOnClickListener { (item as? GridDialogBuilder.Item.GridItem)?.let(listener) }
    }

    override fun bind(item: GridDialogBuilder.Item, position: Int) {
        super.bind(item, position)
        // Only GridItems may be bound here; any other Item makes this cast throw.
        val gridItem = item as GridDialogBuilder.Item.GridItem
        title.text = gridItem.title
        if (gridItem.icon != null) {
            icon.setImageResource(gridItem.icon)
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
    }
}
