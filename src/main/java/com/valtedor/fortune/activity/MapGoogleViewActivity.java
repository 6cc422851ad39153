/*
 * Shows a Google map for choosing a location or for capturing a map image, depending on the "type"
 * extra. On start, setUpMap is passed as the innermost callback of DingWei and CunChuPic. When the
 * map is ready, onMapReady stores it in mMap, picks the map type and centres the map, first on the
 * cached AMap location and then on the device's last known location. Every camera change
 * reverse-geocodes the centre into the address label and cityModel. The confirm button then either
 * posts cityModel through EventBus or takes a snapshot and posts the bitmap, and closes the
 * screen.
 */
package com.valtedor.fortune.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.databinding.LayoutGooglemap1Binding;
import com.valtedor.fortune.util.ActivityUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MapGoogleViewActivity extends BaseActivity<LayoutGooglemap1Binding> implements OnMapReadyCallback {
    private GoogleMap mMap;
    /**
     * Value 1 selects a normal map and returning cityModel on confirm; any other value selects a
     * hybrid map and a snapshot on confirm.
     */
    private int type;
    /**
     * When true, the centre marker and the address label are hidden.
     */
    private boolean luopan;
    /**
     * Last device location from the fused client; stays null until it reports one, so the recentre
     * button does nothing before then.
     */
    private Location startLat;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Rewritten by getAddress on every camera change; on a geocoder failure it is replaced by a
     * model holding only coordinates.
     */
    private CityModel cityModel;

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
    }

    @Override
    protected void initdata() {
        type = getIntent().getIntExtra("type", 0);
        luopan = getIntent().getBooleanExtra("luopan", false);
        cityModel = new CityModel();
        binding.tvChoseMap.setOnClickListener(view -> {
            // Records the mapWord flag, then hands the same extras to MapViewActivity and closes
            // this screen.
            MyMMKV.putBoolean("mapWord", true);
            ActivityUtils.startActivity(new Intent(mContext, MapViewActivity.class).putExtras(getIntent()));
            finish();
        });


        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        DingWei(() -> CunChuPic(() -> setUpMap()));

        binding.basicmap.setOnClickListener(view -> {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        });
        binding.rsmap.setOnClickListener(view -> {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        });

        if (luopan) {
            binding.sanjiao.setVisibility(View.GONE);
            binding.tvAdress.setVisibility(View.GONE);
        }
    }


    /**
     * 地图初始化
     */
    private void setUpMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        // getMapAsync delivers the map to onMapReady on this activity.
        mapFragment.getMapAsync(this);
    }


    @Override
    protected void setListener() {
        // 地图拍照
        binding.tvComeit.setOnClickListener(view -> CaptureMapScreen());
        binding.tvSearch.setOnClickListener(view -> searchAddress());

        binding.btnEditAddressCenter.setOnClickListener(view -> {
            if (startLat != null) {
                updateMyLocation(startLat.getLatitude(), startLat.getLongitude());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {//地图创建成功回调
        mMap = googleMap;
        binding.rlChoseAd.setVisibility(View.VISIBLE);
        if (type == 1) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }

        // Centres on the cached AMap fix first; the fused last-known location below may move the
        // camera again when it arrives.
        if (MyApp.getInstance().aMapLocation != null) {
            updateMyLocation(MyApp.getInstance().aMapLocation.getLatitude(), MyApp.getInstance().aMapLocation.getLongitude());
        }

        // Because this fires after every camera move, each updateMyLocation call also triggers a
        // reverse geocode of the new centre.
        mMap.setOnCameraChangeListener(cameraPosition -> {
            getAddress(cameraPosition.target.latitude, cameraPosition.target.longitude);
        });


        // Requires location permission to be granted before the map is ready.
        mMap.setMyLocationEnabled(true);
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                    if (location != null) {
                        startLat = location;
                        updateMyLocation(location.getLatitude(), location.getLongitude());
                        drawMarker(location);
                    }
                }
        );
    }

    private void drawMarker(Location location) {
    }


    @Override
    protected void onMyLocationChanged(AMapLocation aMapLocation) {
        super.onMyLocationChanged(aMapLocation);
    }


    //搜索地址
    private void searchAddress() {
        String strName = binding.edtAddress.getText().toString().trim();
        // Blank input does nothing.
        if (strName.length() > 0) {
            Geocoder coder = new Geocoder(mContext);
            List<Address> address = null;
            try {
                // Asks for a single match; on IOException the list stays null, so the not-found
                // toast follows the error toast.
                address = coder.getFromLocationName(strName, 1);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.i(e.toString());
                ToastUtils.show(e.toString());
            }

            if (address == null || address.isEmpty()) {
                Toast.makeText(getApplicationContext(), "找不到該位置", Toast.LENGTH_SHORT).show();
            } else {
                // Removes existing overlays before moving to the first match.
                mMap.clear();
                Address location = address.get(0);

                updateMyLocation(location.getLatitude(), location.getLongitude());
            }
        }
    }

    void updateMyLocation(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        // Moves without animation to zoom level 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
    }


    public void getAddress(double lat, double lng) {
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        List<Address> resultList = null;
        try {
            // Runs synchronously with at most one result; an empty result leaves both the label
            // and cityModel unchanged.
            resultList = geocoder.getFromLocation(lat, lng, 1);
            if (resultList != null && resultList.size() > 0) {
                binding.tvAdress.setText(resultList.get(0).getAddressLine(0));
                Address address = resultList.get(0);
                if (cityModel != null) {
                    cityModel.setLongitude(address.getLongitude());
                    cityModel.setLatitude(address.getLatitude());
                    cityModel.setProvince(address.getLocality());
                    cityModel.setCountryName(address.getCountryName());
                    // Uses the second address line as the city when present, falling back to the
                    // locality.
                    cityModel.setCity(address.getAddressLine(1) == null ? address.getLocality() : address.getAddressLine(1));
                    cityModel.setDistrict(address.getAddressLine(0));
                    cityModel.setAddress(address.getAddressLine(0));
                    cityModel.setFeature(address.getFeatureName());
                }

            }
        } catch (Exception e) {
            // Any failure keeps only the raw coordinates and blanks the label, so a later confirm
            // still posts a position.
            e.printStackTrace();
            cityModel = new CityModel();
            cityModel.setLongitude(lng);
            cityModel.setLatitude(lat);
            binding.tvAdress.setText("");
        }
    }

    public void CaptureMapScreen() {//对地图截图
        // Type 1 confirms by posting cityModel and closing at once.
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("CityModel", cityModel);
            EventBus.getDefault().post(new MessageEvent("地图信息", cityModel));
            finish();
        } else {
            GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
                Bitmap bitmap = null;

                @Override
                public void onSnapshotReady(Bitmap snapshot) {
                    bitmap = snapshot;
                    // A null snapshot posts nothing and leaves the screen open.
                    if (bitmap != null) {
                        ToastUtils.show("正在截图请稍等...");
                        EventBus.getDefault().post(new MessageEvent("截图地图", bitmap));
                        // Waits 2000 ms after posting the bitmap before closing this screen.
                        new Handler().postDelayed(() -> {
                            finish();
                        }, 2*1000);
                    }


                }
            };
            mMap.snapshot(callback);
        }
    }

}
