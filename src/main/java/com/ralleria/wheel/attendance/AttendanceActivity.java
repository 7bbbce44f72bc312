/*
 * Records a start-of-day or end-of-day attendance entry with a camera photo and the current GPS
 * location, then either closes or opens an order screen. On creation, on resume and before saving,
 * the user's configured start and end times decide which single attendance type is offered, or a
 * "Try After" placeholder with type id 0. The photo arrives through onActivityResult and each
 * location fix through the GPS service's observed value. Both fill the Attendance used by the
 * press check and the AttendanceM that gets saved. Saving runs from the submit button or from the
 * tap area's one-second animation ending, stores the record locally and starts the upload worker.
 */
package com.ralleria.wheel.attendance;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Attendance;
import com.ralleria.wheel.businessObject.AttendanceList;
import com.ralleria.wheel.businessObject.AttendanceType;
import com.ralleria.wheel.businessObject.AttendanceTypeList;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.CircleAnimation;
import com.ralleria.wheel.common.utility.FetchServerTime;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SSImage;
import com.ralleria.wheel.common.utility.SessionSetting;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.databinding.ActivityAttendanceBinding;
import com.ralleria.wheel.model.AttendanceModel;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.model.MasterDataModel;
import com.ralleria.wheel.order.view.OrderNavActivity;
import com.ralleria.wheel.orderUAE.view.OrderUaeActivity;

import java.io.File;
import java.util.Objects;

