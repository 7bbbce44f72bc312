/*
 * Drives the first step of a forgotten-password reset. On creation it asks the server to send an
 * OTP for the staff ID from the intent. When the OTP view reports a complete code, it verifies
 * that code and, on success, hands the staff ID and returned token to ForgetPasswordActivity, then
 * closes. Input on the OTP view is switched off while verification runs and is restored in both
 * callbacks.
 */
package com.ralleria.wheel.features.forgetPassword

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mukesh.mukeshotpview.completeListener.MukeshOtpCompleteListener
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.BasicResponse
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityOtpBinding
import com.ralleria.wheel.features.forgetPassword.model.OtpVerifyResponse
import com.zalritia.viewbindingktx.viewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpActivity : AppCompatActivity(R.layout.activity_otp) {

    private val binding: ActivityOtpBinding by viewBinding(ActivityOtpBinding::bind)

    /**
     * This staff ID is used both to request the code and to verify it. A missing extra is passed
     * to both calls as null.
     */
    private val staffId: String? by lazy { intent.getStringExtra("staffID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request is made whenever onCreate runs, so a recreated activity asks for a code
        // again.
        sendOtpToEmpRegisterNumber()

        binding.customOtpView.setOtpCompletionListener(object : MukeshOtpCompleteListener {
            override fun otpCompleteListener(otp: String?) {
                // Null or empty completions are ignored, so only a filled code triggers
                // verification.
                if (!otp.isNullOrEmpty()) {
                    verifyOtp(otp)
                }
            }
        })
    }

    /**
     * Only a response with success equal to 0 shows the server message to the user. A missing body
     * or any other success value stays silent, and network failures are only logged.
     */
    private fun sendOtpToEmpRegisterNumber() {
        ApiInterface.create().sendOtpForgetPassword(staffId)
            .enqueue(object : Callback<BasicResponse> {
                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: Response<BasicResponse>
                ) {
                    val resObj: BasicResponse? = response.body()

                    if (resObj != null && resObj.success == 0) {
                        Toast.makeText(this@OtpActivity, "" + resObj.message, Toast.LENGTH_SHORT).show()
                    }

                }

                override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                    Utils.log("failed: " + t.message)
                }

            })
    }

    private fun verifyOtp(otpCode: String) {
        // The current input type is kept so it can be put back. Setting TYPE_NULL stops further
        // typing, and so a second completion, while the request is pending.
        val previousInputType = binding.customOtpView.inputType
        binding.customOtpView.setInputType(InputType.TYPE_NULL)

        DialogManager.showProgressDialog(this)

        ApiInterface.create().verifyOtp(staffId, otpCode)
            .enqueue(object : Callback<OtpVerifyResponse> {
                override fun onResponse(
                    call: Call<OtpVerifyResponse>,
                    response: Response<OtpVerifyResponse>
                ) {
                    DialogManager.hideProgressDialog()
                    // Input is restored before the result is handled, so a wrong code can be
                    // retyped.
                    binding.customOtpView.setInputType(previousInputType)
                    if (response.isSuccessful) {
                        val resObj: OtpVerifyResponse? = response.body()

                        // A success of 1 advances to the password screen, and 0 shows the server
                        // message. A null body or any other value does nothing visible.
                        if (resObj != null && resObj.success == 1) {
                            val intent = Intent(this@OtpActivity, ForgetPasswordActivity::class.java)
                            intent.putExtra("staffID", staffId)
                            intent.putExtra("pass_token", resObj.token)
                            startActivity(intent)
                            // Finishing here means Back on the password screen does not return to
                            // OTP entry.
                            finish()
                        } else if (resObj != null && resObj.success == 0) {
                            Toast.makeText(this@OtpActivity, "" + resObj.message, Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        Toast.makeText(this@OtpActivity, "Something went wrong!!", Toast.LENGTH_SHORT).show()

                    }
                }

                // On a network failure the OTP view becomes editable again, and the error is only
                // logged.
                override fun onFailure(call: Call<OtpVerifyResponse>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    binding.customOtpView.setInputType(previousInputType)
                    Utils.log("failed: " + t.message)

                }

            })

    }
}
