/*
 * Stand-in for com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl of the swipe-layout library
 * (see SwipeLayout): keeps the bound swipe layouts of a RecyclerSwipeAdapter, lets one be open at a
 * time and closes them all on request.
 */
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.LinkedHashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<SwipeLayout> layouts = new LinkedHashSet<>();

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Takes the item's swipe layout (found by the adapter's id), closed. */
    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) return;
        layouts.add(layout);
        layout.close();
        layout.setOnOpenListener(this::closeAllExcept);
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout other : layouts) {
            if (other != layout) other.close();
        }
    }

    public void closeAllItems() {
        for (SwipeLayout layout : layouts) layout.close();
    }
}
