// Stand-in for the MukeshOtpView library, which no registry serves: told the code once all its
// digits are entered.
package com.mukesh.mukeshotpview.completeListener;

public interface MukeshOtpCompleteListener {
    void otpCompleteListener(String otp);
}