public class AttendanceActivity extends AppCompatActivity {
    private ActivityAttendanceBinding binding;
    User user;
    String folderName;
    AttendanceModel attendanceModel;
    MasterDataModel masterDataModel;
    TextView txtLatLon, txtServerTime, txtMobileTime;
    ImageView ivImage;
    AttendanceTypeList attendanceTypeList = new AttendanceTypeList();
    AttendanceList attendanceList = new AttendanceList();
    Attendance attendance = new Attendance();
    VolleyHelper volleyHelper = new VolleyHelper();
    SessionSetting sessionSetting;
    /**
     * Whether the start and end actions are allowed. They are recomputed in init, onResume and
     * save, and typeReset reads them to pick the offered type.
     */
    Boolean startAble = false;
    Boolean endAble = false;
    File pictureFile;
    Location location;
    /**
     * Cleared on press and set on release of the tap area; the animation-end callback saves only
     * while it is false.
     */
    private boolean cancel;
    /**
     * Record handed to CommonDao on save. Type and address are filled in as they arrive, and the
     * rest at save time.
     */
    private AttendanceM attendanceM = new AttendanceM();
    /**
     * Intent extra key. When the extra is true, a successful save moves on to an order screen
     * instead of only closing.
     */
    public static String IS_ORDER = "isOrder";
    private boolean isOrder;
    String time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttendanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        initAnim();
        // Location fixes from this service feed the observer registered in init, and the service
        // is stopped in onDestroy.
        GPSTrackingService.Companion.start(this,true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on resume, so a screen left open past the configured start or end time now
        // offers the allowed type.
        startAble = SSCalendar.timeAfter(user.getAttendanceStartTime(), SSCalendar.getCurrentTime());
        endAble = SSCalendar.timeAfter(user.getAttendanceEndTime(), SSCalendar.getCurrentTime());
        typeReset();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 34 matches the request code passed to ImagePicker when the image is tapped.
        if (requestCode == 34) {
            if (resultCode == RESULT_OK) {
                //noinspection ConstantConditions
                Uri uri = data.getData();
                if (uri != null) {
                    // The file is kept for save. Its name, joined to folderName (set when the
                    // picker was opened), becomes the stored image path.
                    pictureFile = new File(uri.getPath());
                    attendance.setAttendanceImage(folderName + File.separator + pictureFile.getName());
                    Glide.with(this).load(uri).circleCrop().into(ivImage);
                    SSImage ssImage = new SSImage(getApplicationContext());
                    ssImage.resize(uri.getPath());
                }
            }
            // Runs whether or not a photo was returned.
            sessionSetting.setCameraId2(3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GPSTrackingService.Companion.stop(this);
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.setTitle("Attendance");
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        if (getIntent().hasExtra(IS_ORDER)) {
            isOrder = getIntent().getBooleanExtra(IS_ORDER, false);
        }
        user = new User(getApplicationContext());
        sessionSetting = new SessionSetting(getApplicationContext());
        attendanceModel = new AttendanceModel(getContentResolver());
        // The employee's existing attendance decides, through isFirstAtt in typeReset, whether
        // start or end is offered, so it must be loaded before typeReset runs.
        attendanceList.setAttendanceArray(attendanceModel.getAttendanceList(user.getEmpId()).getAttendanceArray());
        startAble = SSCalendar.timeAfter(user.getAttendanceStartTime(), SSCalendar.getCurrentTime());
        endAble = SSCalendar.timeAfter(user.getAttendanceEndTime(), SSCalendar.getCurrentTime());
        typeReset();
        txtLatLon = findViewById(R.id.txtLatLon);
        txtServerTime = findViewById(R.id.txtServerTime);
        txtMobileTime = findViewById(R.id.txtMobileTime);
        ivImage = findViewById(R.id.ivImage);
        masterDataModel = new MasterDataModel(getContentResolver());
        setAttendanceTypeSpinner();

        ivImage.setOnClickListener(view -> {
            ImagePicker
                    .with(AttendanceActivity.this)
                    .cameraOnly().
                    start(34);
            // ImagePicker returns its result later, so this per-date folder under the user's image
            // folder is already set when onActivityResult builds the path.
            folderName = user.getImageFolder() + "/attendance/" + SSCalendar.getCurrentDate();

        });

        // Server time is fetched only when online; offline, the time labels stay unset.
        if (user.isConnectedToInternet()) {
            fetchServerTime();
        }

        // Each fix replaces the previous one in Attendance, for the press check, and in
        // this.location, for save. It is also turned into an address that is shown and saved with
        // the record.
        GPSTrackingService.Companion.getCurrentLocation().observe(this, location -> {
            attendance.setSsLocation(new SSLocation(location));
            this.location = location;
            String address = Utils.getCompleteAddressString(location.getLatitude(), location.getLongitude());
            txtLatLon.setText(Html.fromHtml("<b>Address:</b> " + address));
            attendanceM.setLocation(address);
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });


    }

    private void setAttendanceTypeSpinner() {
        ArrayAdapter<AttendanceType> adapter = new ArrayAdapter<>(
                getApplicationContext(),
                R.layout.row_spinner,
                attendanceTypeList.getAttendanceTypeArray()
        );

        // typeReset always leaves exactly one entry, so index 0 is the offered type. Its id (0, 1
        // or 2) is what save branches on.
        binding.spAttendanceType.setText(Html.fromHtml("<b>Type:</b> " + attendanceTypeList.getAttendanceTypeArray().get(0).getName()));
        attendance.setAttendanceType(attendanceTypeList.getAttendanceTypeArray().get(0));
        attendanceM.setType(attendanceTypeList.getAttendanceTypeArray().get(0).getTypeId());

    }

    private void initAnim() {
        CircleAnimation anim = new CircleAnimation(binding.circleCurve, 135);
        binding.circleCurve.setCurveColor(ContextCompat.getColor(this, R.color.tap_light), ContextCompat.getColor(this, R.color.tap_dark));
        // The press must last the full second before onAnimationEnd can call save.
        anim.setDuration(1000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!cancel) {
                    save();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // A press is refused with a toast until both a location fix and a photo exist. Returning
        // false on ACTION_DOWN leaves the rest of that gesture unhandled.
        binding.tapbg.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (attendance.getSsLocation() == null || attendance.getAttendanceImage() == null) {
                        Utils.showToast(AttendanceActivity.this, "Image or location not found!");
                        return false;
                    }
                    binding.circleCurve.startAnimation(anim);
                    cancel = false;
                    return true;
                case MotionEvent.ACTION_UP:
                    anim.cancel();
                    cancel = true;
                    return false;
            }
            return false;
        });
    }

