/*
 * Fetches store locations from the server and shows them as category headers, a list and a single
 * map marker. onCreateView inflates the binding and asks for the map asynchronously, and
 * onActivityCreated starts the fetch. A successful reply goes to setupValues, which builds the
 * category headers and passes the chosen index to showSelectedItem. That method filters the
 * locations into the shared locationListList, rebinds the RecyclerView and selects the first
 * match; list taps then move the marker, and icon taps open an external maps view. A marker is
 * drawn only after onMapReady has stored mMap, so a reply that arrives earlier fills the list but
 * shows no marker.
 */
package com.oblelia.preLogin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.model.MarkerModel;
import com.oblelia.data.model.preLogin.CategoryList;
import com.oblelia.data.model.preLogin.LoadLocationData;
import com.oblelia.data.model.preLogin.LoadLocationResponse;
import com.oblelia.data.model.preLogin.LocationList;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentStoreLocatorBinding;
import com.oblelia.preLogin.adapter.MarkerInfoWindowAdapter;
import com.oblelia.preLogin.adapter.StoreLocationAdapter;
import com.oblelia.utils.BmsUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreLocatorFragment extends BaseFragment implements OnMapReadyCallback {

    /**
     * Binding for the fragment layout, holding the category strip (holder), the location list
     * (contentRecyclerView) and the menu button.
     */
    private FragmentStoreLocatorBinding mBinding;
    /**
     * Set only in onMapReady; while it is null, showLocationsOnMap draws nothing.
     */
    private GoogleMap mMap;
    /**
     * Last successful payload; showSelectedItem reads both its category list and its location
     * list, so it must be set before any selection.
     */
    private LoadLocationData locationData;
    /**
     * Locations of the currently selected category, emptied and refilled in place by
     * showSelectedItem; adapter positions and every click listener index into it.
     */
    private List<LocationList> locationListList = new ArrayList<>();
    /**
     * Header and message from the last server-level failure; error also takes the exception
     * message on a network failure.
     */
    private String error, header;
    /**
     * Coordinates of the currently selected location, parsed from its string fields on each
     * selection.
     */
    private Float lat,longi;


    public static Fragment getInstance() {
        return new StoreLocatorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false; the fragment manager attaches the root view returned
        // below.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_locator, container, false);
        // The map child fragment is looked up by its id in the child fragment manager, and
        // getMapAsync later calls onMapReady on this fragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch starts here so the binding from onCreateView already exists when the reply
        // adds views to it.
        getStore();
        // The cast requires the host activity to be a LandingActivity.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    }

    private void getStore() {
        // Without a network connection only the dialog is shown and no request is sent.
        if (BmsUtils.isNetworkConnected(getContext())) {
            showLoader(true);
            RetroClient.getRetroClient().create(API.class).getLoadLocation().enqueue(new Callback<LoadLocationResponse>() {
                @Override
                public void onResponse(@NonNull Call<LoadLocationResponse> call, @NonNull Response<LoadLocationResponse> response) {
                    // The loader is hidden before the isAdded check so it is dismissed even when
                    // the fragment has been detached; the check then skips all UI work that would
                    // need a context.
                    hideLoader();
                    if (!isAdded()) return;
                    final LoadLocationResponse loadLocationResponse = response.body();
                    if (loadLocationResponse != null) {
                        // 5000 is the server's success code
                        if (response.isSuccessful() && loadLocationResponse.getResponseCode() == 5000) {
                            // This is the only path that builds the category strip and the list.
                            setupValues(loadLocationResponse.getData());
                        } else {
                            // The server's own header and message are shown when the reply parsed
                            // but was not a success.
                            error = loadLocationResponse.getResponseMessage().getMessage();
                            header = loadLocationResponse.getResponseMessage().getHeader();
                            BmsUtils.showErroriMsg(getContext(), header, error);
                        }
                    } else {
                        // A reply with no parsed body falls back to the generic error dialog.
                        BmsUtils.showCommonError(getContext());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LoadLocationResponse> call, Throwable e) {
                    error = e.getLocalizedMessage();
                    hideLoader();
                    if (!isAdded()) return;
                    BmsUtils.showCommonError(getContext());

                }

            });
        } else {
            BmsUtils.showInternetDialog(getContext());
        }
    }

    /**
     * Adds one header view per category to holder in list order, so child index i matches category
     * index i; the click handler depends on this match to move the indicator. After the loop the
     * first category is highlighted and shown. An empty category list adds no views and selects
     * nothing.
     */
    private void setupValues(LoadLocationData loadLocationData) {
        locationData = loadLocationData;
        for (CategoryList categoryList : locationData.getCategoryList()) {
            View view = getLayoutInflater().inflate(R.layout.item_header, null);
            // The tag carries the category so that the shared click handler can tell which header
            // was tapped.
            view.setTag(categoryList);
            TextView title = view.findViewById(R.id.title);
            title.setText(categoryList.getCategory());
            (view.findViewById(R.id.hider)).setVisibility(View.GONE);
            // This runs once for each header as it is added, and each call rebuilds the list for
            // the first category.
            showSelectedItem(0);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CategoryList clickedItem = (CategoryList) view.getTag();
                    // indexOf returns the first entry equal to the tag, which for distinct
                    // categories is the header's own child index.
                    int positionOfSelectedItem = locationData.getCategoryList().indexOf(clickedItem);
                    LinearLayout parentLayout = mBinding.getRoot().findViewById(R.id.holder);

                    // Walks every header, showing the indicator only on the tapped one and
                    // rebuilding the list for that category.
                    for (int i = 0; i < parentLayout.getChildCount(); i++) {
                        if (i == positionOfSelectedItem) {
                            ((LinearLayout) (mBinding.getRoot().findViewById(R.id.holder))).getChildAt(i).findViewById(R.id.hider).setVisibility(View.VISIBLE);
                            showSelectedItem(positionOfSelectedItem);
                        } else {
                            ((LinearLayout) (mBinding.getRoot().findViewById(R.id.holder))).getChildAt(i).findViewById(R.id.hider).setVisibility(View.GONE);
                        }
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mBinding.holder.addView(view, params);
        }

        // Once all headers exist, the first one gets the indicator and its locations are shown.
        if (locationData.getCategoryList().size() > 0) {
            ((LinearLayout) mBinding.getRoot().findViewById(R.id.holder)).getChildAt(0).findViewById(R.id.hider).setVisibility(View.VISIBLE);
            showSelectedItem(0);
        }

    }

    /**
     * Keeps the locations whose category string equals the selected category's name. For example,
     * categories [A, B] and locations tagged A, B, A give one location for index 1. selectedItem
     * must be a valid index into the category list. Each call installs a new adapter and layout
     * manager.
     */
    private void showSelectedItem(int selectedItem) {
        String category = locationData.getCategoryList().get(selectedItem).getCategory();
        // The list is reused across calls, so entries from the previous category are removed
        // before filtering.
        locationListList.clear();
        for (LocationList locationList : locationData.getLocationList()) {
            if (locationList.getCategory().equals(category)) {
                locationListList.add(locationList);
            }
        }

        final StoreLocationAdapter adapter = new StoreLocationAdapter(locationListList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.contentRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.contentRecyclerView.setAdapter(adapter);

        // The first match is selected automatically and the marker moves to it. With no match the
        // list is empty and the map keeps its previous marker.
        if (locationListList.size() > 0) {
            LocationList locationList = locationListList.get(0);
            locationList.setSelected(true);
            adapter.notifyDataSetChanged();
            // Coordinates are strings parsed with Float.parseFloat, and a non-numeric value throws
            // NumberFormatException. The marker's title comes from the fourth argument (the
            // address) and its snippet from otherDetails.
            showLocationsOnMap(Float.parseFloat(locationList.getLatitude()), Float.parseFloat(locationList.getLongitude()), locationList.getName() + "," + locationList.getAddress(),locationList.getAddress(),locationList.getOtherDetails(),0);
            lat=Float.parseFloat(locationList.getLatitude());
            longi=Float.parseFloat(locationList.getLongitude());
        }
        // A list tap clears every flag and then sets the tapped one, so exactly one row stays
        // selected; the marker then moves to that location.
        adapter.setSelectionListener(new StoreLocationAdapter.SelectionListener() {
            @Override
            public void onItemSelected(int position) {
                LocationList selectedOne = locationListList.get(position);
                for (LocationList locationList : locationListList) {
                    locationList.setSelected(false);
                }
                selectedOne.setSelected(true);
                adapter.notifyDataSetChanged();

                showLocationsOnMap(Float.parseFloat(selectedOne.getLatitude()), Float.parseFloat(selectedOne.getLongitude()), selectedOne.getName() + "," + selectedOne.getAddress(),selectedOne.getAddress(),selectedOne.getOtherDetails(),position);
                lat=Float.parseFloat(selectedOne.getLatitude());
                longi=Float.parseFloat(selectedOne.getLongitude());
            }
        });
        // An icon tap selects the row the same way but opens an external map view instead of
        // moving the marker.
        adapter.setIconSelectionListener(new StoreLocationAdapter.IconSelectionListener() {
            @Override
            public void onIconSelected(int position) {

                LocationList selectedOne = locationListList.get(position);
                for (LocationList locationList : locationListList) {
                    locationList.setSelected(false);
                }
                selectedOne.setSelected(true);
                adapter.notifyDataSetChanged();

                // The query has the form lat,long(name). For example, 12.9, 77.6 and the name
                // Store give q=12.9,77.6(Store).
                String url = "http://maps.google.com/maps?q="+locationListList.get(position).getLatitude()+","+locationListList.get(position).getLongitude()+ "(" + locationListList.get(position).getName() + ")&iwloc=A&hl=es";

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                // The intent is pinned to the maps app's activity, so resolveActivity returns null
                // when that app is missing and the toast is shown instead.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    getActivity().startActivity(intent);
                } else {
                    Toast.makeText(getActivity(),
                            "No application can handle this action",Toast.LENGTH_LONG).show();
                }
            }
        });



    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            mMap = googleMap;
            // Markers use a custom info-window adapter.
            mMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(getActivity()));
            mMap.getUiSettings().setMapToolbarEnabled(true);
        }
    }

    /**
     * Clears every earlier marker so that only one location is shown at a time, centres the camera
     * on it, adds its marker and installs a click listener that captures the position.
     */
    private void showLocationsOnMap(float latitude, float longitude, String placeName, String name,  String content, final int position) {
        if (mMap != null) {
            mMap.clear();
            LatLng location = new LatLng((latitude),  // Latitude
                    (longitude) // longitude
            );
            moveToCurrentLocation(location);
            Marker marker=mMap.addMarker(new MarkerOptions()
                    .position(location)
                    .title(name)
                    .snippet(content));
            // An anchor of (0.1, 0.1) places the icon's reference point near its top-left corner
            // instead of the default bottom centre.
            marker.setAnchor(0.1f,0.1f);
            MarkerModel markerModel = new MarkerModel();

            markerModel.setTitle(name);
            markerModel.setContent(content);
            // The marker is tagged with the location's index in locationListList.
            marker.setTag(position);

            // This replaces any earlier listener; the captured position indexes locationListList
            // as it stands for the current category.
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                // The loc: query form carries only the coordinates, with no place name.
                String url = "http://maps.google.com/maps?q=loc:"+locationListList.get(position).getLatitude()+","+locationListList.get(position).getLongitude();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    getActivity().startActivity(intent);
                } else {
                    Toast.makeText(getActivity(),
                            "No application can handle this action",Toast.LENGTH_LONG).show();
                }
                // Returning true consumes the click, so the default centring and info-window
                // display do not happen.
                return true;
            }
        });

        }


    }


    /**
     * Jumps straight to zoom level 15, then starts a zoom-in animation and finally a 2000 ms
     * animation back to zoom level 15.
     */
    private void moveToCurrentLocation(LatLng currentLocation) {
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
    }


}
