// Stand-in for the MukeshOtpView library, which no registry serves: a text field for a one-time
// code. Its length is the layout's android:maxLength (4 if none), read once: a single-line input type
// set later adds a filter of its own. When that many characters are entered the code goes to the
// completion listener, once (setting the same text again, as a change of input type does, reports nothing).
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
    private final int length;
    private String reported;

    public MukeshOtpView(Context context) {
        this(context, null);
    }

    public MukeshOtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        length = codeLength();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String last = reported;
                reported = s.length() == length ? s.toString() : null;
                if (listener != null && reported != null && !reported.equals(last)) listener.otpCompleteListener(reported);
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
