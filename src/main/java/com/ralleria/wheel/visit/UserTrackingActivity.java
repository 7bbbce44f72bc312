/*
 * Shows employee and site locations from a server report on a Google map, and lets the user open
 * reports for a tapped marker. onCreate requests the map asynchronously and sends the first POST
 * at the same time. onMapReady and the network reply both draw the markers, and the reply draws
 * only once the map exists, so the later of the two shows the full set. mapPointerList is shared
 * state: each request clears it, the JSON reply refills it, and generateMap reads it. Each marker
 * keeps its MapPointer as a tag so onInfoWindowClick can build the option dialog for it.
 */
package com.ralleria.wheel.visit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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
import com.ralleria.wheel.report.SROutletActivity;
import com.ralleria.wheel.report.SrReportActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the map-ready callback in onCreate and as the info-window click listener in
 * onMapReady, so one instance handles map setup, data loading and marker taps.
 */
public class UserTrackingActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {
    /**
     * Supplies the base server URL and the employee and country ids sent as form fields on every
     * request.
     */
    User user;
    /**
     * Filled by the response callback and read by generateMap; clearing it before each request
     * makes a refresh replace the pointers instead of appending to them.
     */
    MapPointerList mapPointerList = new MapPointerList();
    private ProgressDialog progressDialog;

