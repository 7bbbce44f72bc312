/*
 * Runs the staff login screen. On creation it clears the stored user, wires the buttons and asks
 * for location permissions. Once those are held it starts GPSTrackingService and watches its
 * location to decide whether the forgot-password link and server picker stay visible. attemptLogin
 * checks the form, turns the op code into a base URL saved through SpManager, and hands off to
 * login, which calls the Retrofit API and repeats the call with load 1 when the server answers
 * success 2. A successful login opens MainMenuActivity, or, when the password looks like a default
 * one, forces a password change that is sent through a Volley queue the activity creates on first
 * use and stops in onDestroy.
 */
package com.ralleria.wheel.login

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.messaging.FirebaseMessaging
import com.ralleria.wheel.R
import com.ralleria.wheel.collectionModuleUAE.viewModel.CollectionVM
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.BasicResponse
import com.ralleria.wheel.common.api.response.LoginResponse
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.extension.getBaseUrlByOpCode
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityHrisLoginBinding
import com.ralleria.wheel.dataStore.SyncUtils
import com.ralleria.wheel.databinding.ServerNameListBinding
import com.ralleria.wheel.features.forgetPassword.OtpActivity
import com.ralleria.wheel.login.Adapter.ServerNameSpinnerAdapter
import com.ralleria.wheel.login.model.ServerName
import com.ralleria.wheel.mainManu.MainMenuActivity
import com.ralleria.wheel.pref.SpManager
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response as RetrofitResponse
import timber.log.Timber
import java.util.Locale

class HrisLoginActivity : AppCompatActivity() {

    companion object {
        /**
         * Clears the existing task and starts a new one, so this screen becomes the only activity
         * left; NEW_TASK also lets a non-activity context call it.
         */
        fun start(context: Context) {
            val starter = Intent(context, HrisLoginActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            context.startActivity(starter)
        }

        /**
         * Builds a readable name from the Build fields and sends it with each login call.
         */
        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // When the model already starts with the manufacturer, only the model is used. For
            // example, manufacturer "Google" and model "Pixel 7" give "Google Pixel 7", while
            // model "Google Pixel" stays "Google Pixel". capitalize only upper-cases the first
            // character.
            return if (model.startsWith(manufacturer)) {
                model.capitalize(Locale.getDefault())
            } else "$manufacturer $model".capitalize(Locale.getDefault())
        }
    }

    /**
     * Set in onCreate; every view access goes through safe calls on it.
     */
    private var binding: ActivityHrisLoginBinding? = null
    private var collectionVM: CollectionVM? = null
    private var user: User? = null
    /**
     * Keeps "Not Found" until onCreate replaces it with ANDROID_ID. It is sent with each login and
     * passed to saveLoginResponse.
     */
    private var deviceId = "Not Found"
    /**
     * Set by attemptLogin before each login call, read in login's success branch, and reset by
     * requestPasswordChange.
     */
    private var isDefaultPass = false
    /**
     * Created on the first password change request and reused after that; onDestroy stops it and
     * clears the field.
     */
    private var requestQueue: RequestQueue? = null

    // Server list for spinner
    val serverNameList: ArrayList<ServerName> by lazy {
        // Holds a single entry. setServerNameInTv looks up its label by link, and
        // serverListDialogModal offers it in the spinner.
        ArrayList<ServerName>().apply {
            add(ServerName("Link 1 (BD)", "http://203.0.113.10/"))
        }
    }

