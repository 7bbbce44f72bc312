/*
 * Collects two signatures, from signaturePadSR and signaturePadCust. They are written as SR.jpg
 * and Cust.jpg in a "signature" folder under the app's private files directory. Each pad's
 * listener enables its save and clear buttons when the pad is signed and disables them when it is
 * cleared. The customer save button also writes the SR pad. When Cust.jpg is written, it stores a
 * Finalize_order_Action value in the "App_settings" preferences, marks the shared
 * OrderUaeViewModel finalized and pops back.
 */
package com.ralleria.wheel.orderUAE.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentSignatureBinding;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureFragment extends Fragment {
    private FragmentSignatureBinding binding;
    private Context context;
    private OrderUaeViewModel viewModel;
    /**
     * Preferences named "App_settings", opened in private mode inside init.
     */
    SharedPreferences appData;
    /**
     * The folder is created at the end of init if absent, before any save click can write into it.
     */
    File myDirectory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSignatureBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Signature");
        }

        context = getContext();
        viewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        appData = context.getSharedPreferences("App_settings", Context.MODE_PRIVATE);
        myDirectory = new File(context.getFilesDir(),"signature");

        binding.signaturePadSR.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                binding.saveButtonSR.setEnabled(true);
                binding.clearButtonSR.setEnabled(true);
            }

            @Override
            public void onClear() {
                binding.saveButtonSR.setEnabled(false);
                binding.clearButtonSR.setEnabled(false);
            }
        });

        binding.signaturePadCust.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                binding.saveButtonCust.setEnabled(true);
                binding.clearButtonCust.setEnabled(true);
            }

            @Override
            public void onClear() {
                binding.saveButtonCust.setEnabled(false);
                binding.clearButtonCust.setEnabled(false);
            }
        });
        binding.clearButtonSR.setOnClickListener(v -> binding.signaturePadSR.clear());

        binding.clearButtonCust.setOnClickListener(v -> binding.signaturePadCust.clear());

        binding.saveButtonSR.setOnClickListener(v -> {
            Bitmap signatureBitmap;
            signatureBitmap = binding.signaturePadSR.getSignatureBitmap();

            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            addJpgSignatureToGallery(signatureBitmap, "SR");
        });

        binding.saveButtonCust.setOnClickListener(v -> {
            Utils.log("Save");
            Bitmap signatureBitmap;
            signatureBitmap = binding.signaturePadSR.getSignatureBitmap();
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            addJpgSignatureToGallery(signatureBitmap,"SR");

            Bitmap signatureBitmapC = binding.signaturePadCust.getSignatureBitmap();
            ByteArrayOutputStream bao_c = new ByteArrayOutputStream();
            signatureBitmapC.compress(Bitmap.CompressFormat.JPEG, 100, bao_c);
            // Only the outcome of the customer file decides finalization; the result of the SR
            // write just before it is ignored.
            if (addJpgSignatureToGallery(signatureBitmapC,"Cust")) {
                SharedPreferences.Editor ed = appData.edit();
                ed.putString("Finalize_order_Action", "Finalize_order");
                // commit writes synchronously, so the flag is stored before the view model is
                // updated and the screen is popped.
                ed.commit();
                viewModel.setFinalized(true);
                Navigation.findNavController(binding.getRoot()).popBackStack();
            }
        });

        // mkdirs also creates any missing parent folders.
        if(!myDirectory.exists()) {

            myDirectory.mkdirs();
        }
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // The signature is drawn onto a copy first filled with white, so transparent pixels turn
        // white in the JPEG, which has no alpha channel.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    public boolean addJpgSignatureToGallery(Bitmap signature, String filename) {
        boolean result = false;
        try {

            // Each role has a fixed file name, so saving again overwrites the previous signature
            // of that role.
            File photo =new File(myDirectory+"/"+filename+".jpg");
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    private void scanMediaFile(File photo) {
        // Broadcasts the file path to the media scanner with ACTION_MEDIA_SCANNER_SCAN_FILE.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }
}
