/*
 * Lets the user add a description and camera photos to a pending note, then submit them. onCreate
 * inflates the layout before init wires the pager, the location label and the camera and save
 * buttons. Captured photos come back through onActivityResult into noteImages, the same list the
 * pager adapter shows. Save checks the phone clock and the text, queues each image into a dated
 * folder and sends the note id, text and image paths through savePendingNote. The screen closes
 * only when the server answers with success 1.
 */
package com.ralleria.wheel.worknote.view.new_

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.businessObject.PhoneBook
import com.ralleria.wheel.businessObject.PhoneBookList
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.BasicResponse
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentSubmitPendingNoteBinding
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.worknote.adapter.NoteImagePagerAdapter
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SubmitPendingFragment : AppCompatActivity() {

    lateinit var context: Context
    var outlet: Outlet? = null
    private lateinit var orderDao: OrderDao
    private var noteImagePagerAdapter: NoteImagePagerAdapter? = null
    private lateinit var binding: FragmentSubmitPendingNoteBinding
    private var user: User? = null
    /**
     * Replaced in init with the current date.
     */
    private var selectedDate: String = "0000-00-00"

    private val phoneBookList = PhoneBookList()
    private var pictureFile: File? = null

    /**
     * The pager adapter is built on this same list instance, so appending here and calling
     * notifyDataSetChanged is enough to show a new photo.
     */
    var noteImages = ArrayList<Image>()
    /**
     * Parsed from the JSON "data" extra on first use, which is the save tap, so the launching
     * intent must carry it.
     */
    private val note: Note by lazy {
        Gson().fromJson(intent?.getStringExtra("data"), Note::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentSubmitPendingNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init reads binding views, so binding must be assigned before this call.
        init()
    }

    private fun init() {
        context = this@SubmitPendingFragment

        orderDao = OrderDao(context)

        selectedDate = SSCalendar.getCurrentDate()

        if (intent != null) {
            // Only a PhoneBook parcel under "phone_book" is added; anything else is skipped.
            if (intent.getParcelableExtra<PhoneBook>("phone_book") is PhoneBook) {
                phoneBookList.add(intent.getParcelableExtra("phone_book"))
            }
        }

        user = User.getInstance()

        noteImagePagerAdapter = NoteImagePagerAdapter(context, noteImages)

        // With clipToPadding off, the 60 px side padding lets neighbouring photos peek in at the
        // edges, 20 px apart.
        binding.IVSingleImage.clipToPadding = false
        binding.IVSingleImage.setPadding(60, 0, 60, 0)
        binding.IVSingleImage.pageMargin = 20
        binding.IVSingleImage.adapter = noteImagePagerAdapter

        GPSTrackingService.start(context, false)
        // The observer is tied to this activity's lifecycle, and each location update rewrites the
        // label.
        GPSTrackingService.currentLocation

            .observe(this) { location ->
                user?.getCompleteAddressString(
                    location!!.latitude,
                    location.longitude
                )
                binding.tvLocation.text = "Location: " + Utils.getCompleteAddressString(
                    location.latitude, location.longitude
                )
            }


        binding.ivCamera.setOnClickListener {
            // Request code 34 must match the check in onActivityResult, or the photo is never
            // added.
            ImagePicker.with(this)
                .cameraOnly()    //User can only capture image using Camera
                .start(34)
        }

        binding.btnSave.setOnClickListener {

            // The clock check runs first, so a rejected phone time blocks saving even when a
            // description is present.
            if (!Utils.isValidMobileServerTime()) {
                Utils.showToast(context, "Please check your mobile time or sync once")
                return@setOnClickListener
            }

            // Only an empty field is rejected; spaces alone pass.
            if (binding.etText.text.toString().isEmpty().not()) {

                val imagePath = user?.imageFolder + "/" + SSCalendar.getCurrentDate() + "/note"

                val imageNames = ArrayList<String>()

                // Each image is queued for upload into the dated note folder, and its name is sent
                // with the folder prefix, so the server receives the stored location rather than
                // the capture location. The image keeps its capture path, so a retry queues the
                // same file again.
                noteImages.forEach { image ->
                    ImageModel(context.contentResolver).saveImage(image.path, imagePath)
                    imageNames.add("$imagePath/${image.name}")
                }

                val user = User.getInstance()
                // Both callbacks hide this dialog, so each request path dismisses it once.
                DialogManager.showProgressDialog(context)
                val apiInterface = ApiInterface.create()
                // The image list goes as ArrayList text: for folder P and photos a.jpg and b.jpg
                // it is "[P/a.jpg, P/b.jpg]", and with no photos it is "[]".
                apiInterface.savePendingNote(
                    user.countryId, note.noteId, user.empId, binding.etText.text.toString(),
                    imageNames.toString()
                ).enqueue(object : Callback<BasicResponse> {
                    override fun onResponse(
                        call: Call<BasicResponse>,
                        response: Response<BasicResponse>
                    ) {
                        DialogManager.hideProgressDialog()
                        // Any body without success 1, including a missing body, keeps the screen
                        // open and shows the server message.
                        if (response.body()?.success == 1) {
                            Utils.showToast(context, response.body()?.message)
                            finish()
                        } else {
                            Utils.showToast(context, response.body()?.message)

                        }
                    }

                    // On a network failure the screen stays open with the text and photos intact,
                    // so tapping save again resends them.
                    override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Timber.e("${t.message} +++++++++++")
                        Utils.showToast(context, t.message)
                    }

                })
            } else {
                Toast.makeText(context, "Please Write a Description", Toast.LENGTH_SHORT).show()
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled captures and other request codes are ignored.
        if (requestCode == 34 && resultCode == RESULT_OK) {
            val uri = data?.data
            uri?.let {
                // The name and absolute path come from the URI path, and save later uses them to
                // copy the file and build its server path.
                pictureFile = File(uri.path)
                noteImages.add(Image(pictureFile?.name, pictureFile?.absolutePath))

                noteImagePagerAdapter!!.notifyDataSetChanged()
            }
        }

    }

}
