/*
 * Shows a screen that turns typed text into a QR code image with SSImage.Create2DCode and repeats
 * the text as a caption under the image.
 */
package com.ralleria.wheel.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.WriterException;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.SSImage;
import com.ralleria.wheel.databinding.ActivityQRCodeGenaretorBinding;

import java.util.Objects;

public class QRCodeGenaretorActivity extends AppCompatActivity {
    private ActivityQRCodeGenaretorBinding binding;
    SSImage ssImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQRCodeGenaretorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("QR Code Generator");
        setSupportActionBar(binding.layToolbar.toolbar);
        // Throws at once if there is no support action bar, and setSupportActionBar just above
        // supplies one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        ssImage = new SSImage(getApplicationContext());

        Button btnGenerate = (Button) findViewById(R.id.btnGenerate);
        EditText svQRText = (EditText) findViewById(R.id.svQRText);
        TextView txtQrCode = (TextView) findViewById(R.id.txtQrCode);
        ImageView ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
        btnGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input does nothing, so the previous image and caption stay on screen.
                if (!TextUtils.isEmpty(svQRText.getText())) {
                    try {
                        ivQrCode.setImageBitmap(SSImage.Create2DCode(svQRText.getText().toString()));
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    txtQrCode.setText(svQRText.getText().toString());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow simply closes this screen rather than starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