    private void save() {

        // Flags and the offered type are recomputed first, so a save doesn't use a type that no
        // longer matches the clock.
        startAble = SSCalendar.timeAfter(user.getAttendanceStartTime(), SSCalendar.getCurrentTime());
        endAble = SSCalendar.timeAfter(user.getAttendanceEndTime(), SSCalendar.getCurrentTime());
        typeReset();
        // Type 0 is the "Try After" placeholder: nothing is saved and only a toast appears. When
        // both flags are false, the start-time message is the one shown.
        if (attendance.getAttendanceType().getTypeId() == 0) {
            if (!startAble) {
                Utils.showToast(AttendanceActivity.this, "Please try again after " + user.getAttendanceStartTime());
            } else if (!endAble) {
                Utils.showToast(AttendanceActivity.this, "Please try again after " + user.getAttendanceEndTime());
            }

        } else {

            // Checked before anything is written, so no record is stored with a device time that
            // Utils rejects.
            if (!Utils.isValidMobileServerTime()) {
                Utils.showToast(this, "Please check your mobile time or sync once");
                return;
            }
            // Reads the fields set by the observer and onActivityResult directly, so the
            // submit-button path is guarded as well as the tap path.
            if (location == null || pictureFile == null) {
                Utils.showToast(this, "Image or location not found!");
                return;
            }
                CommonDao commonDao = new CommonDao(AttendanceActivity.this);

                attendanceM.setEmployId(user.getEmpId());
                attendanceM.setTime(SSCalendar.getCurrentTimeStamp());
                attendanceM.setLat(location.getLatitude());
                attendanceM.setLon(location.getLongitude());
                attendanceM.setImage(folderName + File.separator + pictureFile.getName());
                SSImage ssImage = new SSImage(this);
                ssImage.resize(pictureFile.getPath());
                ImageModel imageModel = new ImageModel(getContentResolver());
                // The image record and the attendance row are both written before UploadDataWorker
                // is started.
                imageModel.saveImage(pictureFile.getPath(), folderName);
                commonDao.saveAttendance(attendanceM);
                UploadDataWorker.Companion.start(this);
                goToNext();
        }

    }


    /**
     * Without the order flag the screen just closes. Otherwise module type 1 opens
     * OrderNavActivity and any other value opens OrderUaeActivity, forwarding "order_type" (0 when
     * absent). This screen then finishes.
     */
    private void goToNext() {
        if (!isOrder) {
            finish();
            return;
        }
        int type = getIntent().getIntExtra("order_type", 0);
        Intent intent;
        if(user.getModuleType() == 1) {
            intent = new Intent(this, OrderNavActivity.class);
        } else {
            intent = new Intent(this, OrderUaeActivity.class);
        }
        intent.putExtra("order_type", type);
        startActivity(intent);
        finish();
    }

    /**
     * Called once the server time fetch completes, showing the server time held by User beside the
     * device time.
     */
    public void updateTimeView() {
        txtServerTime.setText(Html.fromHtml("<b>Actual Time:</b> " + user.getLastServerTime()));
        txtMobileTime.setText(Html.fromHtml("<b>Device Time:</b> " + SSCalendar.getCurrentTimeStamp()));
    }

    /**
     * Offers exactly one type. With no attendance yet, it offers Start Day (id 1) if allowed,
     * otherwise a "Try After" start-time entry (id 0). After that, it offers End Work (id 2) if
     * allowed, otherwise "Try After" the end time (id 0).
     */
    public void typeReset() {
        attendanceTypeList.clear();
        if (attendanceList.isFirstAtt()) {
            if (startAble) {
                attendanceTypeList.add(new AttendanceType(1, "Start Day", "Start Day"));
            } else {
                attendanceTypeList.add(new AttendanceType(0, "Try After " + user.getAttendanceStartTime(), "Try After " + user.getAttendanceStartTime()));
            }
        } else {
            if (endAble) {
                attendanceTypeList.add(new AttendanceType(2, "Day End", "End Work"));
            } else {
                attendanceTypeList.add(new AttendanceType(0, "Try After " + user.getAttendanceEndTime(), "Try After " + user.getAttendanceEndTime()));
            }
        }
        setAttendanceTypeSpinner();
    }

    private void fetchServerTime() {
        // The fetched result is unused. The callback refreshes the labels from User and returns
        // null as its required return value.
        FetchServerTime.Companion.fetch(AttendanceActivity.this, result -> {
            updateTimeView();
            return null;
        });
    }
}
