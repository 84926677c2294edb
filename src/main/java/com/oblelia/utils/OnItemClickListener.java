package com.oblelia.utils;

import android.view.View;

/**
 * An interface which is used as call back for recycler view events.
 */

public interface OnItemClickListener {

    /**
     * Called when a recycler view item is clicked.
     * @param view view
     * @param position position
     */
    void onClick(View view, int position);
}
