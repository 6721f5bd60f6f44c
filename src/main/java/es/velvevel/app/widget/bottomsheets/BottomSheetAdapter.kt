/*
 * Adapts a list of bottom-sheet items to a RecyclerView, using layout resource IDs as view types.
 * Dividers use the divider layout, while grid items use the list or grid layout chosen by
 * displayMode. Those two layouts get a BottomSheetItemHolder wired to the click listener, and any
 * other type gets a placeholder from HolderFactory. Binding then hands each holder its item and
 * position.
 */
package es.velvevel.app.widget.bottomsheets

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import es.velvevel.app.R
import es.velvevel.app.widget.adapter.HolderFactory
import es.velvevel.app.widget.adapter.BaseViewHolder as RecyclerHolder
import es.velvevel.app.widget.bottomsheets.GridDialogBuilder as BottomSheetBuilder

internal class BottomSheetAdapter(
        private val items: List<BottomSheetBuilder.Item>,
        private val displayMode: BottomSheetBuilder.LayoutType,
        private val listener: (BottomSheetBuilder.Item.GridItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            // Divider is matched by equality, not by an is check.
            BottomSheetBuilder.Item.Divider -> R.layout.list_item_bottom_sheet_divider
            is BottomSheetBuilder.Item.GridItem ->
                when (displayMode) {
                    BottomSheetBuilder.LayoutType.LIST -> R.layout.list_item_bottom_sheet
                    BottomSheetBuilder.LayoutType.GRID -> R.layout.grid_item_bottom_sheet
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast is unchecked: createItemHolder types every holder it creates as a
        // RecyclerHolder of Item, so the holder from onCreateViewHolder is passed on as that type.
        bindItem(holder as RecyclerHolder<BottomSheetBuilder.Item>, position)
    }

    private fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<BottomSheetBuilder.Item> {
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            R.layout.grid_item_bottom_sheet, R.layout.list_item_bottom_sheet ->
                BottomSheetItemHolder(parent, viewType, listener)

            else -> HolderFactory.createPlaceholder(parent, viewType)
        } as RecyclerHolder<BottomSheetBuilder.Item>
    }

    private fun bindItem(holder: RecyclerHolder<BottomSheetBuilder.Item>?, position: Int) = holder?.bind(items[position], position)
}
