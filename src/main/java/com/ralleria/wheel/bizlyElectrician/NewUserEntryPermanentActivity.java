package com.ralleria.wheel.bizlyElectrician;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second page of the electrician form: father's name, NID, birth date, experience, permanent
 * address with its district and thana. Stores them in "App_settings" under the keys
 * UploadImageActivity reads, then opens the dealer page.
 */
public class NewUserEntryPermanentActivity extends AppCompatActivity {

    SharedPreferences appData;
    User user;
    EditText edt_Father_Name, edt_NID, edt_DOB, edt_Experiance, edt_parm_address;
    Spinner sp_district, sp_thana;

    /**
     * Code and name lists are parallel, with the placeholder at index 0 once data has loaded.
     */
    ArrayList<String> District_Code = new ArrayList<>();
    ArrayList<String> District_Name = new ArrayList<>();
    ArrayList<String> Thana_Code = new ArrayList<>();
    ArrayList<String> Thana_Name = new ArrayList<>();
    String district_code = "", district_name = "", thana_code = "", thana_name = "";
    RequestQueue rq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_entry_permanent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Permanent Address");

        user = new User(getApplicationContext());
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);

        edt_Father_Name = findViewById(R.id.edt_Father_Name);
        edt_NID = findViewById(R.id.edt_NID);
        edt_DOB = findViewById(R.id.edt_DOB);
        edt_Experiance = findViewById(R.id.edt_Experiance);
        edt_parm_address = findViewById(R.id.edt_parm_address);
        sp_district = findViewById(R.id.sp_district_per);
        sp_thana = findViewById(R.id.sp_thana_per);

        findViewById(R.id.btn_submit_next3).setOnClickListener(v -> submitForm());
        loadDistricts();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (rq != null) {
            rq.stop();
        }
        super.onDestroy();
    }

    private void submitForm() {
        EditText[] fields = {edt_Father_Name, edt_NID, edt_DOB, edt_Experiance, edt_parm_address};
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                field.setError("Required");
                field.requestFocus();
                return;
            }
        }
        if (district_code.isEmpty() || district_code.equals("0")) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
            return;
        }
        if (thana_code.isEmpty() || thana_code.equals("0")) {
            Toast.makeText(this, "Select Thana", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences.Editor appWrite = appData.edit();
        appWrite.putString("Permanent_District_Code_Send", district_code);
        appWrite.putString("Permanent_District_Name_Send", district_name);
        appWrite.putString("Permanent_Thana_Code_Send", thana_code);
        appWrite.putString("Permanent_Thana_Name_Send", thana_name);
        appWrite.putString("Permanent_address_Send", edt_parm_address.getText().toString());
        appWrite.putString("Father_Name_Send", edt_Father_Name.getText().toString());
        appWrite.putString("NID_Send", edt_NID.getText().toString());
        appWrite.putString("DOB_Send", edt_DOB.getText().toString());
        appWrite.putString("Experiance_Send", edt_Experiance.getText().toString());
        appWrite.commit();
        startActivity(new Intent(this, NewUserEntryDealerActivity.class));
    }

    private void loadDistricts() {
        Map<String, String> params = new HashMap<>();
        params.put("country_id", "" + user.getCountryId());
        post("api/v2/BizliModuleData/govDistrict", params, "district_code", "district_name",
                District_Code, District_Name, "Select District", sp_district, (position) -> {
                    district_code = District_Code.get(position);
                    district_name = District_Name.get(position);
                    thana_code = "";
                    thana_name = "";
                    Map<String, String> thanaParams = new HashMap<>();
                    thanaParams.put("send_district_code", district_code);
                    thanaParams.put("send_district_Name", district_name);
                    thanaParams.put("country_id", "" + user.getCountryId());
                    post("api/v2/BizliModuleData/govThana", thanaParams, "Thana_Code", "Thana_Name",
                            Thana_Code, Thana_Name, "Select Thana", sp_thana, (thanaPosition) -> {
                                thana_code = Thana_Code.get(thanaPosition);
                                thana_name = Thana_Name.get(thanaPosition);
                            });
                });
    }

    private interface OnPick {
        void picked(int position);
    }

    /**
     * Posts the form, fills the code/name lists from the top-level array of the reply (placeholder
     * first) and binds them to the spinner; a selection calls onPick.
     */
    private void post(String path, Map<String, String> params, String codeKey, String nameKey,
                      ArrayList<String> codes, ArrayList<String> names, String placeholder,
                      Spinner spinner, OnPick onPick) {
        if (rq == null) {
            rq = Volley.newRequestQueue(this);
        }
        // An older request on this path (the previous district's thanas) must not answer after this one.
        rq.cancelAll(path);
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + path,
                response -> {
                    codes.clear();
                    names.clear();
                    try {
                        JSONArray arr = new JSONArray(response);
                        codes.add("0");
                        names.add(placeholder);
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = arr.getJSONObject(i);
                            codes.add(object.getString(codeKey));
                            names.add(object.getString(nameKey));
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            onPick.picked(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                },
                error -> Log.d("login_error", error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        request.setTag(path);
        rq.add(request);
    }
}
