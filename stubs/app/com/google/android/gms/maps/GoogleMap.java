// Stand-in for the Google Maps SDK's GoogleMap: no tiles. It keeps the markers and the camera it
// is given and shows one row per marker title; tapping a row is a tap on that marker (the click
// listener first, else the info window from the adapter and the camera moved to the marker).
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {

        void onFinish();

        void onCancel();
    }

    private final List<Marker> markers = new ArrayList<>();

    private final UiSettings uiSettings = new UiSettings();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);

    private InfoWindowAdapter infoWindowAdapter;

    private OnMarkerClickListener onMarkerClickListener;

    private Marker infoWindowMarker;

    private ViewGroup view;

    GoogleMap() {
    }

    // The rows are drawn into this view; null while the fragment has no view.
    void setView(ViewGroup view) {
        this.view = view;
        refresh();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        refresh();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        refresh();
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
    }

    /**
     * No animation: the camera is at its end position at once.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The markers on the map, in the order they were added.
     */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    private void onMarkerTapped(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        infoWindowMarker = marker;
        cameraPosition = new CameraPosition(marker.getPosition(), cameraPosition.zoom);
        refresh();
    }

    private void refresh() {
        if (view == null) {
            return;
        }
        view.removeAllViews();
        for (final Marker marker : markers) {
            TextView row = new TextView(view.getContext());
            row.setText(marker.getTitle());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMarkerTapped(marker);
                }
            });
            view.addView(row);
            if (marker == infoWindowMarker) {
                view.addView(infoWindow(marker));
            }
        }
    }

    // The adapter's whole window, else its contents, else the title and snippet
    private View infoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        return window;
    }
}
