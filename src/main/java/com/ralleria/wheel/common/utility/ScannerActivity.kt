/*
 * Opens a camera screen that decodes one code, hands its text back through the companion LiveData
 * and then closes itself. start launches the activity and replaces response with a new
 * MutableLiveData, so callers must observe response after calling start. The scanner is set up in
 * process, either at once in onCreate when camera permission is already held, or in
 * onRequestPermissionsResult once it is granted. onResume and onPause start the camera preview and
 * release it.
 */
package com.ralleria.wheel.common.utility

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.ScanMode
import com.ralleria.wheel.R
import pub.devrel.easypermissions.EasyPermissions

class ScannerActivity : AppCompatActivity() {
    private lateinit var scannerView: CodeScannerView
    private lateinit var codeScanner: CodeScanner
    /**
     * Request code that onRequestPermissionsResult checks to recognise the camera permission
     * reply.
     */
    val CAMERA_REQ = 123

    companion object {
        lateinit var response: MutableLiveData<String>

        fun start(context: Context) {
            context.startActivity(Intent(context, ScannerActivity::class.java))
            // startActivity returns before the activity is created, so this new LiveData is
            // already in place before any decode can post to it.
            response = MutableLiveData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scanner)

        scannerView = findViewById(R.id.scanner_view)
        codeScanner = CodeScanner(this, scannerView)

        if (hasCameraPermission()) {
            process()
        } else {
            EasyPermissions.requestPermissions(
                this,"Need to allow camera", CAMERA_REQ, Manifest.permission.CAMERA
            )
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Frees the camera while paused; onResume restarts the preview.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the camera permission is denied, process never runs and the scanner stays
        // unconfigured.
        if (requestCode == CAMERA_REQ && hasCameraPermission()) {
            process()
        }
    }

    private fun hasCameraPermission(): Boolean = EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)

    //start with rear camera
    private fun process() {
        codeScanner.camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT or specific camera id
        codeScanner.formats = CodeScanner.ALL_FORMATS // list of type BarcodeFormat
        codeScanner.autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
        // In SINGLE mode the preview stops after the first decode.
        codeScanner.scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
        codeScanner.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner.isFlashEnabled = false // Whether to enable flash or not

        val activity = this
        // Callbacks
        codeScanner.setDecodeCallback {
            // postValue delivers the result to observers on the main thread, even though the
            // callback may run on another thread.
            response.postValue(it.text)
            activity.finish()
        }

        codeScanner.setErrorCallback {
            // A scanner error posts null, so observers must treat null as a failed scan rather
            // than a code.
            response.postValue(null)
            activity.finish()
        }

        // Tapping the view restarts the preview after it has stopped.
        scannerView.setOnClickListener {
            activity.codeScanner.startPreview()
        }
    }
}
