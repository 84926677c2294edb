// Stand-in for the Google Maps SDK's CameraUpdate: a change to the camera (a new target, a zoom
// level, a zoom step) that GoogleMap applies to its current position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;

    private final Float zoom;

    private final float zoomBy;

    // A null target or zoom keeps the current one; zoomBy is added afterwards.
    CameraUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target,
                (zoom != null ? zoom : current.zoom) + zoomBy);
    }
}