    /**
     * Stays null until onMapReady runs, which is why the response callback checks it before
     * drawing.
     */
    GoogleMap googleMapm;
    /**
     * Created on the first response call and reused for every later refresh.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tracking);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        user = new User(getApplicationContext());
        setTitle("Location In 2hr");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        // Being cancelable lets the user dismiss the spinner; the request keeps running and its
        // callback still fills the list and redraws.
        progressDialog.setCancelable(true);


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, so data from the request sent below may arrive before or after
        // the map exists.
        mapFragment.getMapAsync(this);


        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same endpoint as the initial load, so each tap clears the pointers and
                // fetches the full list again.
                String url = user.appCountry.getAppUrl() + "api/report/mapAllEmpList";
                response(url);
            }
        });

        String url = user.appCountry.getAppUrl() + "api/report/mapAllEmpList";
        // Starts loading at once without waiting for the map; the reply is kept in mapPointerList
        // until a map is available to draw on.
        response(url);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMapm = googleMap;
        googleMapm.setOnInfoWindowClickListener(this);
        generateMap(googleMapm);
    }

    /**
     * Removes every marker, then adds one per pointer in list order, choosing the icon by pointer
     * type. For example, a type 0 pointer with channel 1 gets a green pin, a type 3 pointer gets a
     * labelled ic_rm icon, and a type 9 pointer falls through to the yellow labelled icon.
     */
    public void generateMap(GoogleMap googleMap) {
        googleMap.clear();
        // Set on every redraw so the info windows of the new markers use the custom adapter.
        googleMap.setInfoWindowAdapter(new MapPointerAdapter(getApplicationContext()));
        int count = 0;
        for (MapPointer mapPointer : mapPointerList.getMapPointerArray()) {

            LatLng latLng = new LatLng(mapPointer.getLat(), mapPointer.getLon());
            MarkerOptions markerOptions = new MarkerOptions();

            // Type 0 pointers get plain hued pins: green for channel 1, orange for any other
            // channel. Types 1 to 5 get a labelled icon with their own drawable.
            if (mapPointer.getType() == 0) {
                if (mapPointer.getChannelId() == 1) {
                    markerOptions.position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                } else {
                    markerOptions.position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
                }

            } else if (mapPointer.getType() == 1) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_sr)));
            } else if (mapPointer.getType() == 2) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_tsm)));

            } else if (mapPointer.getType() == 3) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_rm)));

            } else if (mapPointer.getType() == 4) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_hos)));
            } else if (mapPointer.getType() == 5) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_pm)));
            } else {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.map_icon_yellow)));
            }


            // Only the first pointer moves the camera, centring it at zoom 10; later pointers
            // leave it in place, and an empty list leaves the camera where it was.
            if (count == 0) {
                googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapPointer.getLat(), mapPointer.getLon()), 10));
            }

            markerOptions.title(mapPointer.getSiteName());

            Marker marker = googleMap.addMarker(markerOptions);
            marker.setTitle(mapPointer.getSiteName());
            // The tag is how onInfoWindowClick gets the pointer back from the tapped marker.
            marker.setTag(mapPointer);
            count++;
        }
    }

    /**
     * Inflates the marker layout, fills in the drawable and the label text, and renders that view
     * to a bitmap through IconGenerator so the map can use it as a marker icon.
     */
    public Bitmap getMarkerIconWithLabel(String text, int imageId) {
        IconGenerator iconGenerator = new IconGenerator(getApplicationContext());

        View markerLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lay_marker, null);
        ImageView markerImageView = markerLayout.findViewById(R.id.img_marker);
        TextView markerTextView = markerLayout.findViewById(R.id.tv_label);

        markerImageView.setImageResource(imageId);
        markerTextView.setText(text);

        iconGenerator.setContentView(markerLayout);
        // A null background drops IconGenerator's default bubble, so only the inflated layout is
        // drawn.
        iconGenerator.setBackground(null);
        Bitmap bitmap = iconGenerator.makeIcon(text);

        return bitmap;
    }

    /**
     * Loads all pointers with a form POST and redraws the map when the reply arrives. One Volley
     * queue is created on the first call and reused.
     */
    public void response(final String url) {
        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext());
        }
        Log.e("responseDataUrl", url);
        // Clearing happens before the request is sent, so the list stays empty until a reply
        // arrives, and it stays empty if the request fails.
        mapPointerList.clear();
        progressDialog.show();
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("responseData", response);
                progressDialog.cancel();
                // Any missing or mistyped key raises JSONException and leaves the loop. Rows
                // parsed before the bad one stay in the list, but the title update and the redraw
                // below are skipped.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply must hold an object under receive_data with an array under data;
                    // each element of that array becomes one MapPointer.
                    JSONArray dataArray = jsonObject.getJSONObject("receive_data").getJSONArray("data");
                    for (int k = 0; k < dataArray.length(); k++) {
                        JSONObject row = dataArray.getJSONObject(k);
                        MapPointer mapPointer = new MapPointer();

                        mapPointer.setSiteId(row.getInt("site_id"));
                        mapPointer.setSiteName(row.getString("site_name"));
                        mapPointer.setMobile(row.getString("mobile"));
                        mapPointer.setLat(row.getDouble("lat"));
                        mapPointer.setLon(row.getDouble("lon"));

                        mapPointer.setRegionName(row.getString("region_name"));
                        mapPointer.setZoneName(row.getString("zone_name"));
                        mapPointer.setBaseName(row.getString("base_name"));
                        mapPointer.setEmpName(row.getString("emp_name"));
                        mapPointer.setSvName(row.getString("sv_name"));
                        mapPointer.setDistDif(row.getDouble("dist_dif"));
                        mapPointer.setTimeDif(row.getDouble("time_dif"));
                        mapPointer.setType(row.getInt("type"));
                        mapPointer.setLastTime(row.getString("last_time"));

                        // These four fields are not read from the row; they are always set to
                        // empty strings.
                        mapPointer.setGroupName("");
                        mapPointer.setBu("");

                        mapPointer.setTypeName("");
                        mapPointer.setRoleName("");

                        mapPointer.setIsVerified(row.getInt("is_verified"));

                        mapPointer.setUserName(row.getString("user_name"));

                        mapPointer.setEmpId(row.getInt("emp_id"));
                        mapPointer.setEmpCode(row.getInt("emp_code"));
                        mapPointer.setRoleId(row.getInt("role_id"));
                        mapPointer.setChannelId(row.getInt("channel_id"));

                        mapPointerList.add(mapPointer);
                    }

                    // The title goes back to "Location In 2hr" when nothing comes back. It changes
                    // to the count only when the list has entries.
                    if (mapPointerList.getMapPointerArray().size() == 0) {
                        Toast.makeText(UserTrackingActivity.this, "No Item Found", Toast.LENGTH_SHORT).show();
                        setTitle("Location In 2hr");
                    } else {
                        setTitle(" User Count = " + mapPointerList.getMapPointerArray().size());
                    }

                    // If the map is not ready yet, onMapReady draws the list once it arrives.
                    if (googleMapm != null) {
                        generateMap(googleMapm);
                    }

                } catch (JSONException e) {
                    // A parse failure is only logged; the progress dialog was already cancelled at
                    // the start of the callback.
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the list is already cleared, but the map still shows the
                // markers from the last successful draw because no redraw happens here.
                progressDialog.cancel();
                Toast.makeText(UserTrackingActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> data = new HashMap<>();
                data.put("emp_id", user.getEmpId() + "");
                data.put("country_id", user.getCountryId() + "");
                Log.e("data", data.toString());
                return data;
            }


        };


        // Cancels any earlier request from this activity that is still pending and then tags the
        // new one the same way. After two quick taps on the button, only the newest reply fills
        // the list and redraws the map.
        queue.cancelAll(this);
        sr.setTag(this);
        queue.add(sr);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The pointer comes from the tag set in generateMap; every marker added there carries one.
        MapPointer mapPointer = (MapPointer) marker.getTag();
        View view = LayoutInflater.from(UserTrackingActivity.this).inflate(R.layout.map_pointer_option, null);
        Button btnReport = view.findViewById(R.id.btnReport);
        Button btnOutlet = view.findViewById(R.id.btnOutlet);
        Button btnHideMarker = view.findViewById(R.id.btnHideFromMap);
        Button btnDrawPolyLine = view.findViewById(R.id.btnAroundHim);

        Button btnResetLocation = view.findViewById(R.id.btnResetLocation);
        Button btnPointerDetails = view.findViewById(R.id.btnDayPointer);
        Button btnClose = view.findViewById(R.id.btnClose);


        AlertDialog.Builder builder = new AlertDialog.Builder(UserTrackingActivity.this);
        builder.setView(view);
        builder.setTitle(mapPointer.getSiteName());
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);

        // The reset-location button is hidden for every marker.
        btnResetLocation.setVisibility(View.GONE);


        /************************ Sale Person Report *******************/
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Builds a SalesRepresentative from the pointer's ids, user name and region, with
                // the site name as its name. Totals are zero and the unused text fields are empty
                // strings.
                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(mapPointer.getUserName());
                salesRepresentative.setEmployId(mapPointer.getEmpId());
                salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                salesRepresentative.setRoleId(mapPointer.getRoleId());
                salesRepresentative.setName(mapPointer.getSiteName());
                salesRepresentative.setMobile("");
                salesRepresentative.setOrderAmount(0);
                salesRepresentative.setTotalTarget(0);
                salesRepresentative.setMtdOrder(0);
                salesRepresentative.setMtdDelivery(0);
                salesRepresentative.setLastMonthMTDDelivery(0);
                salesRepresentative.setLastYearMTDDelivery(0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");
                Intent intent = new Intent(getApplicationContext(), SrReportActivity.class);
                intent.putExtra("salesRepresentative", salesRepresentative);
                startActivity(intent);
            }
        });

        btnOutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Same SalesRepresentative as the report button, but it opens the outlet screen
                // instead.
                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(mapPointer.getUserName());
                salesRepresentative.setEmployId(mapPointer.getEmpId());
                salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                salesRepresentative.setRoleId(mapPointer.getRoleId());
                salesRepresentative.setName(mapPointer.getSiteName());
                salesRepresentative.setMobile("");
                salesRepresentative.setOrderAmount(0);
                salesRepresentative.setTotalTarget(0);
                salesRepresentative.setMtdOrder(0);
                salesRepresentative.setMtdDelivery(0);
                salesRepresentative.setLastMonthMTDDelivery(0);
                salesRepresentative.setLastYearMTDDelivery(0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");
                Intent intent = new Intent(getApplicationContext(), SROutletActivity.class);
                intent.putExtra("salesRepresentative", salesRepresentative);
                startActivity(intent);
            }
        });

        btnDrawPolyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Passes the whole MapPointer rather than a SalesRepresentative.
                Intent intent = new Intent(getApplicationContext(), VisitMapActivity.class);
                intent.putExtra("mapPointer", mapPointer);
                startActivity(intent);
            }
        });

        btnPointerDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(mapPointer.getUserName());
                salesRepresentative.setEmployId(mapPointer.getEmpId());
                salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                salesRepresentative.setRoleId(mapPointer.getRoleId());
                // Unlike the report and outlet buttons, this one uses the employee name, not the
                // site name, as the representative's name.
                salesRepresentative.setName(mapPointer.getEmpName());
                salesRepresentative.setMobile("");
                salesRepresentative.setOrderAmount(0);
                salesRepresentative.setTotalTarget(0);
                salesRepresentative.setMtdOrder(0);
                salesRepresentative.setMtdDelivery(0);
                salesRepresentative.setLastMonthMTDDelivery(0);
                salesRepresentative.setLastYearMTDDelivery(0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");


                Intent intent = new Intent(getApplicationContext(), VisitUserMapHistoryActivity.class);
                intent.putExtra("salesRepresentative", salesRepresentative);
                startActivity(intent);
            }
        });


        // For type 0 pointers only the report, hide and close buttons remain, because reset is
        // already hidden above.
        if (mapPointer.getType() == 0) {
            btnDrawPolyLine.setVisibility(View.GONE);
            btnPointerDetails.setVisibility(View.GONE);
            btnOutlet.setVisibility(View.GONE);
        }


        btnHideMarker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The marker is hidden only until the next generateMap call, which clears the map
                // and adds every pointer again, so a refresh brings it back.
                marker.setVisible(false);
                alertDialog.dismiss();
            }
        });


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the marker's info window as well as the dialog, while the hide button
                // only hides the marker.
                marker.hideInfoWindow();
                alertDialog.dismiss();
            }
        });


        alertDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Stops the queue that response created, so it does no more network work once the activity
        // is destroyed.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The back menu gives a toolbar action whose only handling is in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
         // The back item finishes the activity; any other item goes to the default handling.
         if (item.getItemId() == R.id.back) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
