/*
 * Collects four images for one record (a photo, a signature, and the NID front and back), then
 * sends them to a server endpoint together with form data read from shared preferences. onCreate
 * wires each image view to an ImagePicker launch with its own request code. onActivityResult uses
 * that code to show the picked image, store its file path in the matching static field and resize
 * it. The checkout button runs validateInputField and then a confirmation dialog, and only a
 * positive answer reaches Server_Result_Delivery_Order, which saves the images under folderName
 * and posts every field as form parameters.
 */
package com.ralleria.wheel.bizlyElectrician;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.FileUtils;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SSImage;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityUploadImageBinding;
import com.ralleria.wheel.model.ImageModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageActivity extends AppCompatActivity {

    private ActivityUploadImageBinding binding;
    private Context context;
    /**
     * Static, so the picked paths outlive a recreated activity instance; onCreate clears them only
     * on a fresh start, and validateInputField treats null as not yet picked.
     */
    public static String pathImage, pathSignature, pathNidFront, pathNidBack;
    SharedPreferences appData;
    private String folderName;
    /**
     * Static form values filled in onCreate from the App_settings preferences and read again in
     * getParams when the request body is built.
     */
    public static String district_prsd_code, district_prmd_code, district_dlrd_code, thana_prst_code, thana_prmt_code,
            thana_dlrt_code, M_Type, em_name, prs_addres, prm_addres, em_mob,
            em_oucp, em_educ, em_bldg, em_fname, em_dob, em_nid, em_expr, dlr_ref, dlr_code, dlr_org, dlr_opnm, dlr_opcd;
    public User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUploadImageBinding.inflate(getLayoutInflater());
        context = UploadImageActivity.this;
        setContentView(binding.getRoot());

//---------------------------------------START TOOLBAR----------------------------------------------------------
        setSupportActionBar(binding.layToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Upload Images");

//---------------------------------------END TOOLBAR----------------------------------------------------------
        if (savedInstanceState == null) {
            pathImage = null;
            pathSignature = null;
            pathNidFront = null;
            pathNidBack = null;
        }
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        user = new User(getApplicationContext());
        // Built once per activity start and used both as the save folder for the four images and
        // as the prefix of the image paths sent to the server, so the two always agree.
        folderName = "Bizli/" + SSCalendar.getCurrentDate() + "/partner";


        // Each picker starts with its own request code (1 photo, 11 signature, 2 NID front, 22 NID
        // back), and onActivityResult routes results by these exact values, so changing one here
        // needs the same change there. Only the photo picker is given a save folder, a subfolder
        // of the cache directory.
        binding.viewImageImage.setOnClickListener(view -> {
            ImagePicker.with(this)
                    .saveDir(new File(getCacheDir(), "ImagePicker"))
                    .start(1);
        });


        binding.viewImageSignature.setOnClickListener(view -> {
            ImagePicker.with(this)
                    .start(11);
        });


        binding.viewImageNIDF.setOnClickListener(view -> {
            ImagePicker.with(this)
                    .start(2);
        });

        binding.viewImageNIDB.setOnClickListener(view -> {
            ImagePicker.with(this)
                    .start(22);
        });


        // Validation runs first; the confirmation dialog appears only when all four images are
        // set.
        binding.btnCheckOut.setOnClickListener(v -> {
            if (!validateInputField()) {
                return;
            }
            Dialog();
        });

        // Every key defaults to an empty string, so a missing preference sends an empty value
        // rather than null; an exception stops reading at that point and leaves the remaining
        // fields with their earlier values.
        try {

/*===============STRING DATA Receiving START================================================================*/
            user.getEmpId();
            district_prsd_code = appData.getString("Present_District_Code_Send", "");
            String district_prsd_name = appData.getString("Present_District_Name_Send", "");

            thana_prst_code = appData.getString("Present_Thana_Code_Send", "");
            String thana_prst_name = appData.getString("Present_Thana_Name_Send", "");


            district_prmd_code = appData.getString("Permanent_District_Code_Send", "");
            String district_prmd_name = appData.getString("Permanent_District_Name_Send", "");


            thana_prmt_code = appData.getString("Permanent_Thana_Code_Send", "");
            String thana_prmt_name = appData.getString("Permanent_Thana_Name_Send", "");

            district_dlrd_code = appData.getString("Dealer_District_Code_Send", "");
            String district_Dlrd_name = appData.getString("Dealer_District_Name_Send", "");

            thana_dlrt_code = appData.getString("Dealer_Thana_Code_Send", "");
            String thana_dlrt_name = appData.getString("Dealer_Thana_Name_Send", "");


            em_bldg = appData.getString("bloodgroup_Send", "");
            M_Type = appData.getString("Mistiri_Type_Code_Send", "");
            em_name = appData.getString("name_Send", "");
            prs_addres = appData.getString("pre_address_Send", "");

            prm_addres = appData.getString("Permanent_address_Send", "");
            em_mob = appData.getString("mobile_no_Send", "");

            em_oucp = appData.getString("occupation_Send", "");
            em_educ = appData.getString("education_Send", "");
            em_fname = appData.getString("Father_Name_Send", "");
            em_nid = appData.getString("NID_Send", "");
            em_expr = appData.getString("Experiance_Send", "");
            em_dob = appData.getString("DOB_Send", "");

            dlr_ref = appData.getString("ref_no_Send", "");
            dlr_code = appData.getString("dlr_code_Send", "");
            dlr_org = appData.getString("ORG_Send", "");
            dlr_opnm = appData.getString("Oprator_Name_Send", "");
            dlr_opcd = appData.getString("Operator_ID_Send", "");


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Checks the paths in the fixed order photo, signature, NID front, NID back and shows a toast
     * for only the first missing one, so the user is asked for them one at a time.
     */
    private boolean validateInputField() {

        if (pathImage == null) {
            Toast.makeText(UploadImageActivity.this, "Please take Photo !", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (pathSignature == null) {
            Toast.makeText(UploadImageActivity.this, "Please take Signature Image !", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (pathNidFront == null) {
            Toast.makeText(UploadImageActivity.this, "Please take NID Front Image !", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (pathNidBack == null) {
            Toast.makeText(UploadImageActivity.this, "Please take NID Back Image !", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick changes nothing, so any earlier path for that slot is kept.
        if (resultCode == RESULT_OK) {
            Uri fileUri = data.getData();
            if (fileUri != null) {
                // For each code the preview is loaded from the returned URI, the file path is
                // resolved through FileUtils, and that path is then passed to SSImage for
                // resizing.
                if (requestCode == 1) {
                    Glide.with(this).load(fileUri).into(binding.viewImageImage);
                    pathImage = FileUtils.getPathFromUri(this, fileUri);
                    new SSImage(this).resize(pathImage);
                }
                if (requestCode == 11) {
                    Glide.with(this).load(fileUri).into(binding.viewImageSignature);
                    pathSignature = FileUtils.getPathFromUri(this, fileUri);
                    new SSImage(this).resize(pathSignature);
                }

                if (requestCode == 2) {
                    Glide.with(this).load(fileUri).into(binding.viewImageNIDF);
                    pathNidFront = FileUtils.getPathFromUri(this, fileUri);
                    new SSImage(this).resize(pathNidFront);
                }

                if (requestCode == 22) {
                    Glide.with(this).load(fileUri).into(binding.viewImageNIDB);
                    pathNidBack = FileUtils.getPathFromUri(this, fileUri);
                    new SSImage(this).resize(pathNidBack);
                }
            }
        }
    }


    /**
     * Asks for confirmation before any image is saved or any request is sent.
     */
    private void Dialog() {
        DialogManager.build(UploadImageActivity.this)
                .setTitle("Confirmation")
                .setContent("Are you sure?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("Cancel")
                .show(result -> {
                    // Only POSITIVE starts the upload. Any other result leaves the form as it is.
                    if (result == DialogManager.POSITIVE) {
                        Server_Result_Delivery_Order();
                    }
                });
    }

    /**
     * Without a connection it returns before the progress dialog is shown, so nothing is saved and
     * no request is queued; otherwise the dialog stays up until one of the two Volley callbacks
     * hides it.
     */
    public void Server_Result_Delivery_Order() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(context);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(calendar.getTime());

        // All four images are saved under folderName before the request is queued, and the image
        // parameters below point at these same folder-relative names.
        new ImageModel(getContentResolver()).saveImage(pathImage, folderName);
        new ImageModel(getContentResolver()).saveImage(pathSignature, folderName);
        new ImageModel(getContentResolver()).saveImage(pathNidFront, folderName);
        new ImageModel(getContentResolver()).saveImage(pathNidBack, folderName);


        // A queue is created for each submission and stopped in both callbacks, so its threads do
        // not outlive the single request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/BizliModuleData/ElectricianOpenSaveData",
                response -> {
                    DialogManager.hideProgressDialog();
                    requestQueue.stop();
                    Utils.log(response);
                    try {

                        // The reply is read as JSON with an int success and a string message; the
                        // message is shown whatever the result, and only success equal to 1 moves
                        // on. A missing key or unparsable body is only logged, and the screen
                        // stays as it is.
                        JSONObject jObj = new JSONObject(response);
                        int success = jObj.getInt("success");

                        String message = jObj.getString("message");
                        Utils.showToast(context, message);
                        if (success == 1) {
                            // With FLAG_ACTIVITY_CLEAR_TOP, if a PartnerActivity is already in the
                            // task, the activities above it, this one included, are closed instead
                            // of a new copy being stacked on top.
                            Intent intent = new Intent(UploadImageActivity.this, PartnerActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    // On a network or HTTP error the dialog is closed and the Volley error message
                    // is shown; the picked paths are kept so the user can submit again.
                    DialogManager.hideProgressDialog();
                    requestQueue.stop();
                    Utils.showToast(getApplicationContext(), error.getMessage());
                }) {
            // Volley calls this when it builds the body, so the static fields are read at send
            // time. Prefixing with "" turns a null into the text null instead of putting a null
            // value in the map.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("up_emp_id", "" + user.getEmpId());
                params.put("district_prsd_code", "" + district_prsd_code);
                params.put("district_prmd_code", "" + district_prmd_code);
                params.put("district_dlrd_code", "" + district_dlrd_code);
                params.put("thana_prst_code", "" + thana_prst_code);
                params.put("thana_prmt_code", "" + thana_prmt_code);
                params.put("thana_dlrt_code", "" + thana_dlrt_code);

                params.put("M_Type", "" + M_Type);
                params.put("em_name", "" + em_name);
                params.put("prs_addres", "" + prs_addres);
                params.put("prm_addres", "" + prm_addres);
                params.put("em_mob", "" + em_mob);
                params.put("em_oucp", "" + em_oucp);
                params.put("em_educ", "" + em_educ);
                params.put("em_bldg", "" + em_bldg);
                params.put("em_fname", "" + em_fname);
                params.put("em_dob", "" + em_dob);
                params.put("em_nid", "" + em_nid);
                params.put("em_expr", "" + em_expr);
                params.put("dlr_ref", "" + dlr_ref);
                params.put("dlr_code", "" + dlr_code);
                params.put("dlr_org", "" + dlr_org);
                params.put("dlr_opnm", "" + dlr_opnm);
                params.put("dlr_opcd", "" + dlr_opcd);
                // Image parameters are folder-relative paths: with folderName Bizli/D/partner and
                // photo.jpg returned by Utils.fileName, the value is Bizli/D/partner/photo.jpg.
                params.put("user_image", folderName + File.separator + Utils.fileName(pathImage));
                params.put("user_signature", folderName + File.separator + Utils.fileName(pathSignature));
                params.put("user_nid_front", folderName + File.separator + Utils.fileName(pathNidFront));
                params.put("user_nid_back", folderName + File.separator + Utils.fileName(pathNidBack));
                params.put("country_id", "" + user.getCountryId());


                Log.e("Rs Dlr_Open_Data  ", params.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        // The first attempt waits 35000 ms; with a backoff multiplier of 1.0 Volley adds the
        // current timeout to itself before a retry, so the retry allowed by the library's default
        // count waits 70000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        requestQueue.add(stringRequest);


    }


    /**
     * Looks up the MediaStore DATA column for a content URI and returns its value from the first
     * row. Any exception, such as a null cursor or a missing column, is logged and gives an empty
     * string, and a cursor that was opened is closed in every case.
     */
    private String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            Log.e("getRealPathFromURI", "getRealPathFromURI Exception : " + e.toString());
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
