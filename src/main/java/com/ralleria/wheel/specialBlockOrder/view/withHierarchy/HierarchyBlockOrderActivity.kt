/*
 * Shows a user's special-block budget totals and the users beneath them, fetched through
 * SpecialBlockOrderHierarchyVM for an employee id from the intent or else the logged-in user. Each
 * LiveData emission refills the adapter and three summary labels. Tapping a row either reopens
 * this screen one level down or opens BlockOrderNavActivity.
 */
package com.ralleria.wheel.specialBlockOrder.view.withHierarchy

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ActivityBlockOrderHierarchyBinding
import com.ralleria.wheel.specialBlockOrder.adapter.HierarchySpecialBlockOrderAdapter
import com.ralleria.wheel.specialBlockOrder.view.BlockOrderNavActivity
import com.ralleria.wheel.specialBlockOrder.viewModel.SpecialBlockOrderHierarchyVM

class HierarchyBlockOrderActivity : AppCompatActivity() {

    lateinit var binding: ActivityBlockOrderHierarchyBinding
    private lateinit var specialBlockOrderVM : SpecialBlockOrderHierarchyVM
    private var adapter: HierarchySpecialBlockOrderAdapter? = null
    private var items: List<SpecialBudgetUserWise.UnderUser> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockOrderHierarchyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Special Block"

        // Scoped to this activity, so the same view model survives rotation; init receives the
        // activity before either fetch call below.
        specialBlockOrderVM =  ViewModelProvider(this)[SpecialBlockOrderHierarchyVM::class.java]
        specialBlockOrderVM.init(this)

        // The extra is set when a row below starts this activity; the role defaults to 0 if it is
        // absent.
        if (intent.hasExtra("custom_aemp_id")){
            val custAempId = intent.getStringExtra("custom_aemp_id")
            val roleId = intent.getIntExtra("custom_role_id", 0)
            specialBlockOrderVM.fetchHierarchyOrderSpecialBlock(
                this, custAempId.toString(), roleId
            )
        }else{
            specialBlockOrderVM.fetchHierarchyOrderSpecialBlock(
                this, User.getInstance().empId.toString(), User.getInstance().roleId
            )
        }

        // Managers above role 2 drill down into their own hierarchy; others open the order screen
        adapter = HierarchySpecialBlockOrderAdapter { action,position,model ->
            if (model.roleId > 2){
                // Each drill-down starts a new instance, so Back returns up the hierarchy one
                // level at a time.
                val intent = Intent(this, HierarchyBlockOrderActivity::class.java)
                intent.putExtra("custom_aemp_id", model.aempId)
                intent.putExtra("custom_role_id", model.roleId)
                startActivity(intent)
            }else{
                // Only the employee id is sent here; the order screen receives no role.
                val intent = Intent(this, BlockOrderNavActivity::class.java)
                intent.putExtra("custom_aemp_id",model.aempId)
                startActivity(intent)
            }
        }

        // With the safe call, a null LiveData means nothing is observed and the list never fills.
        specialBlockOrderVM.specialBudgetOrderLD?.observe(this) {
            items = it.underUser
            adapter?.setItems(it.underUser)

            binding.txtTotalTeamBudget.text = "Team Budget : ${it.teamBudget}"
            binding.txtTotalTeamBalance.text = "Available : ${it.teamAvailableBudget}"
            // Spend is derived rather than sent: a team budget of 5000 with 1200 available shows
            // 3800, and both are Int, so the result is a whole number.
            binding.txtTotalTeamSpend.text = "Team Spend : ${it.teamBudget - it.teamAvailableBudget}"

            binding.recycler.layoutManager = LinearLayoutManager(this)
            binding.recycler.adapter = adapter
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The toolbar's up arrow acts as Back, then the call falls through to the superclass
            // result.
            android.R.id.home -> { onBackPressed() }
        }
        return super.onOptionsItemSelected(item)
    }
}
