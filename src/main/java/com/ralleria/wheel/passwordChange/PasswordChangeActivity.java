/*
 * Lets a signed-in user change their password by reading the old, new and repeated password
 * fields, checking them on the device, and then posting them with the employee id and user name to
 * the app's "api/change" endpoint through a Volley queue. The JSON reply decides the outcome: a
 * true "changed" value clears the stored user and restarts at the login screen in a fresh task,
 * and false reports a wrong old password. A progress dialog is shown just before the request and
 * hidden in both the response and error callbacks. The request queue is created on the first
 * submit and stopped in onDestroy.
 */
package com.ralleria.wheel.passwordChange;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityPasswordChangeNewBinding;
import com.ralleria.wheel.login.HrisLoginActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordChangeActivity extends AppCompatActivity {

    /**
     * Built from the application context in onCreate; it supplies the connectivity check, base
     * URL, employee id and user name, and it is cleared after a successful change.
     */
    private User user;
    private ActivityPasswordChangeNewBinding binding;
    /**
     * Stays null until the first request is sent, which is why onDestroy checks it before
     * stopping.
     */
    private RequestQueue mRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordChangeNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        user = new User(this.getApplicationContext());
        binding.includeField.btnChangePassword.setOnClickListener(view -> onChange());
    }

    /**
     * Checks run in a fixed order: non-empty and long-enough new password, then a matching repeat,
     * then connectivity; only after all three pass is the dialog shown and the request queued.
     */
    private void onChange() {

        String newPwd = Utils.getText(binding.includeField.etNewPassword);
        String oldPwd = Utils.getText(binding.includeField.etOldPassword);
        String repPwd = Utils.getText(binding.includeField.etRepeatPassword);
        // Because && stops early, isPasswordValid runs only when both new and repeated fields are
        // non-empty; for example "abc" (3 chars) fails and marks the new-password field, while
        // "abcd" passes. The old password is not checked here.
        if (!newPwd.isEmpty() && !repPwd.isEmpty() && isPasswordValid(newPwd)) {
            // Comparison is exact and case-sensitive, so "Abcd" and "abcd" do not match.
            if (newPwd.equals(repPwd)) {
                // Returning here, before showProgressDialog, means no dialog is left open when
                // offline.
                if (!user.isConnectedToInternet()) {
                    Utils.showToast(this, "Please connect to internet first");
                    return;
                }
                DialogManager.showProgressDialog(this);
                String URL = user.appCountry.getAppUrl() + "api/change";
                Map<String, String> params = new HashMap<>();
                // Appending "" turns the employee id into the string the parameter map needs.
                params.put("emp_id", user.getEmpId() + "");
                params.put("userName", user.getUserName());
                params.put("oldPassword", "" + oldPwd);
                params.put("newPassword", "" + newPwd);

                // Volley delivers both callbacks on the main thread, so they can touch toasts,
                // dialogs and activities directly.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                        response -> {
                            DialogManager.hideProgressDialog();
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(response);
                                // A reply without a boolean "changed" key throws JSONException.
                                // That exception is logged and the user is told the change failed.
                                Boolean isSuc = jsonObject.getBoolean("changed");
                                if (isSuc) {
                                    Toast.makeText(getApplicationContext(), "Password Changed Please login Again", Toast.LENGTH_SHORT).show();
                                    // The stored user is cleared before the login screen starts,
                                    // so the next screen sees no saved session.
                                    user.clearUser();
                                    AccountManager manager = AccountManager.get(getApplicationContext());
                                    Intent i = new Intent(getApplicationContext(), HrisLoginActivity.class);
                                    // NEW_TASK with CLEAR_TASK replaces the whole task with the
                                    // login screen, so Back cannot return here; the screen is also
                                    // kept out of recents and shown without a transition.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                            | Intent.FLAG_ACTIVITY_NO_ANIMATION
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    finish();

                                } else {
                                    Toast.makeText(getApplicationContext(), "Old Password Wrong!!", Toast.LENGTH_SHORT).show();
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), "Password change failed, please try again", Toast.LENGTH_SHORT).show();
                            }

                        }, error -> {
                            // Network errors and timeouts close the dialog and show a failure
                            // message.
                            DialogManager.hideProgressDialog();
                            Toast.makeText(getApplicationContext(), "Password change failed, please try again", Toast.LENGTH_SHORT).show();
                        }) {

                    // Volley calls this to build the form-encoded POST body from the map filled
                    // above.
                    @Override
                    protected Map<String, String> getParams() {
                        return params;
                    }

                };

                // One queue per activity instance, reused by later taps on the button.
                if (mRequestQueue == null) {
                    mRequestQueue = Volley.newRequestQueue(this);
                }
                // Initial timeout is 5000 ms; with Volley's default single retry and backoff
                // multiplier 1, the retry waits 5000 + 5000 × 1 = 10000 ms.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                mRequestQueue.add(stringRequest);

            } else {
                Toast.makeText(getApplicationContext(), "Repeated Password Is not Correct!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please Give Valid Input", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rejects null, empty or fewer than 4 characters and puts the error on the new-password field,
     * which is the only field passed in.
     */
    private boolean isPasswordValid(String password) {
        Boolean isValid = true;

        if (TextUtils.isEmpty(password) || password.length() < 4) {
            isValid = false;
            binding.includeField.etNewPassword.setError(getString(R.string.error_invalid_password));
        }

        return isValid;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue only if a request was ever made.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up/home button closes this screen; other menu items fall through to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // app icon in action bar clicked; goto parent activity.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
