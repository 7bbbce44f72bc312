/*
 * Lets the signed-in user switch the app to another country. onCreate reads the app version and
 * the device ID, builds the User and requests the country list; when that list arrives,
 * initSpinner fills a drop-down and preselects the current country. Picking a different country
 * while no local rows are unsynced calls responseOther. That method asks the server to move the
 * user, rebuilds the whole User session from the reply, deletes the cached employee menu and
 * restarts into the main menu as a new task. Both requests share one lazily created Volley queue,
 * which onDestroy stops.
 */
package com.ralleria.wheel.search;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Country;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.databinding.ActivityCountryChangeBinding;
import com.ralleria.wheel.mainManu.MainMenuActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CountryChangeActivity extends AppCompatActivity {
    private ActivityCountryChangeBinding binding;

    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Kept index-aligned with countryNameList: the drop-down shows the names, and the clicked
     * position picks the Country from this list.
     */
    List<Country> countryModelList = new ArrayList<>();
    List<String> countryNameList = new ArrayList<>();
    /**
     * ANDROID_ID from Settings.Secure, stored into the new session as the device identifier.
     */
    private String deviceIdIMEI;
    /**
     * Stays null if the package lookup in onCreate fails.
     */
    PackageInfo pInfo = null;
    String currentVersion;
    User user;
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCountryChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.layToolbar.toolbar);
        setTitle("Country Change");
        binding.spCountryList.getRoot().setHint("Select Country");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        deviceIdIMEI = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        user = new User(getApplicationContext());

        countryResponse();
    }

    private void initSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),R.layout.row_spinner, countryNameList);
        binding.spCountryList.autoComTv.setAdapter(adapter);
        // A switch is sent only when getUnSyncs returns no rows, so pending local data is never
        // carried into another country; picking the country already in use does nothing.
        binding.spCountryList.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
            CommonDao dao = new CommonDao(CountryChangeActivity.this);
            int size = dao.getUnSyncs().size();
            if (size == 0) {
                Timber.e("country_id: user: " + user.getCountryId());
                Timber.e("country_id: country: " + countryModelList.get(position).getId());
                if (user.getCountryId() != countryModelList.get(position).getId()) {
                    responseOther(countryModelList.get(position));
                }
            } else {
                Toast.makeText(CountryChangeActivity.this, "Data sync is pending " + size, Toast.LENGTH_SHORT).show();
            }
        });
        // With an empty list nothing is preselected; otherwise the current country's name is
        // shown, and passing false keeps that text from filtering the drop-down.
        if (countryModelList.size() > 0)
            binding.spCountryList.autoComTv.setText(countryModelList.get(getCountryIndex(countryModelList)).getName(), false);
    }

    /**
     * Returns the position of the country whose id matches the user's, taking the last one if
     * several match and 0 if none does; for example, ids [5, 8, 12] with country 8 give 1, and
     * with country 3 give 0.
     */
    private int getCountryIndex(List<Country> countryModelList) {
        int index = 0;
        for (int i = 0; i < countryModelList.size(); i++) {
            if (user.getCountryId() == countryModelList.get(i).getId())
                index = i;
        }
        return index;
    }


    /**
     * Sends user_id, with the target country as country1_id and the current country as
     * country0_id.
     */
    public void responseOther(Country country) {
        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(this);
            RequestQueue requestQueue = getQueue();
            // The double-brace map is an anonymous HashMap subclass whose initializer puts the
            // three parameters in when the map is created.
            requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/countryChange", new HashMap<String, String>() {
                {
                    put("user_id", user.getUserId() + "");
                    put("country1_id", country.getId() + "");
                    put("country0_id", user.getCountryId() + "");
                }
            }, response -> {
                Log.e("responseOther", "response: " + response);
                DialogManager.hideProgressDialog();
                // A bare empty array is ignored apart from closing the dialog.
                if (!response.equalsIgnoreCase("[]")) {
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        int flag = jsonObj.getInt("lfcl_id");
                        // Any lfcl_id other than 1 leaves the current session untouched and only
                        // shows a toast.
                        if (flag == 1) { // user ok
                            Log.e("responseOther", "flag: " + flag);
                            String userToken = jsonObj.getString("aemp_utkn");
                            String imageFolder = jsonObj.getString("image_folder");
                            boolean locationOn = jsonObj.getString("aemp_lonl").equalsIgnoreCase("1");
                            String empName = jsonObj.getString("aemp_name");
                            // Both empId and userId come from the same id field of the reply.
                            int empId = jsonObj.getInt("id");
                            int userId = jsonObj.getInt("id");
                            int roleId = jsonObj.getInt("role_id");
                            int distance = jsonObj.getInt("aemp_aldt");
                            int empLevel = jsonObj.getInt("aemp_lued");
                            int contId = jsonObj.getInt("cont_id");
                            String countryName = jsonObj.getString("country_name");
                            String region = jsonObj.getString("region_id");
                            String phoneNumber = jsonObj.getString("aemp_mob1");
                            int appMenuId = jsonObj.getInt("amng_id");
                            int locationInterval = jsonObj.getInt("aemp_lcin");
                            int roundDigit = jsonObj.getInt("round_digit");
                            String currency = jsonObj.getString("currency");
                            int roundNumber = jsonObj.getInt("round_number");
                            String email = jsonObj.getString("aemp_usnm");
                            String youTubeApiKey = jsonObj.getString("youtube_api_key");

                            // The old session is cleared before the new one is written, so no
                            // value from the previous country remains in User; the password stays the same.
                            String password = user.getUserPassword();
                            user.userLogout();
                            user.crateUser(email, password, empName, empId, region, phoneNumber, userId, roleId, contId, 0, empLevel, youTubeApiKey);
                            // The versionName read in onCreate is stored as both the version code
                            // and the current version code.
                            user.setVersionCode(pInfo.versionName);
                            user.setCurrentVersionCode(pInfo.versionName);
                            user.setDistance(distance);
                            user.setAppMenu(appMenuId);
                            user.setUserToken(userToken);
                            user.setImageFolder(imageFolder);
                            user.setDeviceImei(deviceIdIMEI);
                            user.setCountryName(countryName);
                            user.setLocationOn(locationOn);
                            user.setLocationInterval(locationInterval);
                            user.appCountry.setRoundDigit(roundDigit);
                            user.appCountry.setRoundNumber(roundNumber);
                            user.appCountry.setCurrency(currency);
                            Toast.makeText(getApplicationContext(), "Country Changed", Toast.LENGTH_SHORT).show();
                            // The cached employee menu rows are deleted before the main menu
                            // starts, and the day's download is due again so that it refills them.
                            Uri uri = DataContract.getURI("tblt_emp_menu");
                            getContentResolver().delete(uri,null,null);
                            user.setFetchDate("");

                            Intent loginIntent = new Intent();
                            loginIntent.setClass(getApplicationContext(), MainMenuActivity.class);
                            // NEW_TASK together with CLEAR_TASK ends every activity in the current
                            // task, this one included, so the main menu starts alone and back
                            // cannot return to screens of the old country; the new task is also
                            // kept out of the recents list.
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NO_ANIMATION
                                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(loginIntent);
                        } else {
                            Toast.makeText(getApplicationContext(), "You are inactive User", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("responseOther", "error: " + e.getLocalizedMessage());
                    }
                }
            }, error -> {
                DialogManager.hideProgressDialog();
                Utils.showToast(this, error.getMessage());
                Log.e("responseOther", "error2: " + error.getLocalizedMessage());
            }));
        } else {
            Utils.showToast(this, "Please connect to internet first");
        }
    }

    /**
     * Requests the country list, posting the current country_id, and builds the drop-down only
     * after the reply has been parsed.
     */
    public void countryResponse() {
        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(this);
            RequestQueue requestQueue = getQueue();
            // Only countryModelList is emptied here, while countryNameList keeps any earlier
            // entries, so the two lists stay aligned only while this runs once.
            countryModelList.clear();
            requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/country", new HashMap<String, String>() {
                {
                    put("country_id", user.getCountryId() + "");
                }
            }, response -> {
                DialogManager.hideProgressDialog();
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // The countries sit in receive_data.data, and each one carries cont_name and
                    // id.
                    jsonObj = jsonObj.getJSONObject("receive_data");
                    JSONArray jsonArray = jsonObj.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObj = jsonArray.getJSONObject(i);
                        Country countryModel = new Country();
                        countryModel.setName(jsonObj.getString("cont_name"));
                        countryModel.setId(jsonObj.getInt("id"));
                        countryModelList.add(countryModel);
                        countryNameList.add(jsonObj.getString("cont_name"));
                    }
                    // Runs only after the whole loop, so a parse error leaves the drop-down unset
                    // and shows a toast instead.
                    initSpinner();
                } catch (JSONException e) {
                    Log.e("countryResponse", "error: " + e.getLocalizedMessage());
                    Utils.showToast(this, "Could not load country list");
                }
            }, error -> {
                DialogManager.hideProgressDialog();
                Utils.showToast(this, error.getMessage());
            }));
        } else {
            Utils.showToast(this, "Please connect to internet first");
        }
    }

    /**
     * Built from the application context on first use and reused by both requests.
     */
    private RequestQueue getQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext());
        }
        return queue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps requests still waiting in it from being sent after the screen
        // closes.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
