/*
 * Hosts the block order screens. It inflates the layout, installs the toolbar as the action bar
 * with an up arrow and sets the title. It also creates SpecialBlockOrderVM scoped to this activity
 * and initialises it with the activity, so fragments that request it through requireActivity get
 * the same instance.
 */
package com.ralleria.wheel.specialBlockOrder.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.databinding.ActivityBlockOrderBinding
import com.ralleria.wheel.specialBlockOrder.viewModel.SpecialBlockOrderVM

class BlockOrderNavActivity : AppCompatActivity() {
    lateinit var binding: ActivityBlockOrderBinding

    private var specialBlockOrderVM:SpecialBlockOrderVM? = null


   override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
       binding = ActivityBlockOrderBinding.inflate(layoutInflater)
       setContentView(binding.root)
       setSupportActionBar(binding.layToolbar.toolbar)
       if (supportActionBar != null) {
           supportActionBar!!.setDisplayHomeAsUpEnabled(true)
       }
       title ="Special Block"
       specialBlockOrderVM = ViewModelProvider(this).get(SpecialBlockOrderVM::class.java)
       specialBlockOrderVM!!.init(this)

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the back button; the result still comes from the
            // superclass.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
