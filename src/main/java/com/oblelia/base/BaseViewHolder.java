/*
 * Base RecyclerView view holder whose subclasses fill their views for an adapter position in
 * onBind.
 */
package com.oblelia.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position);
}
