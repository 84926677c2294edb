/*
 * Shows the text of each enquiry type as one row and reports taps to the OnItemClickListener
 * passed in, along with the tapped row's view and its adapter position.
 */
package com.oblelia.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;
import com.oblelia.data.model.preLogin.LookUpData;
import com.oblelia.databinding.SelectionItemBinding;
import com.oblelia.utils.OnItemClickListener;

import java.util.List;

public class SelectionSingleAdapter extends RecyclerView.Adapter<SelectionSingleAdapter.ViewHolder> {

    /**
     * The caller's list is used as is, so getItemCount and binding follow any later change to it.
     */
    private List<LookUpData.EnquiryType> mList;
    private OnItemClickListener mClick;

    public SelectionSingleAdapter(List<LookUpData.EnquiryType> mList, OnItemClickListener mClick) {
        this.mList = mList;
        this.mClick = mClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        SelectionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.selection_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.binding.val.setText(mList.get(position).getText());
        // The click listener is attached on every bind, so a recycled row always reports the
        // position it was last bound to.
        holder.itemView.setOnClickListener(view -> mClick.onClick(view, position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        SelectionItemBinding binding;

        public ViewHolder(SelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
