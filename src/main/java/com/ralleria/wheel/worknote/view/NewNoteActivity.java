package com.ralleria.wheel.worknote.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.wheel.businessObject.Image;
import com.ralleria.wheel.businessObject.Note;
import com.ralleria.wheel.businessObject.NoteType;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.camera.CameraActivity;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.ScannerActivity;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.ActivityNewNoteBinding;
import com.ralleria.wheel.worknote.adapter.TypeSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes one note: type and text (the upload sends no title, so none is asked for), optionally
 * an outlet code scanned from its QR, photos and the current location. The note is stored in the
 * local note table and the upload worker sends it.
 */
public class NewNoteActivity extends AppCompatActivity {

    ActivityNewNoteBinding binding;
    OrderDao orderDao;
    User user;
    Site site;
    NoteType noteType;
    SSLocation location;
    ArrayList<Image> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("New Note");
        user = new User(getApplicationContext());
        orderDao = new OrderDao(this);

        site = getIntent().getParcelableExtra("site");
        if (site == null) {
            site = new Site();
            site.setSiteCode("");
        }
        binding.txtBarCode.setText(site.getSiteCode());

        List<NoteType> noteTypes = orderDao.getNoteTypes();
        binding.spType.setAdapter(new TypeSpinnerAdapter(this, noteTypes));
        binding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                noteType = noteTypes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (!noteTypes.isEmpty()) noteType = noteTypes.get(0);

        GPSTrackingService.Companion.start(this, false);
        GPSTrackingService.Companion.getCurrentLocation().observe(this, l -> {
            if (l != null) {
                location = new SSLocation(l.getLatitude(), l.getLongitude());
                binding.txtLatLon.setText(l.getLatitude() + ", " + l.getLongitude());
            }
        });
        binding.btnLocation.setOnClickListener(v -> GPSTrackingService.Companion.start(this, false));

        binding.btnScan.setOnClickListener(v -> {
            ScannerActivity.Companion.start(this);
            ScannerActivity.Companion.getResponse().observe(this, code -> {
                if (code != null) {
                    site.setSiteCode(code);
                    binding.txtBarCode.setText(code);
                }
            });
        });

        View.OnClickListener takePhoto = v -> {
            Intent intent = new Intent(getApplicationContext(), CameraActivity.class);
            intent.putExtra("folderName", user.getImageFolder() + "/note");
            startActivityForResult(intent, 34);
        };
        binding.imageBtn.setOnClickListener(takePhoto);
        binding.btnImage.setOnClickListener(takePhoto);

        binding.btnSave.setOnClickListener(v -> save());
    }

    private void save() {
        if (TextUtils.isEmpty(binding.etText.getText().toString().trim())) {
            binding.etText.setError("Required");
            return;
        }
        if (noteType == null) {
            Toast.makeText(this, "Please select note type", Toast.LENGTH_SHORT).show();
            return;
        }
        if (location != null) site.setCurrentLocation(location);
        Note note = new Note();
        note.setNoteId(user.getEmpId() + "" + System.currentTimeMillis());
        note.setEmpId(user.getEmpId());
        note.setSite(site);
        note.setNoteType(noteType);
        note.setNoteSubTypeId(0);
        note.setNoteTypeCode("office");
        note.setTitle("");
        note.setText(binding.etText.getText().toString());
        note.setNoteImages(images);
        orderDao.saveNote(note);
        UploadDataWorker.Companion.start(this);
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 34 && resultCode == RESULT_OK && data != null) {
            String imageName = data.getStringExtra("imageName");
            String folderName = data.getStringExtra("folderName");
            if (imageName != null && !imageName.isEmpty()) {
                images.add(new Image(folderName + "/" + imageName.substring(imageName.lastIndexOf("/") + 1), imageName));
            }
        }
    }
}
