package com.alrorio.brewsplash.Interface;

import android.view.View;

/**
 * Row clicks from a RecyclerView adapter; pos is the adapter position.
 */
public interface IRecyclerItemClickListener {
    void onItemClickListener(View view, int pos);
}
