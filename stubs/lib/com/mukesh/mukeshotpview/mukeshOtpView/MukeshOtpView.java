// Stand-in for the MukeshOtpView library, which no registry serves: a text field for a one-time
// code. Its length is the layout's android:maxLength (4 if none); when that many characters are
// entered the code goes to the completion listener.
package com.mukesh.mukeshotpview.mukeshOtpView;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mukesh.mukeshotpview.completeListener.MukeshOtpCompleteListener;

public class MukeshOtpView extends EditText {
    private MukeshOtpCompleteListener listener;

    public MukeshOtpView(Context context) {
        this(context, null);
    }

    public MukeshOtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && s.length() == codeLength()) listener.otpCompleteListener(s.toString());
            }
        });
    }

    private int codeLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) return ((InputFilter.LengthFilter) filter).getMax();
        }
        return 4;
    }

    public void setOtpCompletionListener(MukeshOtpCompleteListener listener) {
        this.listener = listener;
    }
}
