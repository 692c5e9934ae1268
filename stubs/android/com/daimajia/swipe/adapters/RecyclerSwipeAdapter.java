/*
 * Stand-in for com.daimajia.swipe.adapters.RecyclerSwipeAdapter of the swipe-layout library (see
 * SwipeLayout), on androidx's RecyclerView: an adapter whose items hold a swipe layout, managed by
 * mItemManger.
 */
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /** The id of the swipe layout in the item at position. */
    public abstract int getSwipeLayoutResourceId(int position);
}
