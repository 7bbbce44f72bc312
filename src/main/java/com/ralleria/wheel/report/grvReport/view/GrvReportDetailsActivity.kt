/*
 * Shows the GRV report details screen: the layout goes to the AppCompatActivity constructor, the
 * view-binding delegate binds to it, and onCreate adds nothing beyond the superclass.
 */
package com.ralleria.wheel.report.grvReport.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.ActivityGrvReportDetailsBinding
import com.zalritia.viewbindingktx.viewBinding

class GrvReportDetailsActivity : AppCompatActivity(R.layout.activity_grv_report_details) {

    private val binding by viewBinding(ActivityGrvReportDetailsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
