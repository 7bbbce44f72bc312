/*
 * Shows on a Google map the people and sites returned by one server request, and lets the user
 * open reports or other maps for a tapped marker. onCreate sets up the progress dialog and map
 * fragment, then calls response once at start and again on each press of the floating button.
 * response fills mapPointerList from the JSON reply and passes it to generateMap, which draws one
 * marker per pointer on the map stored by onMapReady. Each marker carries its MapPointer as its
 * tag, and onInfoWindowClick reads that tag back to build the option dialog and the objects passed
 * to other screens. The request queue is created on first use, tagged with the activity so loads
 * can be cancelled, and stopped in onDestroy.
 */
package com.ralleria.wheel.visit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.ui.IconGenerator;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.report.SROutletActivity;
import com.ralleria.wheel.report.SrReportActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveUserActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    /**
     * Builds the request object that response adds to the queue.
     */
    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Shared by response, which clears and refills it, and generateMap, which reads it. It holds
     * only the pointers of the latest reply.
     */
    MapPointerList mapPointerList = new MapPointerList();
    /**
     * Null until onMapReady runs. generateMap returns at once while it is null, and onMapReady
     * does not redraw, so a reply that arrives first shows no markers until the next load.
     */
    GoogleMap googleMapm;
    /**
     * Source of the base URL, employee id and country id. It must be set before the first response
     * call in onCreate, which reads it.
     */
    User user;
    /**
     * Shown at the start of each load and cancelled by both the success and error listeners.
     * Because it is cancelable, the user can dismiss it with back while the request keeps running.
     */
    private ProgressDialog progressDialog;
    /**
     * Created lazily by the first response call and reused for every later load.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_user);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must come before the response call below, which reads this user's URL and ids.
        user = new User(getApplicationContext());
        setTitle("Location In 2hr");
        progressDialog = new ProgressDialog(LiveUserActivity.this);
        progressDialog.setMessage("Please Wait");
        // A cancelable dialog never blocks the screen for the whole length of a slow request.
        progressDialog.setCancelable(true);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so the first load started below may finish
        // before any map exists.
        supportMapFragment.getMapAsync(this);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press starts a fresh load. response cancels any earlier reply still
                // pending, so pointers are not counted twice.
                response();
            }
        });
        // Starts the first load without waiting for the map.
        response();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMapm = googleMap;
        // Without this listener, tapping an info window would never open the option dialog.
        googleMapm.setOnInfoWindowClickListener(this);
    }


    public void generateMap(GoogleMap googleMapm) {
        if (googleMapm == null) return; // the list can land before onMapReady, or with no map at all
        // Removes every marker from the previous load, including ones hidden with the hide button,
        // before the current list is drawn.
        googleMapm.clear();
        // Info window contents come from MapPointerAdapter, which reads each marker's tag.
        googleMapm.setInfoWindowAdapter(new MapPointerAdapter(this.getApplicationContext()));
        // Counts the markers drawn so that only the first one moves the camera.
        int b = 0;
        for (MapPointer mapPointer : mapPointerList.getMapPointerArray()) {
            LatLng latLng = new LatLng(mapPointer.getLat(), mapPointer.getLon());
            MarkerOptions markerOptions = new MarkerOptions();
            // Type 0 gets a plain coloured pin: green when the channel id is 1 and orange for any
            // other channel. Types 1 to 5 get labelled icons, each with its own drawable, and
            // every other type gets the ic_other icon.
            if (mapPointer.getType() == 0) {
                if (mapPointer.getChannelId() == 1) {
                    markerOptions.position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                } else {
                    markerOptions.position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
                }

            } else if (mapPointer.getType() == 1) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_pran_sr)));
            } else if (mapPointer.getType() == 2) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_pran_tsm)));
            } else if (mapPointer.getType() == 3) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_dsm)));
            } else if (mapPointer.getType() == 4) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_pran_hos)));
            } else if (mapPointer.getType() == 5) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_pran_pm)));
            } else {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_other)));
            }

            // Centre the activity's own map on the first pointer
            if (b++ == 0) {
                // Zooms to level 10 on the first pointer in list order. For a reply with pointers
                // A, B and C, the camera lands on A.
                this.googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapPointer.getLat(), mapPointer.getLon()), 10));
            }
            markerOptions.title(mapPointer.getSiteName());
            Marker marker = googleMapm.addMarker(markerOptions);
            marker.setTitle(mapPointer.getSiteName());
            // The tag is the link back to the data. onInfoWindowClick and the info window adapter
            // both read it from the marker.
            marker.setTag(mapPointer);
        }
    }

    /**
     * Renders a marker image with the given drawable and the site name as its label, and returns
     * it as a bitmap.
     */
    public Bitmap getMarkerIconWithLabel(String siteName, int icon) {
        // A new generator and a new view are made on each call, so every marker gets its own
        // bitmap.
        IconGenerator iconGenerator = new IconGenerator(getApplicationContext());
        View marker = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lay_marker, null);


        ImageView markerIcon = (ImageView) marker.findViewById(R.id.img_marker);
        TextView markerLabel = (TextView) marker.findViewById(R.id.tv_label);
        markerIcon.setImageResource(icon);
        markerLabel.setText(siteName);

        iconGenerator.setContentView(marker);
        // Clearing the generator's background leaves only the inflated layout in the image.
        iconGenerator.setBackground(null);
        return iconGenerator.makeIcon(siteName);
    }

    /**
     * Requests positions for the user's employee id and country id, parses them into
     * mapPointerList and redraws the map. A network error closes the progress dialog and says
     * so. The markers already on the map stay, though the list is empty.
     */
    public void response() {
        // The list is emptied before the request, not when the reply arrives. A failed load
        // therefore leaves it empty.
        mapPointerList.clear();
        progressDialog.show();
        Context context = getApplicationContext();
        // The application context keeps the queue from holding on to this activity.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
        // A reply still owed to an earlier load would add its pointers to the list a second time.
        requestQueue.cancelAll(this);
        // The endpoint path is appended to the base URL of the user's country.
        String url = user.appCountry.getAppUrl() + "api/v1/map/empList";
        // The parameter map is an anonymous HashMap subclass filled by an instance initializer.
        requestQueue.add(volleyHelper.getData(url, new HashMap<String, String>() {{
            put("emp_id", user.getEmpId() + "");
            put("country_id", user.getCountryId() + "");
            // Runs after both puts, so the log shows the two parameters that are sent.
            Log.e("up_data", toString());
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("down_data", response);
                // The dialog is closed before parsing, so a JSON error below leaves it closed as
                // well.
                progressDialog.cancel();
                try {
                    JSONObject mainObject = new JSONObject(response);
                    // The reply must have the form {"receive_data":{"data":[...]}}. A missing key
                    // throws and skips everything below, including the redraw.
                    JSONObject receive_data = mainObject.getJSONObject("receive_data");
                    JSONArray jsonArray = receive_data.getJSONArray("data");
                    // A missing or mistyped field in any item throws from inside the loop. The
                    // pointers read before that item stay in the list, but the title and map are
                    // not updated.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        MapPointer pointer = new MapPointer();
                        pointer.setSiteId(item.getInt("site_id"));
                        pointer.setSiteName(item.getString("site_name"));
                        pointer.setMobile(item.getString("mobile"));
                        pointer.setLat(item.getDouble("lat"));
                        pointer.setLon(item.getDouble("lon"));
                        pointer.setRegionName(item.getString("region_name"));
                        pointer.setZoneName(item.getString("zone_name"));
                        pointer.setBaseName(item.getString("base_name"));
                        pointer.setEmpName(item.getString("emp_name"));
                        pointer.setSvName(item.getString("sv_name"));
                        pointer.setDistDif(item.getDouble("dist_dif"));
                        pointer.setTimeDif(item.getDouble("time_dif"));
                        pointer.setType(item.getInt("type"));
                        pointer.setLastTime(item.getString("last_time"));
                        // These four fields are not read from the reply and are always set to
                        // empty strings.
                        pointer.setGroupName("");
                        pointer.setBu("");
                        pointer.setTypeName("");
                        pointer.setRoleName("");
                        pointer.setIsVerified(item.getInt("is_verified"));
                        pointer.setUserName(item.getString("user_name"));
                        pointer.setEmpId(item.getInt("emp_id"));
                        pointer.setEmpCode(item.getInt("emp_code"));
                        pointer.setRoleId(item.getInt("role_id"));
                        pointer.setChannelId(item.getInt("channel_id"));
                        mapPointerList.add(pointer);
                    }
                    // An empty array sets the first title back, and generateMap still runs and
                    // clears the map.
                    if (mapPointerList.getMapPointerArray().size() == 0) {
                        Toast.makeText(LiveUserActivity.this, "No Item Found", Toast.LENGTH_SHORT).show();
                        setTitle("Location In 2hr");
                    } else {
                        // For a reply of 12 items the title reads " User Count = 12".
                        setTitle(" User Count = " + mapPointerList.getMapPointerArray().size());
                    }
                    generateMap(googleMapm);
                } catch (JSONException jsonException) {
                    // Only logged. No toast is shown, and the map keeps the markers of the earlier
                    // load.
                    Log.e("Response Data Status:", jsonException.getLocalizedMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list was already cleared, so it stays empty until the next successful load.
                Log.e("down_data", error.toString());
                progressDialog.cancel();
                Toast.makeText(LiveUserActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
            }
        })).setTag(this);
    }

    /**
     * Builds a new option dialog for the marker whose info window was tapped. Its buttons open
     * reports, outlets, a nearby map or a day history, or hide the marker.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        // The tag set in generateMap. Every action below reads its fields from it.
        final MapPointer mapPointer = (MapPointer) marker.getTag();
        View optionDialog = LayoutInflater.from(this).inflate(R.layout.map_pointer_option, null);
        Button btnReport = (Button) optionDialog.findViewById(R.id.btnReport);
        Button btnOutlet = (Button) optionDialog.findViewById(R.id.btnOutlet);
        Button btnHideFromMap = (Button) optionDialog.findViewById(R.id.btnHideFromMap);
        Button btnAroundHim = (Button) optionDialog.findViewById(R.id.btnAroundHim);
        Button btnResetLocation = (Button) optionDialog.findViewById(R.id.btnResetLocation);
        Button btnDayPointer = (Button) optionDialog.findViewById(R.id.btnDayPointer);
        Button btnClose = (Button) optionDialog.findViewById(R.id.btnClose);
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(optionDialog);
        // The dialog title is the pointer's site name.
        alert.setTitle(mapPointer.getSiteName());
        final AlertDialog alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(true);
        // This button is hidden on every dialog, whatever the pointer type.
        btnResetLocation.setVisibility(View.GONE);

        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on every info-window click, so each one is dismissed
                // here.
                alertDialog.dismiss();
                // Copies the pointer's identity fields into a SalesRepresentative and sets amounts
                // to 0.0 and text fields to empty, so the report screen gets a complete object.
                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(mapPointer.getUserName());
                salesRepresentative.setEmployId(mapPointer.getEmpId());
                salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                salesRepresentative.setRoleId(mapPointer.getRoleId());
                salesRepresentative.setName(mapPointer.getSiteName());
                salesRepresentative.setMobile("");
                salesRepresentative.setOrderAmount(0.0);
                salesRepresentative.setTotalTarget(0.0);
                salesRepresentative.setMtdOrder(0.0);
                salesRepresentative.setMtdDelivery(0.0);
                salesRepresentative.setLastMonthMTDDelivery(0.0);
                salesRepresentative.setLastYearMTDDelivery(0.0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");
                salesRepresentative.setCountryId(user.getCountryId());
                Intent dailyActivity = new Intent(getApplicationContext(), SrReportActivity.class);
                dailyActivity.putExtra("salesRepresentative", salesRepresentative);
                startActivity(dailyActivity);
            }
        });
        // Builds the same SalesRepresentative as the report button, but opens SROutletActivity.
        btnOutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(mapPointer.getUserName());
                salesRepresentative.setEmployId(mapPointer.getEmpId());
                salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                salesRepresentative.setRoleId(mapPointer.getRoleId());
                salesRepresentative.setName(mapPointer.getSiteName());
                salesRepresentative.setMobile("");
                salesRepresentative.setOrderAmount(0.0);
                salesRepresentative.setTotalTarget(0.0);
                salesRepresentative.setMtdOrder(0.0);
                salesRepresentative.setMtdDelivery(0.0);
                salesRepresentative.setLastMonthMTDDelivery(0.0);
                salesRepresentative.setLastYearMTDDelivery(0.0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");
                salesRepresentative.setCountryId(user.getCountryId());
                Intent srOutletActivity = new Intent(getApplicationContext(), SROutletActivity.class);
                srOutletActivity.putExtra("salesRepresentative", salesRepresentative);
                startActivity(srOutletActivity);
            }
        });
        // Passes the whole MapPointer to VisitMapActivity rather than a SalesRepresentative.
        btnAroundHim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), VisitMapActivity.class);
                intent.putExtra("mapPointer", mapPointer);
                startActivity(intent);
            }
        });
        btnDayPointer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(mapPointer.getUserName());
                salesRepresentative.setEmployId(mapPointer.getEmpId());
                salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                salesRepresentative.setRoleId(mapPointer.getRoleId());
                // Unlike the report and outlet buttons, the name here is the employee name, not
                // the site name.
                salesRepresentative.setName(mapPointer.getEmpName());
                salesRepresentative.setMobile("");
                salesRepresentative.setOrderAmount(0.0);
                salesRepresentative.setTotalTarget(0.0);
                salesRepresentative.setMtdOrder(0.0);
                salesRepresentative.setMtdDelivery(0.0);
                salesRepresentative.setLastMonthMTDDelivery(0.0);
                salesRepresentative.setLastYearMTDDelivery(0.0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");
                salesRepresentative.setCountryId(user.getCountryId());
                // Opens the day history screen for this person.
                Intent intent = new Intent(getApplicationContext(), VisitUserMapHistoryActivity.class);
                intent.putExtra("salesRepresentative", salesRepresentative);
                startActivity(intent);
            }
        });
        // Type 0 pointers are drawn as plain pins in generateMap. For them only the report, hide
        // and close buttons stay visible.
        if (mapPointer.getType() == 0) {
            btnAroundHim.setVisibility(View.GONE);
            btnDayPointer.setVisibility(View.GONE);
            btnOutlet.setVisibility(View.GONE);
        }
        btnHideFromMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker stays hidden until the next load clears the map and draws it again.
                marker.setVisible(false);
                alertDialog.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also closes the marker's info window, which the hide button leaves to the marker
                // going invisible.
                marker.hideInfoWindow();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The queue may still be null if no load ever ran. Stopping it halts its dispatch threads
        // so no further requests are processed.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The back menu item closes this screen and returns to the previous one.
        if (id == R.id.back) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
