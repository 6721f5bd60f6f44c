/*
 * Computes per-item offsets for a RecyclerView grid so that spanCount columns are separated by
 * spacing, and every row after the first gets spacing above it. Each column gives up the same
 * width, half, split between its left and right offsets. wasLeftColumn carries over from the
 * previous call, so results rely on items being measured in position order.
 */
package es.velvevel.app.widget.adapter

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class GridSpacingItemDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    private var wasLeftColumn: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: width 1000, spacing 30 and spanCount 3 give itemWidth 313 and half 20.
        val itemWidth = ((parent.width - spacing.toFloat() * (spanCount - 1)) / spanCount).toInt()
        val half = parent.width / spanCount - itemWidth
        val position = view.layoutParams.let { it as RecyclerView.LayoutParams }.viewLayoutPosition

        outRect.top = if (position < spanCount) 0 else spacing
        when {
            (position % spanCount) == 0 -> {
                outRect.left = 0
                outRect.right = half
                wasLeftColumn = true
            }

            ((position + 1) % spanCount) == 0 -> {
                wasLeftColumn = false
                outRect.right = 0
                outRect.left = half
            }

            else -> when {
                (wasLeftColumn) -> {
                    wasLeftColumn = false

                    // The middle column then gets 30 - 20 = 10 on each side, so each gap totals 20
                    // + 10 = 30.
                    outRect.left = spacing - half
                    when {
                        ((position + 2) % spanCount) == 0 -> outRect.right = spacing - half
                        else -> outRect.right = spacing / 2
                    }

                }

                ((position + 2) % spanCount) == 0 -> {
                    wasLeftColumn = false

                    outRect.left = spacing / 2
                    outRect.right = spacing - half
                }

                else -> {
                    wasLeftColumn = false

                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            }
        }

        outRect.bottom = 0
    }
}
