/*
 * View helpers for inflation, visibility, relative padding, compound drawables and RecyclerView
 * item spacing, plus a depth-first walk over leaf views. The overloads taking a mask clear each
 * argument whose bit is set, then delegate. A cleared padding keeps the view's current value, and
 * a cleared drawable becomes 0, so that side is left empty.
 */
package es.velvevel.app.extensions;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Useful extensions for views.
 */
public final class ViewUtils {

   /**
    * Inflates a layout.
    * @param parent parent ViewGroup
    * @param layoutRes layout resource
    * @param attachToRoot indicates if the inflated view should be
    *                     attached to the parent
    * @return inflated view
    */
   public static final View inflate(ViewGroup parent, int layoutRes, boolean attachToRoot) {
       // Uses the parent's context so the inflated view gets its theme. Passing parent as the root
       // also applies its layout params when attachToRoot is false.
       LayoutInflater inflater = LayoutInflater.from(parent.getContext());
       View view = inflater.inflate(layoutRes, parent, attachToRoot);
       return view;
   }

   /**
    * Each call adds another decoration, so spacing from repeated calls adds up.
    */
   public static final void addBottomSpacing(RecyclerView recyclerView, final int spacing) {
      recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
         @Override
         public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds spacing below every item except the adapter's last one. For example, with 5
            // items, positions 0 to 3 get spacing pixels at the bottom and position 4 gets none. A
            // view with no adapter position, reported as -1, also gets the spacing.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
               outRect.bottom = spacing;
            }

         }
      });
   }

   public static final void show(View view) {
      view.setVisibility(View.VISIBLE);
   }

   public static final void setPaddingRelative(View view, Integer paddingStart, Integer paddingTop, Integer paddingEnd, Integer paddingBottom) {
      // A null side keeps the view's current padding. For example, passing 8, null, null, null
      // changes only the start padding.
      view.setPaddingRelative(paddingStart != null ? paddingStart.intValue() : view.getPaddingStart(), paddingTop != null ? paddingTop.intValue() : view.getPaddingTop(), paddingEnd != null ? paddingEnd.intValue() : view.getPaddingEnd(), paddingBottom != null ? paddingBottom.intValue() : view.getPaddingBottom());
   }

   // Replaces each padding whose bit is set in mask with null, keeping the current value.
   public static void setPaddingRelative(View view, Integer paddingStart, Integer paddingTop, Integer paddingEnd, Integer paddingBottom, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         paddingStart = null;
      }

      if ((mask & 2) != 0) {
         paddingTop = null;
      }

      if ((mask & 4) != 0) {
         paddingEnd = null;
      }

      if ((mask & 8) != 0) {
         paddingBottom = null;
      }

      setPaddingRelative(view, paddingStart, paddingTop, paddingEnd, paddingBottom);
   }

   // Runs block on every descendant that is not itself a ViewGroup.
   public static final void forEachLeafView(ViewGroup viewGroup, Function1<? super View, Unit> block) {
      Iterable<Integer> indices = RangesKt.until(0, viewGroup.getChildCount());
      // Children are copied into a list first and visited after, in child-index order. Nested
      // groups are walked depth-first before the next sibling.
      Collection<View> children = new ArrayList<View>(10);
      Iterator<Integer> indexIterator = indices.iterator();

      while(indexIterator.hasNext()) {
         int index = ((IntIterator)indexIterator).nextInt();
         View childView = viewGroup.getChildAt(index);
          children.add(childView);
      }

      Iterator<View> childIterator = children.iterator();
      View child;
      while(childIterator.hasNext()) {
         child = childIterator.next();
         // A ViewGroup is never passed to block, even an empty one; only views that are not groups
         // are.
         if (child instanceof ViewGroup) {
            forEachLeafView((ViewGroup)child, block);
         } else {
            block.invoke(child);
         }
      }

   }

   public static final void setDrawables(TextView textView, int drawableStart, int drawableTop, int drawableEnd, int drawableBottom) {
      // The ints are drawable resource ids placed by layout direction, each sized to its intrinsic
      // bounds. A 0 leaves that side without a drawable.
      textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
   }

   // Replaces each drawable whose bit is set in mask with 0 (no drawable).
   public static void setDrawables(TextView textView, int drawableStart, int drawableTop, int drawableEnd, int drawableBottom, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         drawableStart = 0;
      }

      if ((mask & 2) != 0) {
         drawableTop = 0;
      }

      if ((mask & 4) != 0) {
         drawableEnd = 0;
      }

      if ((mask & 8) != 0) {
         drawableBottom = 0;
      }

      setDrawables(textView, drawableStart, drawableTop, drawableEnd, drawableBottom);
   }

   public static final void hide(View view) {
      // INVISIBLE hides the view but keeps its space in the layout.
      view.setVisibility(View.INVISIBLE);
   }

   public static final void gone(View view) {
      // GONE also takes the view out of layout, so it uses no space.
      view.setVisibility(View.GONE);
   }
}
