/*
 * Handles the final step of a forgotten-password reset. It reads the staff ID and reset token from
 * the launching intent, which the OTP screen here supplies, and shows the staff ID. When the
 * button is pressed, it checks the two password fields and sends the change request
 * asynchronously. On success it opens the login screen as the root of a fresh task. The progress
 * dialog opened before the request is closed in both Retrofit callbacks.
 */
package com.ralleria.wheel.features.forgetPassword

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.BasicResponse
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityForgetPasswordBinding
import com.ralleria.wheel.login.HrisLoginActivity
import com.zalritia.viewbindingktx.viewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgetPasswordActivity : AppCompatActivity(R.layout.activity_forget_password) {

    private val binding: ActivityForgetPasswordBinding by viewBinding(ActivityForgetPasswordBinding::bind)
    /**
     * The key must match the "staffID" extra that OtpActivity puts. The value is read lazily on
     * first use and is null if the extra is absent.
     */
    private val staffId: String? by lazy { intent.getStringExtra("staffID") }
    /**
     * This is the token returned by OTP verification. It is forwarded unchanged with the new
     * password so the server can accept the change.
     */
    private val changePassToken: String? by lazy { intent.getStringExtra("pass_token") }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)

        // The `!!` relies on the toolbar having just been installed as the support action bar on
        // the line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = "Change Password"
        binding.txtUserName.text = staffId

        binding.btnChangePassword.setOnClickListener {
            onChange()
        }
    }

    /**
     * The checks run in order: both fields non-empty, the new password at least 4 characters, then
     * both fields equal. For example, "abc"/"abc" fails the length check, while "abcd"/"abce"
     * passes it but gets the mismatch toast.
     */
    private fun onChange() {
        val pass = Utils.getText(binding.etNewPassword)
        val repeatPass = Utils.getText(binding.etRepeatPassword)

        // Because `&&` short-circuits, isPasswordValid, and with it the field error it may set,
        // runs only when both fields are non-empty.
        if (pass!!.isNotEmpty()
            && repeatPass!!.isNotEmpty()
            && isPasswordValid(pass)
        ) {
            if (pass == repeatPass) {
                DialogManager.showProgressDialog(this)

                ApiInterface.create()
                    .changeForgetPassword(staffId, pass, changePassToken)
                    .enqueue(object : Callback<BasicResponse> {
                        override fun onResponse(
                            call: Call<BasicResponse>,
                            response: Response<BasicResponse>
                        ) {
                            DialogManager.hideProgressDialog()
                            val resObj: BasicResponse? = response.body()

                            // Only a non-null body with success equal to 1 counts as a change. Any
                            // other body, or a missing one, falls through to the toast that shows
                            // the server message.
                            if (resObj != null && resObj.success == 1) {
                                Toast.makeText(
                                    this@ForgetPasswordActivity,
                                    "Password Changed. Please login Again",
                                    Toast.LENGTH_SHORT
                                ).show()
                                val intent = Intent(
                                    this@ForgetPasswordActivity,
                                    HrisLoginActivity::class.java
                                )
                                // Clearing the task removes this screen and the OTP screen from
                                // the back stack, so Back from login cannot return to the reset
                                // flow. The login entry is also kept out of recents.
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                )
                                startActivity(intent)
                                finish()
                            } else {
                                Toast.makeText(
                                    this@ForgetPasswordActivity,
                                    "" + resObj?.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // A network failure is only logged. Hiding the dialog lets the user press
                        // the button again.
                        override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                            DialogManager.hideProgressDialog()
                            Utils.log("failed: " + t.message)
                        }

                    })

            } else {
                Toast.makeText(
                    applicationContext,
                    "Repeated Password Is not Correct!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(applicationContext, "Please Give Valid Input", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A password is valid when it is non-empty and has at least 4 characters. On failure the error
     * is attached to the new-password field.
     */
    private fun isPasswordValid(password: String): Boolean {
        return if (!TextUtils.isEmpty(password) && password.length >= 4) {
            true
        } else {
            binding.etNewPassword.error = getString(R.string.error_invalid_password)
            false
        }
    }

    /**
     * The toolbar's up arrow closes the screen rather than navigating to a parent activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
