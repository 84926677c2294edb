package com.oblelia.preLogin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.oblelia.R;
import com.oblelia.databinding.InfoWindowBinding;

/**
 * Shows a marker's title and snippet in the info_window layout, inside the map's default info
 * window frame.
 */
public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;

    public MarkerInfoWindowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returning null keeps the default frame, which then asks getInfoContents for its content.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        InfoWindowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.info_window, null, false);
        binding.title.setText(marker.getTitle());
        binding.snippet.setText(marker.getSnippet());
        return binding.getRoot();
    }
}
