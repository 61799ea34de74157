/*
 * Shows a map centered on a position passed in the starting intent, fetches organizations in a box
 * around the map center, draws each as a marker and lists them on request. onCreate sets up the
 * location layer, registers the marker and camera listeners, animates to the start point and runs
 * a first fetch; each finished camera move then fetches again around the new center. Each
 * successful reply replaces the shared organizations list and the markers. Tapping a marker opens
 * a dialog with its title, address and icon, and tapping a list row hides the list and moves the
 * map to that organization.
 */
package org.zalvirel.jyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MapActivity extends AppCompatActivity {
    @InjectView(R.id.map)
    MapView mMapView;

    BaiduMap baiduMap;
    /**
     * Start position read from the intent in onCreate; each is 0 when its extra is absent.
     */
    double latitude, longitude;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * Latest reply from loadOrganizations; null until the first success, then replaced by each
     * later success.
     */
    List<Map.DataEntity> organizations;

    /**
     * Shows the list only when the last reply had at least one organization; otherwise it hides
     * the list and shows a toast saying the area has none. Each call sets a new adapter.
     */
    @OnClick(R.id.list)
    void list() {
        if (organizations == null || organizations.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(MapActivity.this, "当前区域没有机构", Toast.LENGTH_SHORT).show();
        } else {
            recyclerView.setAdapter(new MapAdapter(this, this));
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open list first and leaves the screen only when the list is not showing.
        if (recyclerView.isShown()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialization comes before setContentView so the map SDK is ready when the layout's map
        // view is built.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_map);
        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("la", 0);
        longitude = intent.getDoubleExtra("lo", 0);
        // radius becomes the accuracy of the location marker; like la and lo, it defaults to 0
        // when missing.
        float radius = intent.getFloatExtra("radius", 0);

        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        MyLocationData data = new MyLocationData.Builder()
                .accuracy(radius)
                .latitude(latitude)
                .longitude(longitude)
                .build();
        baiduMap.setMyLocationData(data);

        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                String title = marker.getTitle();
                // Reads back the address and icon path that addMarker stored in the marker's
                // extras.
                Bundle bundle = marker.getExtraInfo();
                String addr = bundle.getString("addr");
                String icon = bundle.getString("icon");

                View v = LayoutInflater.from(MapActivity.this).inflate(R.layout.layout_item_map, null);
                TextView titleView = (TextView) v.findViewById(R.id.title);
                titleView.setText(title);

                TextView addrView = (TextView) v.findViewById(R.id.addr);
                addrView.setText(addr);

                ImageView imageView = (ImageView) v.findViewById(R.id.icon);
                // The icon path is appended to a fixed base address; the default banner shows
                // while loading and on error.
                Picasso.with(MapActivity.this)
                        .load("http://www.app-host.example/" + icon)
                        .error(R.drawable.default_banner)
                        .placeholder(R.drawable.default_banner)
                        .into(imageView);

                new AlertDialog.Builder(MapActivity.this)
                        .setView(v)
                        .create()
                        .show();
                return false;
            }
        });

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            public void onMapStatusChangeStart(MapStatus status) {

            }

            // Each finished pan or zoom runs a new query around the new center, so the markers
            // follow the visible area.
            public void onMapStatusChangeFinish(MapStatus status) {
                Log.e("map", "onMapStatusChangeFinish: " + status.target);
                loadOrganizations(status.target.latitude, status.target.longitude);
            }

            public void onMapStatusChange(MapStatus status) {

            }
        });

        centerLatitude = latitude;
        centerLongitude = longitude;
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18f);
        baiduMap.animateMapStatus(u);
        // The first query runs on the start point right away, without waiting for the animation to
        // finish.
        loadOrganizations(latitude, longitude);
    }

    double centerLatitude, centerLongitude;

    // Queries organizations within one degree around the given point
    private void loadOrganizations(double latitude, double longitude) {
        String minlong = String.valueOf(longitude - 1);
        String minlat = String.valueOf(latitude - 1);
        String maxlong = String.valueOf(longitude + 1);
        String maxlat = String.valueOf(latitude + 1);

        ServiceFactory.createService().listOrgInMap(minlong, minlat, maxlong, maxlat, new Callback<Map>() {
            @Override
            public void success(Map map, Response response) {
                // A reply that arrives while the screen is finishing, or that has no data list,
                // changes nothing, so the old markers and list stay.
                if (isFinishing() || map.getData() == null) {
                    return;
                }
                organizations = map.getData();
                // An open list shows the new reply, and the new markers replace the old ones.
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                baiduMap.clear();

                for (Map.DataEntity organization : organizations) {
                    double la = organization.getLatitude();
                    double lo = organization.getLongitude();
                    String title = organization.getOrganizationname();
                    String addr = organization.getDetailaddress();
                    String icon = organization.getOrganizationlog();

                    // An organization whose latitude or longitude is exactly 0 gets no marker,
                    // though it stays in the organizations list.
                    if (la != 0 && lo != 0) {
                        addMarker(title, addr, icon, la, lo);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Once the screen is finishing, a failure is dropped without a toast.
                if (!isFinishing()) {
                    Toast.makeText(MapActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Each marker holds title as its title and keeps addr and icon in an extras bundle, which the
     * marker click listener reads back.
     */
    final void addMarker(String title, String addr, String icon, double la, double lo) {
        LatLng ll = new LatLng(la, lo);

        BitmapDescriptor b = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);

        Bundle bundle = new Bundle();
        bundle.putString("addr", addr);
        bundle.putString("icon", icon);

        MarkerOptions op = new MarkerOptions()
                .position(ll)
                .title(title)
                .extraInfo(bundle)
                .icon(b);
        baiduMap.addOverlay(op);
    }

    /**
     * Hides the list and animates to the point at zoom 18, the same zoom used for the start point.
     */
    final void centerMap(double la, double lo) {
        recyclerView.setVisibility(View.GONE);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(la, lo), 18f);
        baiduMap.animateMapStatus(u);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    protected void onPause() {
        // The map view gets each lifecycle step of the activity: pause here, with resume and
        // destroy in the other overrides.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    /**
     * Row holder for the organization list; entity must be set before the row is clicked, because
     * the click reads its coordinates to move the map.
     */
    static class VH extends RecyclerView.ViewHolder {
        @InjectView(R.id.title)
        TextView titleView;
        @InjectView(R.id.icon)
        ImageView imageView;
        @InjectView(R.id.addr)
        TextView addrView;
        Map.DataEntity entity;

        public VH(View v, final MapActivity activity) {
            super(v);
            ButterKnife.inject(this, v);
            // The listener reads holder.entity at click time, so a holder rebound to another
            // organization centers on the current one.
            final VH holder = this;
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    activity.centerMap(holder.entity.getLatitude(), holder.entity.getLongitude());
                }
            });
        }
    }
}
