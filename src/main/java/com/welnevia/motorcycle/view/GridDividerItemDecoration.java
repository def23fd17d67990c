/*
 * Gives every RecyclerView item a gap of the given width on its right and bottom, and paints those
 * gaps in one colour beneath the items.
 */
package com.welnevia.motorcycle.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given width right of and below each grid cell and paints it in the given
 * colour.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private Paint paint = new Paint();

    public GridDividerItemDecoration(int spacing, int color) {
        this.spacing = spacing;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the gap, the last row and column too, so the grid also has one along its
        // right and bottom edges.
        outRect.set(0, 0, spacing, spacing);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Running down to bottom + spacing fills the corner as well: a child at x 0–100, y
            // 0–50 with spacing 2 gets x 100–102, y 0–52.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + spacing, child.getBottom() + spacing, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + spacing, paint);
        }
    }
}
