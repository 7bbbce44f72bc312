/*
 * Shows the details of one site: newInstance stores a Site in the argument bundle, onCreate reads
 * it back, and onCreateView binds the views and then calls response() to fetch the site's data.
 * response() sends the site code and the user's country id through a Volley request queue. Its
 * success listener parses the JSON reply into the text views. When the reply carries a non-zero
 * latitude, it turns on a direction icon that opens a route in a maps app. response() needs the
 * progress dialog, the user and the bound views, so it may only run after onCreateView has set
 * them. The queue is created on first use and stopped in onDestroy.
 */
package com.ralleria.wheel.locationEntry;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationInfoFragment extends Fragment {

    /**
     * Built in onCreateView from the application context; response() reads the app URL and the
     * country id from it.
     */
    User user;
    Button btnStartDate, btnEndDate;
    String startDate = "", endDate = "";
    TextView txtSite,txtSiteName,txtSiteCode,txtSiteAddress,
            txtArea,txtType,txtMobile1,txtMobile2,txtDistance;
    ImageView txtDirection;
    /**
     * Set only from the fragment arguments in onCreate. response() reads its site code, and the
     * direction click reads its current location.
     */
    Site site;
    private ProgressDialog progressDialog;
    /**
     * Created lazily by response() and cleared in onDestroy, so a later response() call builds a
     * fresh queue.
     */
    private RequestQueue requestQueue;
    ArrayList<String> dataRow = new ArrayList<String>();
    public LocationInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The "site" key must match the key onCreate reads, and Site must be Parcelable for
     * putParcelable to accept it.
     */
    public static LocationInfoFragment newInstance(Site site) {
        LocationInfoFragment fragment = new LocationInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("site", site);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the request that response() queues, from a URL, a parameter map, a success listener
     * and an error listener.
     */
    VolleyHelper volleyHelper = new VolleyHelper();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework never calls onCreateOptionsMenu, and the back item would
        // not appear.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            site = (Site) getArguments().getParcelable("site");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_info, container, false);

        // Created here because response(), called at the end of this method, shows it at once.
        // Because it is cancelable, the user can dismiss it while the request is still pending.
        progressDialog = new ProgressDialog(this.getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        user = new User(getActivity().getApplicationContext());

        btnStartDate = (Button) view.findViewById(R.id.btnStartDate);
        btnEndDate = (Button) view.findViewById(R.id.btnEndDate);

        getActivity().setTitle("Location Info");
        txtSiteName  = (TextView)view.findViewById(R.id.txtSiteName);
        txtSiteCode = (TextView)view.findViewById(R.id.txtSiteCode);
        txtArea= (TextView)view.findViewById(R.id.txtArea);
        txtSiteAddress= (TextView)view.findViewById(R.id.txtSiteAddress);
        txtType= (TextView)view.findViewById(R.id.txtType);
        txtMobile1= (TextView)view.findViewById(R.id.txtMobile1);
        txtMobile2= (TextView)view.findViewById(R.id.txtMobile2);
        txtDistance= (TextView)view.findViewById(R.id.txtDistance);
        txtDirection=(ImageView) view.findViewById(R.id.txtDirection);
        // These rows start hidden; the response handler writes the mobile texts but does not
        // change their visibility.
        txtDistance.setVisibility(View.GONE);
        txtMobile1.setVisibility(View.GONE);
        txtMobile2.setVisibility(View.GONE);
        // Runs each time the view is created, so coming back to this fragment after its view was
        // destroyed requests the data again.
        response();
        return view;
    }
    public void response() {
        dataRow.clear();
        // An empty site code sends no request and shows no dialog, so the views keep their layout
        // defaults.
        if(!site.getSiteCode().equalsIgnoreCase("")) {
            progressDialog.show();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getContext());
            }
            requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/note/barCodeDetails",
                    new HashMap<String, String>() {
                        {
                            put("bar_code", site.getSiteCode() + "");
                            put("country_id", user.getCountryId() + "");
                            Log.e("up_data", toString());
                        }
                    }, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The dialog is dismissed before parsing, so it closes even if the
                            // JSON turns out to be malformed.
                            progressDialog.cancel();
                            Log.e("down_data", response);
                            try {
                                // Expects the shape {"receive_data":{"data":{...}}}. A missing key
                                // throws JSONException partway through, so fields set before that
                                // key show new text and later fields keep their old text.
                                JSONObject rootJsonObject = new JSONObject(response);
                                rootJsonObject = rootJsonObject.getJSONObject("receive_data");
                                JSONObject dataJsonObject = rootJsonObject.getJSONObject("data");
                                txtSiteName.setText("Name: "+dataJsonObject.getString("site_name")+"");
                                txtSiteCode.setText("Code: "+dataJsonObject.getString("site_code")+"");
                                txtArea.setText("Area : "+dataJsonObject.getString("location_master")+"");
                                txtType.setText("Type: "+dataJsonObject.getString("type_name")+"");
                                txtSiteAddress.setText("Address: "+dataJsonObject.getString("site_adrs")+"");
                                txtMobile1.setText("Mobile1: "+dataJsonObject.getString("site_mob1")+"");
                                txtMobile2.setText("Mobile2: "+dataJsonObject.getString("site_mob2")+"");
                                // The icon is shown, and its listener bound, only when "lat" is
                                // non-zero. For lat 0 and lon 90, the icon keeps its previous
                                // visibility and no route can be opened.
                                if(dataJsonObject.getDouble("lat")!=0) {
                                    txtDirection.setVisibility(View.VISIBLE);
                                    // Declared final so the anonymous click listener below can
                                    // capture the coordinates.
                                    final double lat = dataJsonObject.getDouble("lat");
                                    final double lon = dataJsonObject.getDouble("lon");
                                    Location locationA = new Location("");
                                    locationA.setLatitude(lat);
                                    locationA.setLongitude(lon);
                                    txtDirection.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens a maps directions URI through ACTION_VIEW,
                                            // with the start taken from the site's current
                                            // location and the destination from the returned lat
                                            // and lon. The start is read when the icon is tapped,
                                            // not when the reply arrived.
                                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("http://maps.google.com/maps?saddr=" +site.getCurrentLocation().getLatitude()+ "," +site.getCurrentLocation().getLongitude()+ "&daddr=" + lat + "," +lon));
                                            startActivity(intent);
                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                // Parse failures are only logged; the screen keeps whatever values
                                // were already written.
                                Log.e("Response Data Status:", e.getLocalizedMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or server error the dialog is closed and the views stay
                            // unchanged.
                            Log.e("down_data", error.toString());
                            progressDialog.cancel();
                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatch, and nulling it lets response() create a new queue
        // if it is called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.back) {
            // The back item finishes the hosting activity instead of popping a fragment, and
            // returns true to mark the click as handled.
            getActivity().finish();
            return true;
        }

        // Any other item falls through to the default fragment handling.
        return super.onOptionsItemSelected(item);
    }

}