    // Permissions launcher for essential permissions
    private val essentialPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.FOREGROUND_SERVICE_LOCATION,
        Manifest.permission.GET_ACCOUNTS   // the sync account (SyncUtils.CreateSyncAccount) needs it
    )

    /**
     * The result map only has entries for the permissions that were requested, which are the ones
     * missing at launch; a missing key is read as false. Either fine or coarse location is enough.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val fineLocation = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        val coarseLocation = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
        // Read from the live permission state rather than the map, because
        // hasForegroundLocationPermission already treats devices below Android 14 as granted.
        val foregroundLocation = hasForegroundLocationPermission()

        if ((fineLocation || coarseLocation) && foregroundLocation) {
            // All location permissions granted
            startLocationService()
            // Follows the same order as the already-granted path in checkAndRequestPermissions:
            // the service is started first, then its location is observed.
            getCountryName()
        } else {
            Timber.e("Location permissions denied: fine=$fineLocation, coarse=$coarseLocation, foreground=$foregroundLocation")
            Toast.makeText(
                this,
                "Location permissions required for full functionality",
                Toast.LENGTH_SHORT
            ).show()
            // Hide forget password
            binding?.tvForgetPass?.gone()
        }
    }

    // Permissions launcher for optional permissions
    private val optionalPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val cameraGranted = permissions[Manifest.permission.CAMERA] ?: false
        val callPhoneGranted = permissions[Manifest.permission.CALL_PHONE] ?: false

        if (!cameraGranted) {
            Timber.e("Camera permission denied")
            Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
        }
        if (!callPhoneGranted) {
            Timber.e("Call phone permission denied")
            Toast.makeText(this, "Phone call permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHrisLoginBinding.inflate(layoutInflater)
        // The binding must be inflated and set before any of the binding?. calls below, or those
        // calls would silently do nothing.
        setContentView(binding!!.root)

        user = User(applicationContext)
        deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        binding?.txtAppVersion?.text =
            "Version: 3.0.1.3 (313)"
        // The stored user is cleared every time this screen is created, before any login attempt.
        user?.clearUser()

        collectionVM = ViewModelProvider(this)[CollectionVM::class.java].apply {
            init(this@HrisLoginActivity)
        }

        setServerNameInTv()
        binding?.emailSignInButton?.setOnClickListener { attemptLogin() }
        binding?.holderChangeServer?.setOnClickListener { serverListDialogModal() }
        binding?.tvForgetPass?.setOnClickListener {
            // The staff ID is taken from the login name field. An empty value marks that field
            // instead of calling the server.
            val staffID = binding?.email?.text.toString()
            if (TextUtils.isEmpty(staffID)) {
                binding?.email?.error = getString(R.string.error_field_required)
                binding?.email?.requestFocus()
            } else {
                getUserMobileNumber(staffID)
            }
        }
        // Runs after the click listeners are set, so the form works while the permission dialog is
        // showing.
        checkAndRequestPermissions()

        // requestPasswordChange builds its endpoint from appCountry.appUrl, which is set here from
        // ApiInterface.BASE_URL.
        user?.appCountry?.setAppUrl(ApiInterface.BASE_URL, "Apps")
    }

    /**
     * Only permissions not yet granted are requested. When none are missing, the dialog is skipped
     * and the same two calls as the launcher's success path run directly.
     */
    private fun checkAndRequestPermissions() {
        val missingPermissions = essentialPermissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (missingPermissions.isNotEmpty()) {
            permissionLauncher.launch(missingPermissions)
        } else {
            startLocationService()
            getCountryName()
        }
    }

    /**
     * Uses the same missing-only filtering for camera and phone call permissions, with results
     * going to optionalPermissionLauncher.
     */
    private fun requestOptionalPermissions() {
        val optionalPermissions =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)
        val missingPermissions = optionalPermissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (missingPermissions.isNotEmpty()) {
            optionalPermissionLauncher.launch(missingPermissions)
        } else {
            Timber.d("Optional permissions already granted")
        }
    }

    /**
     * FOREGROUND_SERVICE_LOCATION exists only from Android 14 (UPSIDE_DOWN_CAKE), so below that
     * level the check passes without a lookup; from 14 on it must be granted.
     */
    private fun hasForegroundLocationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.FOREGROUND_SERVICE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

    private fun startLocationService() {
        // Re-checks the permissions itself, so the service only starts with the foreground
        // permission plus at least one of fine or coarse location; otherwise it only logs.
        if (hasForegroundLocationPermission() &&
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
        ) {
            GPSTrackingService.start(this, false)
        } else {
            Timber.e("Cannot start GPSTrackingService: Missing required permissions")
        }
    }

    /**
     * Compares ApiInterface.BASE_URL with each serverLink. If a link matches, its label is shown;
     * if nothing matches, the label shows "Unknown Server".
     */
    private fun setServerNameInTv() {
        val serverLink = ApiInterface.BASE_URL
        val item = serverNameList.find { it.serverLink == serverLink }
        binding?.tvServerName?.text = item?.serverName ?: "Unknown Server"
    }

    private fun getCountryName() {
        // Runs on every location update for as long as this activity's lifecycle is active, so
        // visibility can change more than once.
        GPSTrackingService.currentLocation.observe(this){
            val country = Utils.getCountryName(it.latitude, it.longitude)
            // A null country does not equal "bangladesh", so it takes the else branch and shows
            // the forgot-password link.
            if (country?.lowercase() == "bangladesh"){
                binding?.tvForgetPass?.gone()
                binding?.holderChangeServer?.gone()
                // Saves a fixed base_url and hides the server picker, so the user cannot choose
                // another server afterwards.
                SpManager.saveSPString("base_url","http://server.example/")
                setServerNameInTv()
            }else{
                binding?.tvForgetPass?.visibility = View.VISIBLE
            }
        }
    }

    private fun getUserMobileNumber(staffID: String) {
        // The progress dialog is hidden in both callbacks, so it closes whether the call succeeds
        // or fails.
        DialogManager.showProgressDialog(this)
        ApiInterface.create().getMobileNumberForOtp(staffID)
            .enqueue(object : Callback<BasicResponse> {
                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: RetrofitResponse<BasicResponse>
                ) {
                    DialogManager.hideProgressDialog()
                    val data = response.body()

                    // A null body, which includes any non-2xx response, fails this test and shows
                    // the warning dialog, falling back to "Unknown error".
                    if (data?.success == 1) {
                        DialogManager.build(this@HrisLoginActivity)
                            .setTitle("Confirmation")
                            .setContent(data.message)
                            .setPositiveTitle("Confirmed")
                            .setNegativeTitle("Cancel")
                            .show { action: Int ->
                                if (action == DialogManager.POSITIVE) {
                                    // The OTP screen receives the staff ID under the "staffID"
                                    // extra only after the user confirms the server's message.
                                    startActivity(Intent(this@HrisLoginActivity, OtpActivity::class.java).apply {
                                        putExtra("staffID", staffID)
                                    })
                                }
                            }
                    } else {
                        DialogManager.build(this@HrisLoginActivity)
                            .setTitle("Warning")
                            .setContent(data?.message ?: "Unknown error")
                            .setPositiveTitle("OK")
                            .show { }
                    }
                }

                override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Toast.makeText(this@HrisLoginActivity, "Failed: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun serverListDialogModal() {
        // This local binding shadows the activity's field, so inside this method binding refers to
        // the dialog layout.
        val binding = ServerNameListBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        // Updated only by the spinner listener. If no selection event has arrived, Submit changes
        // nothing.
        var spItemSelected: ServerName? = null

        binding.apply {
            spServerName.adapter = ServerNameSpinnerAdapter(
                this@HrisLoginActivity,
                serverNameList
            )
            spServerName.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        spItemSelected = serverNameList[position]
                        Timber.e("serverLink: dialog changed: ${spItemSelected?.serverLink}")
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}
                }
        }

        builder.setView(binding.root)
            .setPositiveButton("Submit") { _, _ ->
                spItemSelected?.let {
                    // The choice is saved under the same "base_url" key that attemptLogin and
                    // getCountryName write, then the label is refreshed.
                    SpManager.saveSPString("base_url", it.serverLink)
                    setServerNameInTv()
                }
            }
            .setCancelable(true)
            .create()
            .show()
    }

    /**
     * Checks every field without returning early, so each invalid field is marked. focusView ends
     * on the last failing field in the order name, password, op code.
     */
    private fun attemptLogin() {
        if (!Utils.isConnectedToInternet(this)) {
            Toast.makeText(
                this,
                "Please connect to internet first",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Clears errors left from a previous attempt before validating again.
        binding?.email?.error = null
        binding?.password?.error = null
        binding?.opCode?.error = null

        val userName = binding?.email?.text.toString()
        val password = binding?.password?.text.toString()
        val opCode = binding?.opCode?.text.toString()

        var cancel = false
        var focusView: View? = null

        if (TextUtils.isEmpty(userName)) {
            binding?.email?.error = getString(R.string.error_field_required)
            focusView = binding?.email
            cancel = true
        }
        // An empty password passes this check; only a non-empty one shorter than 4 characters is
        // rejected. For example, "abc" fails and "" passes.
        if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
            binding?.password?.error = getString(R.string.error_invalid_password)
            focusView = binding?.password
            cancel = true
        }
        if (TextUtils.isEmpty(opCode)) {
            binding?.txtOpCode?.error = getString(R.string.error_field_required)
            focusView = binding?.txtOpCode
            cancel = true
        } else {
            // An empty result is treated as an unknown op code. A non-empty one is saved right
            // away, even if another field fails.
            val result = opCode.getBaseUrlByOpCode()
            if (result.isNotEmpty()) {
                SpManager.saveSPString("base_url", result)
            } else {
                binding?.txtOpCode?.error = "Wrong Op Code"
                focusView = binding?.txtOpCode
                cancel = true
            }
        }

        // Compared case-insensitively. For example, name "emp01" with password "EMP01" sets the
        // flag, and so does password "123456". It is set before the cancel check, so a failed
        // validation also overwrites it.
        isDefaultPass = userName.equals(password, true) || password.equals("123456", true)

        if (cancel) {
            focusView?.requestFocus()
        } else {
            showProgress(true)
            // The first attempt always uses load 0; login itself sends the load 1 follow-up.
            login(userName, password, 0)
        }
    }

    private fun login(userLoginName: String, password: String, load: Int) {
        // Uses user!!, which needs onCreate to have run first.
        if (!user!!.isConnectedToInternet()) {
            Toast.makeText(
                this,
                "Please connect to internet first",
                Toast.LENGTH_SHORT
            ).show()
            showProgress(false)
            return
        }

        ApiInterface.create()
            .login(
                userLoginName,
                password,
                deviceId,
                getDeviceName(),
                load,
                313
            ).enqueue(object : Callback<LoginResponse?> {
                override fun onResponse(
                    call: Call<LoginResponse?>,
                    response: RetrofitResponse<LoginResponse?>
                ) {
                    // The indicator is hidden before branching, whatever the success value is.
                    showProgress(false)
                    if (response.isSuccessful && response.body() != null) {
                        val info = response.body() ?: return

                        // Values other than 0, 1 and 2 do nothing beyond hiding the progress
                        // indicator.
                        when (info.success) {
                            0 -> {
                                Toast.makeText(
                                    this@HrisLoginActivity,
                                    info.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            1 -> {
                                // The response is saved before the default-password check, so in
                                // the default case it is saved and then cleared straight away.
                                user?.saveLoginResponse(
                                    info,
                                    password,
                                    load,
                                    deviceId,
                                    true,
                                    info.youtubeApiKey
                                )

                                // A default-looking password blocks entry to the main menu until
                                // the change dialog has been completed.
                                if (isDefaultPass) {
                                    user?.clearUser()
                                    logoutConformation(userLoginName)
                                } else {
                                    Toast.makeText(
                                        this@HrisLoginActivity,
                                        "Welcome ${info.fullName}",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // MainMenuActivity starts without waiting for the token. The
                                    // token is stored through CommonDao only if the task succeeds.
                                    SyncUtils.CreateSyncAccount(this@HrisLoginActivity, userLoginName, password)
                                    FirebaseMessaging.getInstance()
                                        .token.addOnCompleteListener {
                                            if (it.isSuccessful)
                                                CommonDao(applicationContext)
                                                    .addToken(it.result!!)
                                        }
                                    MainMenuActivity.start(this@HrisLoginActivity)
                                }
                            }

                            2 -> {
                                if (load == 0) {
                                    // The call is repeated only once. If load 0 returns 2, login
                                    // runs again with load 1; if that also returns 2, the message
                                    // is shown and no third call is made.
                                    login(userLoginName, password, 1)
                                } else {
                                    Toast.makeText(
                                        this@HrisLoginActivity,
                                        info.message,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        }
                    } else {
                        // Non-2xx responses and empty bodies show the HTTP status message from the
                        // response.
                        Toast.makeText(
                            this@HrisLoginActivity,
                            response.message(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                    showProgress(false)
                    Toast.makeText(
                        this@HrisLoginActivity,
                        t.message ?: "Network error",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * The dialog cannot be cancelled. After each failed check it is dismissed and a fresh one is
     * built by calling this method again, so the fields start empty. The first failing check in
     * the when block decides the message.
     */
    private fun logoutConformation(id: String) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null)
        val edtOldPass = dialogView.findViewById<EditText>(R.id.oldPass)
        val edtNewPass = dialogView.findViewById<EditText>(R.id.newPass)
        val edtConfirmPass = dialogView.findViewById<EditText>(R.id.confirmPass)
        val btnPass = dialogView.findViewById<Button>(R.id.btn_change_pass)

        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        btnPass.setOnClickListener {
            val oldPass = edtOldPass.text.toString()
            val newPass = edtNewPass.text.toString()
            val confirmPass = edtConfirmPass.text.toString()

            // Order matters: an empty new password with an empty confirmation passes the match
            // check and is caught by the empty check further down. For example, old "x", new
            // "abc", confirm "abc" passes every check until the length check fails, because 3 is
            // less than 4.
            when {
                // The comparison with the login name ignores case, so "EMP01" is rejected for user
                // "emp01".
                id.equals(newPass, true) -> {
                    Toast.makeText(
                        this,
                        "Username and password cannot be the same",
                        Toast.LENGTH_SHORT
                    ).show()
                    alertDialog.dismiss()
                    logoutConformation(id)
                }

                newPass != confirmPass -> {
                    Toast.makeText(
                        this,
                        "Confirm password does not match",
                        Toast.LENGTH_SHORT
                    ).show()
                    alertDialog.dismiss()
                    logoutConformation(id)
                }

                newPass == "123456" -> {
                    Toast.makeText(
                        this,
                        "Password 123456 cannot be used",
                        Toast.LENGTH_SHORT
                    ).show()
                    alertDialog.dismiss()
                    logoutConformation(id)
                }

                TextUtils.isEmpty(oldPass) -> {
                    Toast.makeText(
                        this,
                        "Old password cannot be empty",
                        Toast.LENGTH_SHORT
                    ).show()
                    alertDialog.dismiss()
                    logoutConformation(id)
                }

                TextUtils.isEmpty(newPass) -> {
                    Toast.makeText(
                        this,
                        "New password cannot be empty",
                        Toast.LENGTH_SHORT
                    ).show()
                    alertDialog.dismiss()
                    logoutConformation(id)
                }

                newPass.length < 4 -> {
                    Toast.makeText(
                        this,
                        "New password must be at least 4 characters",
                        Toast.LENGTH_SHORT
                    ).show()
                    alertDialog.dismiss()
                    logoutConformation(id)
                }

                else -> {
                    // The request runs asynchronously, and its outcome is reported by
                    // requestPasswordChange's listeners after the dialog has closed.
                    requestPasswordChange(id, oldPass, newPass)
                    alertDialog.dismiss()
                }
            }
        }

        alertDialog.show()
    }

    private fun requestPasswordChange(id: String, oldPass: String, newPass: String) {
        // Reset here so that a later login in the same activity starts with a fresh value from
        // attemptLogin.
        isDefaultPass = false
        val url = "${user?.appCountry?.appUrl}api/change"
        // getParams below returns this map, which Volley sends as the form fields of the POST.
        val params = mapOf(
            "userName" to id,
            "oldPassword" to oldPass,
            "newPassword" to newPass
        )

        val stringRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    val json = JSONObject(response)
                    // getBoolean throws JSONException when the key is missing, so a response
                    // without "changed" reaches the parse-error toast below.
                    if (json.getBoolean("changed")) {
                        Toast.makeText(
                            this,
                            "Password changed. Please login again.",
                            Toast.LENGTH_SHORT
                        ).show()
                        user?.clearUser()
                        // The login screen is restarted in a cleared task, left out of recents and
                        // shown without animation, so the user has to log in with the new
                        // password.
                        Intent(this, HrisLoginActivity::class.java).apply {
                            addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                            )
                        }.also { startActivity(it) }
                        finish()
                    } else {
                        Toast.makeText(this, "Old password incorrect", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    Toast.makeText(this, "Error parsing response", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                Toast.makeText(this, "Network error: ${error.message}", Toast.LENGTH_SHORT).show()
            }) {
            override fun getParams(): Map<String, String> = params
        }

        // Sets a 5000 ms timeout with Volley's default retry count. The backoff multiplier of 1
        // keeps every retry at the same timeout.
        stringRequest.retryPolicy =
            DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f)
        (requestQueue ?: Volley.newRequestQueue(applicationContext).also { requestQueue = it })
            .add(stringRequest)
    }

    override fun onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so a later request would have to
        // build a new queue.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun isPasswordValid(password: String): Boolean {
        // Length is the only rule. For example, 4 characters pass and 3 fail.
        return password.length >= 4
    }

    private fun showProgress(show: Boolean) {
        // The sign-in button is hidden while the indicator shows, so it cannot be pressed again
        // during a request.
        binding?.loginProgress?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.emailSignInButton?.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a touch-down is inspected; every event is still passed on to super, so normal touch
        // handling is kept.
        if (ev.action != MotionEvent.ACTION_DOWN) return super.dispatchTouchEvent(ev)

        currentFocus?.let { view ->
            if (view is EditText) {
                val outRect = Rect().apply { view.getGlobalVisibleRect(this) }
                // A touch outside the focused field's visible area clears its focus and hides the
                // keyboard; touches inside it leave both as they are.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
