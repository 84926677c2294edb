/*
 * Shows a titled single-choice list of enquiry types in a dialog and reports the chosen row to a
 * listener together with a tag. The factory writes the list, title, listener and tag straight into
 * fields, so instances must come from it for onCreateView and onClick to have data. onCreateView
 * builds a RecyclerView whose adapter calls onClick with the tapped row's position, and onClick
 * passes the choice on and closes the dialog.
 */
package com.oblelia.utils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;
import com.oblelia.adapter.SelectionSingleAdapter;
import com.oblelia.data.model.preLogin.LookUpData;
import com.oblelia.databinding.SelectionSingleDialogBinding;

import java.util.List;

public class SelectionSingleDialogFragment extends DialogFragment implements OnItemClickListener {

    private static final String TAG = "SelectionDialogFr";

    private SelectionSingleDialogBinding mBinding;
    private List<LookUpData.EnquiryType> mList;
    private String mTitle;
    private OnDataSelectListenerWithTag<String> mOnDataSelectListenerWithTag;

    /**
     * Stays empty until newInstance overwrites it with whatever typeName the caller passes.
     */
    private String tagName="";

    public static SelectionSingleDialogFragment newInstance(List<LookUpData.EnquiryType> list,
                                                            String title,
                                                            OnDataSelectListenerWithTag<String> listener,
                                                            String typeName) {
        SelectionSingleDialogFragment fragment = new SelectionSingleDialogFragment();
        fragment.mList = list;
        fragment.mOnDataSelectListenerWithTag = listener;
        fragment.mTitle = title;
        fragment.tagName = typeName;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment returns the root view itself and the
        // framework attaches it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.selection_single_dialog, container,
                false);
        mBinding.title.setText(mTitle);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectionSingleAdapter selectionSingleAdapter = new SelectionSingleAdapter(mList, this);
        mBinding.recyclerView.setAdapter(selectionSingleAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then. It stretches the dialog to
        // full width and lets its height follow its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view, int position) {
        if (mOnDataSelectListenerWithTag != null) {
            // Joins code and text with a comma, so code "E1" and text "Sales" give "E1,Sales",
            // which is sent along with tagName.
            mOnDataSelectListenerWithTag.dataSelectWithTag(mList.get(position).getCode()+","+
                    mList.get(position).getText(), tagName);
        }
        // Dismisses after every tap, even when no listener is set.
        dismiss();
    }
}
