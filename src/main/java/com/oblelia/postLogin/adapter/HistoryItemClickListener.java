/*
 * Callback that receives the position of a tapped history item.
 */
package com.oblelia.postLogin.adapter;

public interface HistoryItemClickListener {
    void onItemClickOnHistory(int position);
}
