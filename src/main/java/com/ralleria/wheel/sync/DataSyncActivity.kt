/*
 * Lists records from the local database that are still waiting to be synced, and offers three
 * actions: exporting a database backup, clearing all app data, and switching the server base URL.
 * Clearing happens only when a fresh count of unsynced records is zero; otherwise it starts an
 * upload and asks the user to try again. Picking a server saves the chosen link in shared
 * preferences and restarts at the main menu.
 */
package com.ralleria.wheel.sync

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.R
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.utility.PrinterService
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.dataStore.Sync
import com.ralleria.wheel.databinding.ActivitySyncBinding
import com.ralleria.wheel.databinding.ServerNameListBinding
import com.ralleria.wheel.login.Adapter.ServerNameSpinnerAdapter
import com.ralleria.wheel.login.model.ServerName
import com.ralleria.wheel.mainManu.MainMenuActivity
import com.ralleria.wheel.pref.SpManager
import timber.log.Timber
import java.util.Objects

class DataSyncActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySyncBinding
    /**
     * This is loaded once in onCreate and shown as is; it is not reloaded after uploads while the
     * screen stays open.
     */
    private lateinit var unSyncList: List<Sync>
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        // requireNonNull throws if no action bar was installed, so the safe call after it never
        // short-circuits.
        Objects.requireNonNull(supportActionBar)?.setDisplayHomeAsUpEnabled(true)
        title = "UnSync Data"
        user = User.getInstance()
        val lv = findViewById<ListView>(R.id.lvDataList)
        val btnBackup = findViewById<Button>(R.id.btnBackup)
        val btnClearDataCache = findViewById<Button>(R.id.btnClearDataCache)

        val context: Context = this
        unSyncList = CommonDao(context).getUnSyncs()
        
        val adapter = DataNotSyncAdapter(context, unSyncList)
        lv.adapter = adapter
        binding.tvNoData.visibility = if (unSyncList.isEmpty()) View.VISIBLE else View.GONE

        btnBackup.setOnClickListener { 
            Utils.exportDatabase(context) 
        }
        btnClearDataCache.setOnClickListener {
            // The records are counted again at click time instead of reusing unSyncList, so
            // uploads that finished after the screen opened are counted. With 3 pending records,
            // the worker starts and the toast reads "3 Data Uploading Please Try Again".
            val unSyncCount = CommonDao(context).getUnSyncs().size
            if (unSyncCount == 0) {
                // This is reached only when zero records are pending. The user state is cleared
                // before the app data, and then the printer service is stopped.
                user?.clearUser()
                Utils.clearApp(context)
                context.stopService(Intent(context, PrinterService::class.java))
                
            } else {
                UploadDataWorker.start(context)
                Toast.makeText(context, "$unSyncCount Data Uploading Please Try Again", Toast.LENGTH_LONG).show()
                
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_server, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home finishes this activity directly instead of going through back-press handling.
            finish()
        } else if (item.itemId == R.id.menu_server) {
            serverListDialogModal()
        }
        return super.onOptionsItemSelected(item)
    }
    
    private fun serverListDialogModal() {
        // The choices are two fixed entries, built again each time the dialog opens.
        val serverLinkList: ArrayList<ServerName> = ArrayList()
        serverLinkList.add(ServerName("Link 1 (BD)", "https://server-one.example/"))
        serverLinkList.add(ServerName("Link 2 (OV)", "https://server-two.example/"))

        val binding = ServerNameListBinding.inflate(layoutInflater)

        val context: Context = this
        val dialogBuilder = AlertDialog.Builder(context)
        val spinnerArrayAdapter = ServerNameSpinnerAdapter(context, serverLinkList)
        binding.spServerName.adapter = spinnerArrayAdapter
        // Holds the latest spinner choice and is shared by the selection listener and the Submit
        // handler, which reads it when pressed.
        var serverName: ServerName? = null
        binding.spServerName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val sptextView = view.findViewById<TextView>(R.id.sptextView)
                // The ServerName is read from the row view's tag rather than from the adapter by
                // position.
                val selected = sptextView.tag as ServerName
                serverName = selected

                Timber.e("serverLink: dialog changed: " + serverName?.serverLink)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(true)
            .setPositiveButton("Submit") { dialog: DialogInterface?, which: Int ->
                Timber.e("serverLink: dialog Submitted: " + serverName?.serverLink)
                // The !! requires the listener to have recorded a choice before Submit is pressed;
                // the link is stored under the base_url key.
                SpManager.saveSPString("base_url", serverName?.serverLink!!)
                startActivity(Intent(this@DataSyncActivity, MainMenuActivity::class.java))
                // Finishing after starting the main menu removes this screen from the back stack.
                finish()
            }
        val alert = dialogBuilder.create()
        // The dialog is cancelable, so Back still closes it, but taps outside it do not.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }
}
