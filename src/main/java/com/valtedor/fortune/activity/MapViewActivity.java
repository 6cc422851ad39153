/*
 * Shows an AMap map on which the user either picks a point and gets back its address, or captures
 * the map as an image, chosen by the "type" extra. The map is created in beForeInitView. setUpMap
 * then wires geocoding and a camera listener, but only when location permission is granted and GPS
 * is on. initdata starts a location client whose listener centres the camera on the user and
 * records the city. Each finished camera move reverse-geocodes the map centre into cityModel and
 * the address label, and a text search moves the camera to the first match. The confirm button
 * posts either cityModel or a screenshot bitmap through EventBus and closes.
 */
package com.valtedor.fortune.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.databinding.LayoutGooglemapBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.Gps.GpsUtil;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapViewActivity extends BaseActivity<LayoutGooglemapBinding> implements GeocodeSearch.OnGeocodeSearchListener  {

 private AMap aMap;
 private UiSettings mUiSettings;
 private MyLocationStyle myLocationStyle;
 /**
  * Each location fix recentres the camera on the user (zoom 18, tilt 30, bearing 0) and stores the
  * fix's city, which geocodeSearch later uses to narrow text searches.
  */
 public AMapLocationListener mLocationListener = new AMapLocationListener() {
  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
   myself = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
   changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myself, 18, 30, 0)));
   city=aMapLocation.getCity();
  }
 };
 /**
  * Stays null until the first fix, so until then the centre button does nothing.
  */
 public LatLng myself;
 private AMapLocationClientOption mLocationOption;
 private String city;
 private CityModel cityModel;
 private GeocodeSearch geocodeSearch;
 private int type;//1:返回选点信息，其他:截图地图
 private AMapLocationClient mlocationClient;
 private boolean luopan;//拿跳罗盘界面过来

 @Override
 protected void beForeInitView(Bundle savedInstanceState) {
  super.beForeInitView(savedInstanceState);
  // A missing extra gives 0, which selects the satellite, screenshot-on-confirm mode.
  type = getIntent().getIntExtra("type", 0);
  luopan = getIntent().getBooleanExtra("luopan", false);
  binding.mapview.onCreate(savedInstanceState);
  // Map setup runs only once, while aMap is unset; the map view has already received onCreate on
  // the line above.
  if (aMap == null) {
   aMap = binding.mapview.getMap();
   if (type == 1) {
    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
   } else {
    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
   }
   mUiSettings = aMap.getUiSettings();
   // Geocoding and the camera listener are set up only if this check passes.
   Getloction();
  }
 }

 @Override
 protected void initdata() {
  cityModel = new CityModel();
  StarLocation();
  binding.tvChoseMap.setOnClickListener(view -> {
   // Stores false under "mapWord" and forwards this intent's extras, so the other map screen opens
   // in the same type and luopan mode.
   MyMMKV.putBoolean("mapWord", false);
   ActivityUtils.startActivity(new Intent(mContext, MapGoogleViewActivity.class).putExtras(getIntent()));
   finish();
  });
  // When opened from the compass screen, the centre marker and address label are hidden.
  if (luopan) {
   binding.sanjiao.setVisibility(View.GONE);
   binding.tvAdress.setVisibility(View.GONE);
  }

 }

 @Override
 protected void setListener() {
  binding.tvStarGoogleMap.setOnClickListener(new View.OnClickListener() {
   @Override
   public void  onClick(View v) {
   // Unlike tvChoseMap, this starts the other screen without forwarding extras or changing the
   // stored flag.
   ActivityUtils.startActivity(MapGoogleViewActivity.class);
   finish();
   }
  });
  binding.tvSearch.setOnClickListener(view -> geocodeSearch());

  binding.tvComeit.setOnClickListener(view -> {
   if (type == 1) {
    new Intent().putExtra("CityModel", cityModel);
    // Receivers tell this event apart by its string tag, and cityModel holds whatever the last
    // camera move and reverse geocode filled in.
    EventBus.getDefault().post(new MessageEvent("地图信息", cityModel));
    finish();
   } else {
    CaptureMapScreen();
   }

  });

  binding.btnEditAddressCenter.setOnClickListener(view -> {
   if (myself != null) {
    // Returns to the user's last fix at zoom 10, which is wider than the zoom 18 used by the
    // location listener.
    changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myself, 10, 30, 0)));
   }
  });
  binding.basicmap.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
   }
  });
  binding.rsmap.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
   }
  });
 }


 public void Getloction() {
  // Both conditions are needed; otherwise the dialog is shown, setUpMap never runs, geocodeSearch
  // stays null and geocodeSearch() returns without searching.
  if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
          && GpsUtil.isOPen(mContext)) {
   setUpMap();
  } else {
   new MessageDialog.Builder(mContext)
           .setMessage(R.string.openweishisetting)
           .setCancel(R.string.txt_cancel)
           .setConfirm(R.string.txt_confirm)
           .setListener(dialog -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
             startActivity(intent);
            } catch (ActivityNotFoundException ex) {
             // If no location-settings screen exists, general settings is tried; a failure there
             // is ignored.
             intent.setAction(Settings.ACTION_SETTINGS);
             try {
              startActivity(intent);
             } catch (Exception e) {
             }
            }
           }).show();
  }
 }

 private void setUpMap() {
  try {
   geocodeSearch = new GeocodeSearch(mContext);
  } catch (AMapException e) {
   e.printStackTrace();
  }
  geocodeSearch.setOnGeocodeSearchListener(this);
  mUiSettings.setZoomControlsEnabled(false);
  mUiSettings.setScaleControlsEnabled(true);
  // Starts at zoom 17, which later location fixes or searches override.
  aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
  aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
   @Override
   public void onCameraChange(CameraPosition cameraPosition) {

   }

   @Override
   public void onCameraChangeFinish(CameraPosition cameraPosition) {
    // Coordinates go into cityModel at once, but the address fields arrive only when
    // onRegeocodeSearched runs, so a confirm in between pairs new coordinates with the previous
    // address.
    LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
    // Reverse-geocodes the map centre within 500 metres using AMap's coordinate system.
    RegeocodeQuery quest = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
    geocodeSearch.getFromLocationAsyn(quest);
    cityModel.setLatitude(cameraPosition.target.latitude);
    cityModel.setLongitude(cameraPosition.target.longitude);
   }
  });
  myLocationStyle = new MyLocationStyle();
  // Both the accuracy circle's border and its fill are transparent, which leaves only the location
  // marker visible.
  myLocationStyle.strokeColor(ContextCompat.getColor(mContext, R.color.transparent));// 设置圆形的边框颜色
  myLocationStyle.radiusFillColor(ContextCompat.getColor(mContext, R.color.transparent));
  // The marker follows the device without moving the camera, so the user's panning is not undone
  // by it.
  aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER));
  aMap.setMyLocationEnabled(true);
 }

 @Override
 protected void onDestroy() {
  super.onDestroy();
  // Releases the native map view and stops the location client if one was created.
  if (binding.mapview != null) {
   binding.mapview.onDestroy();
  }
  if (mlocationClient != null) {
   mlocationClient.stopLocation();
   mlocationClient.onDestroy();
  }

 }

 public void StarLocation() {
  mLocationOption = getDefaultOption();
  try {
   mlocationClient = new AMapLocationClient(getApplicationContext());
  } catch (Exception e) {
   e.printStackTrace();
  }
  //设置定位监听
  mlocationClient.setLocationListener(mLocationListener);
  if (null != mlocationClient) {
   // 设置定位参数
   mlocationClient.setLocationOption(mLocationOption);
   // 开始定位
   mlocationClient.startLocation();
  }
 }

 @Override
 protected void onSaveInstanceState(@NonNull Bundle outState) {
  super.onSaveInstanceState(outState);
  binding.mapview.onSaveInstanceState(outState);
 }

 private AMapLocationClientOption getDefaultOption() {
  AMapLocationClientOption mOption = new AMapLocationClientOption();
  mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
  mOption.setGpsFirst(false);
  // The HTTP timeout is 30000 ms (30 s), and the repeat interval is 300000000 ms (about 83 hours)
  // in continuous mode, since setOnceLocation is false.
  mOption.setHttpTimeOut(30000);
  mOption.setInterval(300000000);
  mOption.setNeedAddress(true);
  mOption.setOnceLocation(false);
  mOption.setOnceLocationLatest(false);
  // This protocol setting is static, so it applies to every location client and not only to this
  // option object.
  AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
  mOption.setSensorEnable(false);
  mOption.setWifiScan(true);
  mOption.setLocationCacheEnable(true);
  return mOption;
 }

 private void changeCamera(CameraUpdate update) {
  aMap.moveCamera(update);
 }

 @Override
 public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
  // Fills cityModel only for result code 1000 with a non-null result; any other code leaves the
  // previous address in place.
  if (i == 1000 && regeocodeResult != null) {
   cityModel.setProvince(regeocodeResult.getRegeocodeAddress().getProvince());
   cityModel.setCity(regeocodeResult.getRegeocodeAddress().getCity());
   cityModel.setDistrict(regeocodeResult.getRegeocodeAddress().getDistrict());
   cityModel.setFeature(regeocodeResult.getRegeocodeAddress().getFormatAddress());
   // Removes the province, city and district text from the formatted address to leave the street
   // part. For example, "Guangdong Shenzhen Nanshan Keyuan Rd" becomes "Keyuan Rd".
   String adress = regeocodeResult.getRegeocodeAddress().getFormatAddress().replace(regeocodeResult.getRegeocodeAddress().getProvince(), "").replace(regeocodeResult.getRegeocodeAddress().getCity(),
           "").replace(regeocodeResult.getRegeocodeAddress().getDistrict(), "");
   cityModel.setAddress(adress);
   binding.tvAdress.setText(adress);
  }
 }

 @Override
 public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
  // The loading indicator from geocodeSearch() is closed whatever the result code is.
  closeLoading();
  if (i == 1000) {
   List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
   if (geocodeAddressList.size()>0) {
    // Only the first match is used, and the camera moves to it at zoom 18.
    GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
    LatLng latLng = new LatLng(geocodeAddress.getLatLonPoint().getLatitude(), geocodeAddress.getLatLonPoint().getLongitude());
    cityModel.setLatitude(geocodeAddress.getLatLonPoint().getLatitude());
    cityModel.setLongitude(geocodeAddress.getLatLonPoint().getLongitude());
    changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0)));
   }
  }
 }

 /**
  * 对地图截图
  */
 public void CaptureMapScreen() {
  // On a null bitmap, loading closes at once and the screen stays open. On success, the bitmap is
  // posted and the screen closes after a 2000 ms delay.
  ShowLoading();
  aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
   /**
    * 地图截屏回调接口
    * @param bitmap
    * @param i
    */
   @Override
   public void onMapScreenShot(Bitmap bitmap, int i) {
    if (bitmap != null) {
     EventBus.getDefault().post(new MessageEvent("截图地图", bitmap));
     new Handler().postDelayed(() -> {
      MapViewActivity.this.closeLoading();
      finish();
     }, 2000);
    } else {
     MapViewActivity.this.closeLoading();
    }
   }

   /**
    * 地图截屏回调接口
    * @param bitmap
    */
   @Override
   public void onMapScreenShot(Bitmap bitmap) {

   }
  });
 }

 /**
  * 搜索
  */
 public void geocodeSearch() {
  // An empty input box, or a geocoder that was never created, makes a tap do nothing.
  if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.edtAddress)) || geocodeSearch == null) {
   return;
  }
  ShowLoading();
  //GeocodeQuery 用法： 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
  GeocodeQuery query = new GeocodeQuery(AtyUtils.getText(binding.edtAddress),city);
  geocodeSearch.getFromLocationNameAsyn(query);//设置异步地理编码请求
 }
}
