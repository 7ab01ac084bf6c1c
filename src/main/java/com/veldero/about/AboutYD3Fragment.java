/*
 * Shows the hospital location on an AMap 2D map, with a button that swaps the map for a scrollable
 * route description. When the activity is created, the MapView is initialised, two markers are
 * added, and a geocode search for the app_name string is started; its result moves the camera and
 * the blue marker. The MapView receives the fragment's resume, pause, destroy and save-state calls
 * so it follows the fragment's lifecycle. A reverse geocode path through getAddress places the red
 * marker at the stored latLonPoint.
 */
package com.veldero.about;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.veldero.R;
import com.veldero.tools.AMapUtil;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AboutYD3Fragment extends Fragment implements OnGeocodeSearchListener{
//Fragment--显示医院地图与乘车路线
	private View view;
	// region 高德地图
	private MapView mMapView;
	private AMap aMap;
	private Marker geoMarker;
	private Marker regeoMarker;
	private GeocodeSearch geocoderSearch;
	private String addressName;
	private LatLonPoint latLonPoint = new LatLonPoint(22.547074, 114.107711);	//默认经纬度
	// endregion
	
	private TextView title;
	private ImageView img;//看地图or说明切换
	private ScrollView scrollview;
	/**
	 * True while the route text is showing and the map is hidden; since it starts false, the first
	 * tap switches to the route text.
	 */
	private boolean ismap=false;

	@SuppressLint("NewApi")
	public AboutYD3Fragment() {
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_aboutyd3, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mMapView = (MapView) view.findViewById(R.id.bmapView);
		// The MapView gets onCreate with the saved state before findViews calls getMap on it.
		mMapView.onCreate(savedInstanceState);
		findViews();
		geocoderSearch = new GeocodeSearch(getActivity());//标记位置
		// The listener is attached before the query is sent, so the async result reaches
		// onGeocodeSearched.
		geocoderSearch.setOnGeocodeSearchListener(this);
		GeocodeQuery query = new GeocodeQuery(getResources().getString(R.string.app_name), "0755");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
		geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
		SetListeners();
	}

	private void SetListeners() {
		img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(ismap){
					ismap=false;
					img.setBackgroundResource(R.drawable.aboutyd_dia1);
					title.setText("医院地图");
					mMapView.setVisibility(View.VISIBLE);
					scrollview.setVisibility(View.GONE);
				}else{
					ismap=true;
					img.setBackgroundResource(R.drawable.aboutyd_dia2);
					title.setText("乘车路线");
					mMapView.setVisibility(View.GONE);
					scrollview.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	private void findViews() {
		// The null check makes marker creation run once per fragment instance even if findViews is
		// called again; both markers start without a position, and the 0.5 anchors centre their
		// icons on the point.
		if (aMap == null) {
			aMap = mMapView.getMap();
			// The blue hue keeps the geocode marker visually distinct from the red reverse geocode
			// marker.
			geoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));		
			regeoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
		}
		title=(TextView) view.findViewById(R.id.aboutyd_fra3_tv);
		img=(ImageView) view.findViewById(R.id.aboutyd_fra3_img);
		scrollview=(ScrollView) view.findViewById(R.id.aboutyd_fra3_scro);
	}
	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();
		MobclickAgent.onPageStart("医院导航页面");
	}

	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();
		MobclickAgent.onPageEnd("医院导航页面");
	}

	@Override
	public void onDestroy() {
		// The map view is told to destroy itself before the fragment finishes its own teardown.
		mMapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Forwarding lets the map view store its state in the same bundle that is later passed to
		// mMapView.onCreate.
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		// Only rCode 0 is handled; any other code, or a null or empty address list, leaves the
		// camera and markers unchanged.
		if (rCode == 0) {
			if (result != null && result.getGeocodeAddressList() != null
					&& result.getGeocodeAddressList().size() > 0) {
				// The first match is used; the camera zooms to level 18 on it and the blue marker
				// moves there.
				GeocodeAddress address = result.getGeocodeAddressList().get(0);
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 18));		
				geoMarker.setPosition(AMapUtil.convertToLatLng(address.getLatLonPoint()));
			}
		}
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		if (rCode == 0) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				// addressName gets the formatted address with the suffix 附近 appended, so an
				// address A becomes A附近.
				addressName = result.getRegeocodeAddress().getFormatAddress()
						+ "附近";
				// The camera and marker use the latLonPoint field, the default coordinate, not the
				// point getAddress received, because that method's parameter shadows the field.
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(latLonPoint), 18));
				regeoMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));
			}
		}
	}

	/**
	 * 响应逆地理编码
	 */
	public void getAddress(final LatLonPoint latLonPoint) {
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
				GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
		geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
	}

}
