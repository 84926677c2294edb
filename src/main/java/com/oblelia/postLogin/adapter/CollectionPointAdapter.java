/*
 * Feeds an array of collection locations to a spinner-style list, showing each entry's location
 * text in black in both the closed view and the drop-down. Both view methods let ArrayAdapter
 * inflate or reuse the row, then overwrite the text it had set from the item's toString with the
 * location field.
 */
package com.oblelia.postLogin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblelia.data.model.postLogin.RedeemItemData;

public class CollectionPointAdapter extends ArrayAdapter<RedeemItemData.CollectionLocation> {

    private Context context;

    private RedeemItemData.CollectionLocation[] values;

    /**
     * The layout resource passed here must have a TextView as its root, because both view methods
     * cast the row that ArrayAdapter builds to TextView.
     */
    public CollectionPointAdapter(Context context, int textViewResourceId,
                                 RedeemItemData.CollectionLocation[] values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount(){
        return values.length;
    }

    @Override
    public RedeemItemData.CollectionLocation getItem(int position){
        return values[position];
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        // Padding is set only on the closed view; drop-down rows keep the padding of the layout
        // itself.
        label.setPadding(10,30,30,10);
        label.setText(values[position].location);

        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(values[position].location);

        return label;
    }


}
