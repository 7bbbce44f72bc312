/*
 * Checks the server for a newer app package and lets the user install it. onCreate records the
 * installed version name, and response posts that name to the api/update endpoint. The returned
 * file name is stored through User as the pending version, or cleared to empty when the server
 * answers "null". The update button opens a dialog that either opens the store listing or
 * downloads that file from the server's uploads/apk/ folder. The download runs in an AsyncTask
 * with a horizontal progress dialog, writes into the external download folder and, on success,
 * passes the file to the package installer through startShow. The back key only leaves the screen
 * when no pending version is stored.
 */
package com.ralleria.wheel.appUpdate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.DataSync;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.databinding.ActivityUpdateBinding;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class UpdateActivity extends AppCompatActivity {
    String currentVersion;
    PackageInfo pInfo = null;
    User user;
    ActivityUpdateBinding binding;
    Button button,btnLogout;
    /**
     * Content length reported by the connection, -1 when unknown; it is the denominator for the
     * progress percentage.
     */
    int FileSize;
    URL url;
    URLConnection urlconnection;
    InputStream inputstream;
    OutputStream outputstream;
    /**
     * A 1 KB copy buffer that is reused for every read of the download.
     */
    byte dataArray[] = new byte[1024];
    /**
     * Bytes copied so far. It lives on the activity, so it must be reset before each download
     * starts.
     */
    long totalSize = 0;
    ProgressDialog progressdialog;
    /**
     * Dialog id shared by showDialog, onCreateDialog and dismissDialog.
     */
    public static final int Progress_Dialog_Progress = 0;
    private Intent intent = new Intent();

    private DBHandler db;
    String application_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        user = new User(getApplicationContext());

        try {
            // If the lookup fails, currentVersion stays null and that value is what gets stored
            // below.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        user.setCurrentVersionCode(currentVersion);
        // Base URL later joined with uploads/apk/ and no separator, so the stored base must end
        // with a slash.
        application_url=user.appCountry.getAppUrl();
        setSupportActionBar(binding.layToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("Update");
        button = (Button) findViewById(R.id.btnUpdate);
        btnLogout = (Button) findViewById(R.id.btnLogout);
        // The label shows the stored pending version, which is the file name from the last server
        // check.
        button.setText("Update(" + user.getVersionCode() + ")");
        button.setOnClickListener(v -> showUpdateAlert());



        // Logout clears the stored user and the app data, then closes this screen.
        btnLogout.setOnClickListener(v -> {
            user.clearUser();
            Utils.clearApp(this);
            finish();
        });

        String url=user.appCountry.getAppUrl();
        url+="api/update";

        // The version check runs each time the activity is created, replacing the stored pending
        // version when it answers.
        response(url);


    }

    public void response(String url) {
        // Without a connection the check is skipped, and the previously stored version stays in
        // effect.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(UpdateActivity.this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(UpdateActivity.this);
        final RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    DialogManager.hideProgressDialog();
                    String fileName = null;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                         fileName = jsonObject.getString("fileName");
                        // The server reports no update with the literal text "null" in any case.
                        // Storing an empty string then makes both the download branch and
                        // onBackPressed treat the state as up to date.
                        if (fileName.equalsIgnoreCase("null")){
                            Toast.makeText(UpdateActivity.this, "Already Updated", Toast.LENGTH_SHORT).show();
                            user.setVersion("");
                        }else {
                            user.setVersion(fileName);
                        }

                    } catch (JSONException e) {
                        Log.e("not Vailid JSON",response);
                    }

                }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(UpdateActivity.this, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sends the text "null" when the package has no version name.
                String version = pInfo.versionName != null ? pInfo.versionName : "null";
                params.put("current_apk_version", version);
                Log.e("emp_data",params.toString());
                return params;
            }
        };
        // Each attempt times out after 5 seconds and uses Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);

    }

    private void showUpdateAlert() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Update Available");
        builder.setMessage("Please Update Application");
        builder.setCancelable(true);
        builder.setPositiveButton("Play Store", (dialog, which) -> {
            // Both dialog buttons request a sync refresh with "up" before proceeding.
            SyncUtils.TriggerRefresh("up");

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        });

        builder.setNeutralButton("Local Server", (dialog, which) -> {

            SyncUtils.TriggerRefresh("up");

            // Reset so progress starts from zero; without it a second 1000-byte download would
            // begin at 1000 bytes and report 100% at once.
            totalSize = 0;
            String apkUrl=application_url+"uploads/apk/"+user.getVersion();
            Log.e("apkUrl",apkUrl);

            // The download starts only when a pending version file name is stored.
            if (!user.getVersion().equalsIgnoreCase("")){
                new ImageDownloadWithProgressDialog().execute(apkUrl);
            }else
                Toast.makeText(this, "No Update Available", Toast.LENGTH_LONG).show();
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    private int genareteNotSyncDataCount() {
        int count = 0;
        for (DataSync dataSync : dataUpServices()) {
            String url = DataContract.getURI(dataSync.getTableName()).toString();
            dataSync.getUpdateColumn();
        }
        return count;
    }

    /**
     * Builds the upload service list: a fixed tbl_image entry first, then one DataSync per
     * "services" element in the data_up.xml asset, read from five attributes. On any I/O or parse
     * error the stack trace is printed and the entries added so far are returned.
     */
    public ArrayList<DataSync> dataUpServices() {
        ArrayList<DataSync> serviceList = new ArrayList<>();
        serviceList.add(new DataSync("tbl_image", "", "is_synced"));
        AssetManager assetManager = getApplicationContext().getAssets();
        InputStream is;
        try {
            is = assetManager.open("data_up.xml");
            InputSource source = new InputSource(is);

            /*get the factory of the Document Parser*/
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            /*using the factory get an instance of document builder*/
            DocumentBuilder db = dbFactory.newDocumentBuilder();
            /*parse using the builder to get the DOM mapping of the XML file*/
            Document dom = db.parse(source);

            //get the root element
            Element docEle = dom.getDocumentElement();
            docEle.normalize();
            NodeList nl = dom.getElementsByTagName("services");
            for (int i = 0; i < nl.getLength(); i++) {
                //get the service element
                Node el = nl.item(i);
                // Only element nodes are cast to Element and read for attributes.
                if (el.getNodeType() == Node.ELEMENT_NODE) {
                    Element service = (Element) el;
                    String tableName = service.getAttribute("table_name").toString();
                    String updateColumn = service.getAttribute("update_column").toString();
                    String url = service.getAttribute("url").toString();
                    String uniqueColumn = service.getAttribute("unique_column").toString();
                    String method = service.getAttribute("http_method").toString();
                    serviceList.add(new DataSync(url,method, tableName,  uniqueColumn, updateColumn));

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return serviceList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // User is rebuilt here so the check reads the latest stored version; while that value is
        // non-empty the back press is ignored.
        user = new User(getApplicationContext());
        if (user.getVersion().equalsIgnoreCase("")) {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Accepts only a bare file name: non-null, non-empty, equal to its own File.getName() and not
     * "." or "..". "app.apk" passes, while "sub/app.apk" yields getName "app.apk" and is rejected.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && name.equals(new File(name).getName())
                && !name.equals(".") && !name.equals("..");
    }

    /**
     * Opens the downloaded file with the system installer. The JarFile probe only sets validAPK,
     * which is logged; whether the install intent fires depends only on whether the file exists.
     */
    public void startShow(String version) {
        if (!isPlainFileName(version)) {
            return;
        }
        Boolean validAPK = false;
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +  "/download/", version);
        try {
            JarFile jarFile = new JarFile(path);
            jarFile.close();
            validAPK =true;
        }catch (Exception e){
            validAPK =false;
        }
        Log.e("validAPK",validAPK+"");
        if (path.exists()) {

            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.N) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);

                Uri apkURI = FileProvider.getUriForFile(
                        getApplicationContext(),
                        getApplicationContext().getPackageName() + ".provider", path);
                intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                Uri downloaded_apk = Uri.fromFile(path);
                intent.setDataAndType(downloaded_apk, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }
        }
    }


    /**
     * Downloads the pending version file on a background thread. onPreExecute shows the progress
     * dialog, doInBackground copies the bytes while publishing percentages, and onPostExecute
     * either shows an error or starts the install.
     */
    public class ImageDownloadWithProgressDialog extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            super.onPreExecute();
            // showDialog calls onCreateDialog, which creates the progress dialog and stores it in
            // progressdialog for onProgressUpdate.
            showDialog(Progress_Dialog_Progress);
        }

        @Override
        protected String doInBackground(String... urls) {


            try {
                url = new URL(urls[0]);
                urlconnection = url.openConnection();
                urlconnection.connect();
                // getContentLength returns -1 when the server sends no length.
                FileSize = urlconnection.getContentLength();

                // The name is checked before any path is built, so the server-supplied file name
                // can only point to a file directly inside the download folder.
                if (!isPlainFileName(user.getVersion())) {
                    throw new java.io.IOException("Invalid file name");
                }

                //Define InputStreams to read from the URLConnection.
                inputstream = new BufferedInputStream(url.openStream());
                String filePath = Environment.getExternalStorageDirectory() + "/download/";
                File directory = new File(filePath);
                // mkdirs creates the folder when it is missing and does nothing when it already
                // exists.
                directory.mkdirs();
                File file = new File(directory, user.getVersion());
                //File output stream to write to the file
                outputstream = new FileOutputStream(file);
                int bufferLength = 0;

                //Read bytes to the Buffer until there is nothing more to read(-1).
                while ((bufferLength = inputstream.read(dataArray)) != -1) {
                    totalSize += bufferLength;
                    // Progress is published only when the size is known; 512000 of 2048000 bytes
                    // gives 25.
                    if (FileSize > 0) {
                        publishProgress("" + (int) ((totalSize * 100) / FileSize));
                    }
                    outputstream.write(dataArray, 0, bufferLength);
                }

                //Close all connection after doing task
                outputstream.flush();
                outputstream.close();
                inputstream.close();

            } catch (Exception e) {
                Log.e("download", "Download failed", e);
                return "Download failed";
            } finally {
                // The streams are closed again here so that failure paths also release them;
                // errors from a repeated close are ignored.
                try { if (outputstream != null) outputstream.close(); } catch (Exception ignored) { }
                try { if (inputstream != null) inputstream.close(); } catch (Exception ignored) { }
            }
            // Null signals success, and onPostExecute treats any non-null result as a message to
            // show.
            return null;

        }


        protected void onProgressUpdate(String... progress) {
            // Parses the published percentage back into an int for the dialog.
            progressdialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String error) {
            // The dialog is dismissed on both success and failure before the result is checked.
            dismissDialog(Progress_Dialog_Progress);
            if (error != null) {
                Toast.makeText(UpdateActivity.this, error, Toast.LENGTH_LONG).show();
                return;
            }
            startShow(user.getVersion());
        }

    }

    /**
     * Builds the horizontal, non-cancelable progress dialog for the download and keeps it in
     * progressdialog; any other id returns null.
     */
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case Progress_Dialog_Progress: //we set this to 0
                progressdialog = new ProgressDialog(this);
                progressdialog.setMessage("Please Wait Downloading");
                progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressdialog.setCancelable(false);
                progressdialog.show();
                return progressdialog;
            default:
                return null;
        }
    }
}
