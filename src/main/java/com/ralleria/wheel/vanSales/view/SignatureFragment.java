/*
 * Captures two signatures, one from the sales representative pad and one from the customer pad,
 * and finalizes the order once they are written to disk. Each pad's listener turns its save and
 * clear buttons on after a stroke and off again when the pad is cleared. Saving the customer
 * signature writes both pads through addJpgSignatureToGallery. That method flattens each bitmap
 * with saveBitmapToJPG and announces the file with scanMediaFile. On success the fragment records
 * the finalize action in preferences, marks the shared activity-scoped view model finalized and
 * pops back to the previous screen.
 */
package com.ralleria.wheel.vanSales.view;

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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentSignatureBinding;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureFragment extends Fragment {

    private FragmentSignatureBinding binding;
    private OrderVanSalesViewModel viewModel;
    private Context context;
    SharedPreferences appData ;
    /**
     * Private app storage folder that holds SR.jpg and Cust.jpg; init creates it, and every save
     * overwrites the same file name for its type.
     */
    File  myDirectory;
    public SignatureFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSignatureBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if(getActivity() != null) {
            getActivity().setTitle("Signature");
        }
        context = getContext();
        viewModel = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);

         appData = context.getSharedPreferences("App_settings", Context.MODE_PRIVATE);

        myDirectory = new File(context.getFilesDir(),"signature");

        // Save and clear follow the pad's state: a finished stroke enables them, and clearing the
        // pad disables them until the next stroke.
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
            Bitmap bitmap = binding.signaturePadSR.getSignatureBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            addJpgSignatureToGallery(bitmap, "SR");
        });

        binding.saveButtonCust.setOnClickListener(v -> {
            Utils.log("Save");
            // The SR pad is written again here, so a customer save always rewrites SR.jpg before
            // Cust.jpg; the result of that first write is overwritten below.
            Bitmap bitmap = binding.signaturePadSR.getSignatureBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Boolean SignatureSavedFlag = true;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            addJpgSignatureToGallery(bitmap,"SR");

             bitmap = binding.signaturePadCust.getSignatureBitmap();
             stream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
           // Only the Cust write decides the outcome: if it throws IOException the flag is false,
           // and the screen stays open with nothing recorded.
           SignatureSavedFlag= addJpgSignatureToGallery(bitmap,"Cust");

if (SignatureSavedFlag) {

    // commit writes synchronously, so the flag is on disk before navigation leaves this screen.
    SharedPreferences.Editor _appEditor = appData.edit();
    _appEditor.putString("Finalize_order_Action", "" + "Finalize_order");
    _appEditor.commit();
    viewModel.setFinalized(true);
    NavController navController = Navigation.findNavController(binding.getRoot());
    navController.popBackStack();
}

        });
        // This runs during view creation, before any save click can fire, so the folder exists
        // when FileOutputStream opens a file inside it; without it the write would throw and the
        // save would report false.
        if(!myDirectory.exists()) {
            myDirectory.mkdirs();
        }
    }

    /**
     * Copies the signature onto a same-sized ARGB_8888 bitmap painted white first, because JPEG
     * stores no alpha channel. The order matters: white drawn afterwards would cover the strokes.
     * The result is written at quality 80.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    public boolean addJpgSignatureToGallery(Bitmap signature,String type) {
        boolean result = false;
        try {
            // Builds the folder path plus the type and the .jpg suffix, for example
            // signature/Cust.jpg for type "Cust".
            File photo = new File(myDirectory + "/"+type+".jpg");
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        }
        catch (IOException e) {
            // Failures are only printed, and the caller sees false.
            e.printStackTrace();
        }
        return result;
    }

    private void scanMediaFile(File photo) {
        // Asks the media scanner to index the saved file through a broadcast that carries its file
        // URI.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

}
