/*
 * Runs a form for entering a new outlet: shop details, a GPS fix, one camera photo, a shop
 * category, and a thana, ward and market picked from server lists, which it posts to the server
 * and stores locally once accepted. init wires the listeners and starts the category, outlet-count
 * and thana requests on one shared Volley queue. Picking a thana fetches its wards, picking a ward
 * fetches its markets, and picking a market sets the market id and name that submit needs.
 * submitForm checks the location, fields and photo before submit sends one JSON array through
 * Retrofit. On success, submit stores the outlet with the server's code and id, clears the form
 * and refreshes the count.
 */
package com.ralleria.wheel.outletManagement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SSImage;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.databinding.FragmentOutletEntryBinding;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.outletManagement.model.OutletEntryResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class OutletEntryFragment extends Fragment {
    /**
     * Set in onCreateView before init runs; every listener and response handler reaches the views
     * through it.
     */
    private FragmentOutletEntryBinding binding;
    private User user;
    /**
     * The "App_settings" preferences; init blanks two keys here and onResume reads one of them
     * back into the location text.
     */
    private SharedPreferences appData;
    private Context context;
    /**
     * Photo returned by the camera; null means no photo yet. onActivityResult sets it, clearField
     * resets it to null, and submission is refused while it is null.
     */
    private File picFile;
    private OrderDao orderDao;
    /**
     * Latest fix from the GPS observer; submitForm refuses to continue while this is still null.
     */
    private Location myLocation;
    /**
     * Static, so the value read in onResume is shared by every instance of this fragment.
     */
    private static String Get_Map_Location = "";
    /**
     * locationString is the "lat,lon" text sent as Location; selectedShopCatId is the id at the
     * chosen category position and is blank until a category is picked.
     */
    private String locationString, selectedShopCatId;
    /**
     * selectedMarketId starts as "0" and becomes the prefix of the new outlet code. marketName
     * stays null until a market is picked and is reset to null whenever the thana or ward changes,
     * which blocks submission. shopRefrigerator and shopSigning hold "Yes" or "No".
     */
    private String picPathServer, marketName, selectedMarketId, wardCode, thanaCode, folderName, shopRefrigerator, shopSigning;
    /**
     * Id/name pairs from the server, sorted by name in place so a spinner position indexes the
     * same entry here and in the matching names list.
     */
    private final ArrayList<Thana> thanaList = new ArrayList<>();
    private final ArrayList<Thana> wardList = new ArrayList<>();
    private final ArrayList<Thana> marketList = new ArrayList<>();
    private final List<String> thanaNames = new ArrayList<>();
    private final List<String> wardNames = new ArrayList<>();
    private ArrayList<String> marketNames = new ArrayList<>();
    /**
     * Category names and ids are parallel lists: index i in one belongs to index i in the other,
     * and prepareCategory reorders both together.
     */
    private ArrayList<String> Shop_Category_Name = new ArrayList<>();
    private ArrayList<String> shopCatIds = new ArrayList<>();
    private ArrayAdapter dataAdapter;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    private RequestQueue requestQueue;

    /**
     * Creates the Volley queue on first use from the application context and then reuses it for
     * all four fetch methods. onDestroy nulls it, so a later call builds a fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before init because init wires every listener through the binding.
        binding = FragmentOutletEntryBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty value stored under this key replaces the location text when the fragment
        // resumes. The empty value that init writes leaves the GPS text in place.
        Get_Map_Location = appData.getString("ComesFrom_Entry_send", "");
        if (!Get_Map_Location.equalsIgnoreCase("")) {
            binding.tvLocation.setText(Get_Map_Location);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers and drops the reference so the next getRequestQueue call
        // starts a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    void init() {
        context = getContext();
        // Context and preferences come first because User, OrderDao and the listeners below all
        // depend on them.
        appData = context.getSharedPreferences("App_settings", Context.MODE_PRIVATE);
        user = new User(context);
        orderDao = new OrderDao(context);
        // Folder is the user's image folder plus "/outlet/" plus today's date, so photos are
        // grouped by day. The same string is used both to save the image and to build the path
        // sent to the server.
        folderName = user.getImageFolder() + "/outlet/" + SSCalendar.getCurrentDate();
        // Blanks both location keys so a value left over from an earlier visit does not appear in
        // onResume. commit writes synchronously, so onResume already sees the blank values.
        SharedPreferences.Editor editor = appData.edit();
        editor.putString("ComesFrom_Entry", "");
        editor.putString("ComesFrom_Entry_send", "");
        editor.commit();

        // The default "No" matches the unchecked box; the listener keeps the string in step with
        // the box from then on.
        shopRefrigerator = "No";
        binding.checkBoxRefrigerator.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shopRefrigerator = "Yes";
            } else {
                shopRefrigerator = "No";
            }
        });

        shopSigning = "No";
        // The Bengali name and address sections are shown only for country ids 2 and 5.
        // validateInputField requires those fields under the same test.
        if (isBDCountry()) {
            binding.layOutletAddrBd.setVisibility(View.VISIBLE);
            binding.layOutletBd.setVisibility(View.VISIBLE);
        } else {
            binding.layOutletAddrBd.setVisibility(View.GONE);
            binding.layOutletBd.setVisibility(View.GONE);

        }
        binding.checkBoxSining.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shopSigning = "Yes";
            } else {
                shopSigning = "No";
            }
        });

        binding.btnSubmit.setOnClickListener(view -> submitForm());
        binding.btnCount.setText("0");
        binding.btnReport.setOnClickListener(view -> {
            startActivity(new Intent(context, RFLOpenedNewOutletQtyReport.class));
        });
        binding.OutletImage.setOnClickListener(view -> openCamera());

        // The three requests run in parallel on the shared queue; each one shows the progress
        // dialog and hides it in its own response or error handler. Market id "0" is only a
        // default, because submission stays blocked until a market pick sets marketName.
        try {
            fetchCategories();
            fetchOpenOutletCount();
            selectedMarketId = "0";
            fetchThana();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runtime permission prompts exist only from API 23 on; below that level the permissions
        // are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }

        // Observes with the view's lifecycle owner, so updates stop once the view is destroyed.
        // Each fix shows "lat,lon", shows the address that User geocodes from it, and is stored as
        // myLocation.
        GPSTrackingService.Companion.start(context, false);
        GPSTrackingService.Companion.getCurrentLocation().observe(getViewLifecycleOwner(), location -> {
            // For example, a latitude of 23.81 and a longitude of 90.41 give the string
            // "23.81,90.41".
            locationString = location.getLatitude() + "," + location.getLongitude();
            String address = user.getCompleteAddressString(location.getLatitude(), location.getLongitude());
            binding.tvLocation.setText(locationString);
            binding.tvGeoAddress.setText(address);
            myLocation = location;
        });

        // Copy the geocoded address into the address field
        binding.ivCopyGeoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String addrString = binding.tvGeoAddress.getText().toString();
                binding.edtAddress.setText(addrString.trim());
            }
        });
    }

    //Fetch Total Entry Outlet
    public void fetchOpenOutletCount() {
        // Posts SR_ID and country_id and expects a JSON array back. It is called from init and
        // again from clearField after each accepted outlet.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue requestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/OrderModuleData/RFLOpenOutletCount",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONArray jsondata = new JSONArray(response);
                        String count = "";
                        if (jsondata.length() > 0) {
                            // Each pass overwrites count, so the last element wins:
                            // [{"Open_Outlet_Qty":"3"},{"Open_Outlet_Qty":"5"}] shows 5.
                            for (int i = 0; i < jsondata.length(); i++) {
                                JSONObject myJsonObject = jsondata.getJSONObject(i);
                                count = myJsonObject.getString("Open_Outlet_Qty");
                            }
                            binding.btnCount.setText(count);
                        } else {
                            // An empty array shows 0 and a short toast.
                            binding.btnCount.setText("0");
                            Toast.makeText(context, "No Data Found!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(context, error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", user.getEmpId() + "");
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // Sets a 35 second initial timeout with Volley's default retry count and backoff; the
        // other three requests use the same policy.
        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    //Open Camera to take Photo
    public void openCamera() {
        // Camera only, with request code 34, which onActivityResult must match to pick up the
        // photo.
        ImagePicker.with(this)
                .cameraOnly()
                .start(34);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 34 is handled; a cancelled capture leaves any earlier
        // picFile untouched.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                // Builds the file from the URI path, shows a preview with Glide, and passes the
                // same path to SSImage.resize.
                picFile = new File(uri.getPath());
                Glide.with(this).
                        load(uri).into(binding.OutletImage);
                SSImage ssImage = new SSImage(context);
                ssImage.resize(uri.getPath());
            }
        }
    }

    //Check Validation
    private void submitForm() {
        // Checks run in order — location, then fields, then photo — and stop at the first failure
        // with a toast or a field error.
        if (myLocation == null) {
            Utils.showToast(context, "Location not found, please try again later");
            return;
        }

        if (!validateInputField()) {
            return;
        }

        if (picFile == null) {
            Utils.showToast(context, "Please take a picture first");
            return;
        }

        submit(); //Submit
    }

    //Submit Entry Outlet
    public void submit() {
        // The connectivity check comes before the dialog, so an offline tap shows only a toast.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);

        // Takes the last four digits of nanoTime after the market id. For example, market "120"
        // and nanoTime "...123456789" give the outlet code "1206789".
        String nanoTime = Long.toString(System.nanoTime());
        nanoTime = nanoTime.substring(nanoTime.length() - 4, nanoTime.length());
        String myRandomNewOutletId = selectedMarketId + nanoTime;

        // Saves the photo under folderName before sending. The request carries only the relative
        // path folderName/filename.
        ImageModel imageModel = new ImageModel(context.getContentResolver());
        imageModel.saveImage(picFile.getAbsolutePath(), folderName); //save image
        picPathServer = folderName + "/" + picFile.getName();

        // The map keys are the server's field names. Refrigerator and ShopSining are sent as Yes
        // or No, converted back from the outlet's 1/0 flags.
        HashMap<String, String> map = new HashMap<>();
        final Outlet outlet = new Outlet();
        outlet.setCode(myRandomNewOutletId);
        outlet.setName(Utils.getText(binding.edtName));
        outlet.setNameBn(Utils.getText(binding.edtOutletNameBn));
        outlet.setOutletAddress(Utils.getText(binding.edtAddress));
        outlet.setAddressBn(Utils.getText(binding.edtAddressBn));
        outlet.setOwner(Utils.getText(binding.edtOwnerName));
        outlet.setMobile(Utils.getText(binding.edtMobile2));
        outlet.setLat(myLocation.getLatitude());
        outlet.setLon(myLocation.getLongitude());
        outlet.setRefrigerator(shopRefrigerator.equals("Yes") ? 1 : 0);
        outlet.setShopSign(shopSigning.equals("Yes") ? 1 : 0);
        outlet.setImage(picPathServer);
        map.put("up_emp_id", user.getEmpId() + "");
        map.put("Market_ID", selectedMarketId);
        map.put("Market_Name", marketName);
        map.put("Outlet_Code", outlet.getCode());
        map.put("Outlet_Name", outlet.getName());
        map.put("Outlet_Name_BN", outlet.getNameBn());
        map.put("owner_name", outlet.getOwner());
        map.put("Mobile_No_2", outlet.getMobile());
        map.put("Location", locationString);
        map.put("Refrigerator", outlet.getRefrigerator() == 1 ? "Yes" : "No");
        map.put("ShopSining", outlet.getShopSign() == 1 ? "Yes" : "No");
        map.put("Shop_Category_id", selectedShopCatId);
        map.put("Outlet_Image", outlet.getImage());
        map.put("Address", outlet.getOutletAddress());
        map.put("Address_BN", outlet.getAddressBn());
        map.put("country_id", user.getCountryId() + "");
        // The single outlet object is wrapped in a JSON array, and the whole array goes to
        // entryNewOutlet as one string.
        JSONObject outletJson = new JSONObject(map);
        JSONArray parentArray = new JSONArray();
        parentArray.put(outletJson);
        Log.e("REGISTER", "response: 1000" + new Gson().toJson(parentArray));

        ApiInterface.Companion.create().entryNewOutlet(parentArray.toString()).enqueue(new Callback<OutletEntryResponse>() {
            @Override
            public void onResponse(Call<OutletEntryResponse> call, retrofit2.Response<OutletEntryResponse> response) {
                DialogManager.hideProgressDialog();
                Log.e("REGISTER", "response: 1111111" + new Gson().toJson(response.body()));
                if(response.body()!=null){
                    // Success is 1: the local outlet takes the server's code and id before it is
                    // stored, so the local record matches the server. The form is then cleared.
                    // Any other value shows the server's message and keeps the entered data for
                    // another try.
                    if (response.body().getSuccess()==1){
                        Utils.showToast(context, response.body().getMessage());
                        outlet.setCode(response.body().getCode());
                        outlet.setId(response.body().getId());
                        orderDao.insertOutlet(outlet); //Insert Localy
                        clearField(); //Clear All field
                        binding.btnSubmit.setEnabled(true);
                    }else {
                        binding.btnSubmit.setEnabled(true);
                        Utils.showToast(context, response.body().getMessage());
                    }
                }else {
                    // A null body, as Retrofit gives for a non-2xx reply, shows a generic toast.
                    Utils.showToast(context, "Progressive Data Not Found !!");
                }
            }

            @Override
            public void onFailure(Call<OutletEntryResponse> call, Throwable t) {
                DialogManager.hideProgressDialog();
                Utils.showToast(context, t.getMessage());
                binding.btnSubmit.setEnabled(true);
            }
        });

    }

    //Clear the Field After Submit
    void clearField() {
        // Triggers a sync, empties the text fields and resets the photo and flags. The thana,
        // ward, market and category selections stay set, so the next outlet in the same market
        // needs no new picks. Ends by refetching the outlet count.
        SyncUtils.TriggerRefresh(); //Sync Outlet
        binding.edtName.setText("");
        binding.edtOutletNameBn.setText("");
        binding.edtOwnerName.setText("");
        binding.edtMobile2.setText("");
        binding.edtAddress.setText("");
        binding.edtAddressBn.setText("");

        // Unchecking also fires the listeners, which set the flags to "No"; the explicit
        // assignments below give the same result.
        binding.checkBoxRefrigerator.setChecked(false);
        binding.checkBoxSining.setChecked(false);

        binding.OutletImage.setImageResource(R.drawable.camera);
        shopRefrigerator = "No";
        shopSigning = "No";
        picFile = null;
        fetchOpenOutletCount();
    }

    //Country Check
    private boolean isBDCountry() {
        // True only for country ids 2 and 5.
        if (user.getCountryId() == 2 || user.getCountryId() == 5)
            return true;
        else
            return false;
    }

    //Check Validation
    private boolean validateInputField() {
        // The selection checks come first and depend on marketName being non-null, so a changed
        // thana or ward blocks submission until a market is picked again.
        if (Utils.isNullEmpty(selectedShopCatId) || Utils.isNullEmpty(selectedMarketId) || marketName == null) {
            Utils.showToast(context, "Please select thana, ward, market and shop category");
            return false;
        }
        if (Utils.getText(binding.edtName).isEmpty()) {
            binding.edtName.setError("Enter Outlet Name");
            requestFocus(binding.edtName);
            return false;
        }

        if (isBDCountry() && Utils.getText(binding.edtOutletNameBn).isEmpty()) {
            binding.edtOutletNameBn.setError("Enter Outlet Name");
            requestFocus(binding.edtOutletNameBn);
            return false;
        }

        if (Utils.getText(binding.edtOwnerName).isEmpty()) {
            binding.edtOwnerName.setError("Enter Owner Name");
            requestFocus(binding.edtOwnerName);
            return false;
        }

        if (Utils.getText(binding.edtMobile2).isEmpty()) {
            binding.edtMobile2.setError("Enter Mobile No");
            requestFocus(binding.edtMobile2);
            return false;
        }

        // Counts the characters returned by Utils.getText: "12345" fails this check and "1234567"
        // passes.
        if (Utils.getText(binding.edtMobile2).length() < 7) {
            binding.edtMobile2.setError("Enter Correct Mobile No");
            requestFocus(binding.edtMobile2);
            return false;
        }

        if (Utils.getText(binding.edtAddress).isEmpty()) {
            binding.edtAddress.setError("Enter Address");
            requestFocus(binding.edtAddress);
            return false;
        }

        if (isBDCountry() && Utils.getText(binding.edtAddressBn).isEmpty()) {
            binding.edtAddressBn.setError("Enter Address");
            requestFocus(binding.edtAddressBn);
            return false;
        }

        if (picFile == null) {
            Utils.showToast(context, "Please take a picture first");
            return false;
        }

        return true;
    }

    private void requestFocus(View view) {
        // Forces the soft keyboard open only when the view actually takes focus, so the user can
        // fix the flagged field straight away.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void requestPermission() {
        // The six permissions are requested in a fixed order; onRequestPermissionsResult reads
        // grantResults by these same positions.
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shows a toast when any of the six is denied and does nothing when all are granted. An
        // empty grantResults, as after a cancelled prompt, is ignored.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0) {
                boolean internet = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean network_state = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean fine_location = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean camera = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                boolean read_external = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                boolean write_external = grantResults[5] == PackageManager.PERMISSION_GRANTED;

                if (internet && network_state && fine_location && camera && read_external && write_external) {
                } else {
                    Utils.showToast(context, "Permission Denied");
                }
            }
        }
    }

    public boolean checkPermission() {
        // Returns true only when all six are granted; otherwise init asks for all six.
        int internet = ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET);
        int network_state = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        int fine_location = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int camera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int read_external = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int write_external = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return internet == PackageManager.PERMISSION_GRANTED &&
                network_state == PackageManager.PERMISSION_GRANTED &&
                fine_location == PackageManager.PERMISSION_GRANTED &&
                camera == PackageManager.PERMISSION_GRANTED &&
                read_external == PackageManager.PERMISSION_GRANTED &&
                write_external == PackageManager.PERMISSION_GRANTED;
    }

    //Fetch Category
    public void fetchCategories() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        // Both parallel lists are cleared before the request, so a repeated call does not append
        // duplicates.
        shopCatIds.clear();
        Shop_Category_Name.clear();
        RequestQueue requestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/OrderModuleData/RFLoutletCategory",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONArray jsondata = new JSONArray(response);
                        // Each element adds its code and name at the same index, blanks
                        // selectedShopCatId, and calls prepareCategory to rebuild the spinner from
                        // the lists so far.
                        for (int i = 0; i < jsondata.length(); i++) {
                            JSONObject myJsonObject = jsondata.getJSONObject(i);
                            shopCatIds.add(myJsonObject.getString("Category_Code"));
                            Shop_Category_Name.add(myJsonObject.getString("Category_Name"));
                            selectedShopCatId = "";
                            prepareCategory();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(context, error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    public void prepareCategory() {
        // Runs the same connectivity check and progress dialog as the fetch methods, even though
        // it makes no request.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        // Sort names and ids together so a selected position maps to the right id
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < Shop_Category_Name.size(); i++) {
            order.add(i);
        }
        // Sorts positions rather than names so both lists can be rebuilt in the same order. Names
        // [beta, Alpha, gamma] with ids [B, A, G] give the order [1, 0, 2], so the names become
        // Alpha, beta, gamma and the ids A, B, G.
        Collections.sort(order, (first, second) -> String.CASE_INSENSITIVE_ORDER.compare(Shop_Category_Name.get(first), Shop_Category_Name.get(second)));
        ArrayList<String> sortedNames = new ArrayList<>();
        ArrayList<String> sortedIds = new ArrayList<>();
        for (int index : order) {
            sortedNames.add(Shop_Category_Name.get(index));
            sortedIds.add(shopCatIds.get(index));
        }
        Shop_Category_Name.clear();
        Shop_Category_Name.addAll(sortedNames);
        shopCatIds.clear();
        shopCatIds.addAll(sortedIds);
        binding.spnCategory.setItem(Shop_Category_Name);
        binding.spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the id from the sorted shopCatIds, which lines up with the sorted names
                // handed to the spinner.
                selectedShopCatId = shopCatIds.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        DialogManager.hideProgressDialog();
    }

    //Fetch Thana
    public void fetchThana() {
        // Posts emp_id and country_id and turns each id/than_name pair into a Thana. The list is
        // cleared first, so a repeated call replaces it rather than adding to it.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);

        RequestQueue requestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/OrderModuleData/SrThanalinklist",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        thanaList.clear();
                        JSONArray jsondata = new JSONArray(response);
                        if (jsondata.length() > 0) {
                            for (int i = 0; i < jsondata.length(); i++) {
                                JSONObject myJsonObject = jsondata.getJSONObject(i);
                                Thana thana = new Thana();
                                thana.setId(myJsonObject.getString("id"));
                                thana.setName(myJsonObject.getString("than_name"));
                                thanaList.add(thana);
                            }
                            prepareThanaSpn();
                        } else {
                            Toast.makeText(context, "No Data Found", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> DialogManager.hideProgressDialog()) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("emp_id", user.getEmpId() + "");
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    public void prepareThanaSpn() {
        thanaNames.clear();
        // Sorts thanaList itself by name, using case-sensitive natural order, before copying the
        // names, so position i names thanaList entry i.
        Collections.sort(thanaList, Comparator.comparing(Thana::getName));
        for (Thana thana : thanaList) {
            String thanaName = thana.getName();
            thanaNames.add(thana.getName());
        }
        binding.spnThan.setItem(thanaNames);
        binding.spnThan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Fetches wards for the picked thana and clears the ward and market selections. It
                // also nulls marketName so a market from the old thana cannot be submitted.
                thanaCode = thanaList.get(position).getId();
                fetchWards(thanaCode);
                binding.spnWard.clearSelection(); //clear all selection
                binding.spnMarket.clearSelection(); //clear all selection
                marketName = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    //Fetch Ward
    public void fetchWards(final String thana_code) {
        // Sends the picked thana's id as send_thana_code and fills wardList from
        // ward_code/ward_name pairs. The list is cleared first so the old thana's wards are
        // dropped.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue requestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/orderModuleData/govWard",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        wardList.clear();
                        JSONArray jsondata = new JSONArray(response);
                        if (jsondata.length() > 0) {
                            for (int i = 0; i < jsondata.length(); i++) {
                                JSONObject myJsonObject = jsondata.getJSONObject(i);
                                Thana thana = new Thana();
                                thana.setId(myJsonObject.getString("ward_code"));
                                thana.setName(myJsonObject.getString("ward_name"));
                                wardList.add(thana);
                            }
                            prepareWardSpn();
                        } else {
                            // An empty array leaves the previous ward spinner contents in place
                            // and shows a toast.
                            Toast.makeText(context, "Please Select Thana", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(context, error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("send_thana_code", thana_code);
                params.put("country_id", user.getCountryId() + "");
                Log.d("WardParams: 2", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    public void prepareWardSpn() {
        wardNames.clear();
        // Sorts wardList in place by name, the same way as thanas, so a spinner position maps back
        // to its ward code.
        Collections.sort(wardList, Comparator.comparing(Thana::getName));
        for (Thana thana : wardList) {
            if (thana.getName() != null) {
                wardNames.add(thana.getName());
            }
        }

        dataAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, wardNames);
        binding.spnWard.setItem(wardNames);
        binding.spnWard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Fetches markets for the picked ward, clears the market selection, and nulls
                // marketName until a new market is chosen.
                wardCode = wardList.get(position).getId();
                fetchMarkets(wardCode);
                binding.spnMarket.clearSelection(); //clear all selection
                marketName = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    //Fetch Market
    public void fetchMarkets(final String Ward_Code_Send) {
        // Sends the picked ward's code as Ward_Code_Send and fills marketList from
        // market_id/market_name pairs after clearing it.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue requestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/orderModuleData/market",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONArray jsondata = new JSONArray(response);
                        marketList.clear();
                        if (jsondata.length() > 0) {
                            for (int i = 0; i < jsondata.length(); i++) {
                                JSONObject myJsonObject = jsondata.getJSONObject(i);
                                Thana thana = new Thana();
                                thana.setId(myJsonObject.getString("market_id"));
                                thana.setName(myJsonObject.getString("market_name"));
                                marketList.add(thana);
                            }
                            prepareMarketSpn();
                        } else {
                            Toast.makeText(context, "Please Select Ward!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(context, error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Ward_Code_Send", Ward_Code_Send);
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    public void prepareMarketSpn() {
        marketNames.clear();
        // Sorts marketList in place by name, then copies the names in that order into marketNames
        // for the spinner.
        Collections.sort(marketList, Comparator.comparing(Thana::getName));
        for (Thana thana : marketList) {
            String thanaName = thana.getName();
            marketNames.add(thana.getName());
        }
        dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, marketNames);
        binding.spnMarket.setItem(marketNames);
        binding.spnMarket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only here are marketName and selectedMarketId set, together from the same
                // position; submit sends both.
                marketName = marketNames.get(position);
                selectedMarketId = marketList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The back item is consumed without further action; every other item goes to the default
        // handling.
        if (id == R.id.back) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
