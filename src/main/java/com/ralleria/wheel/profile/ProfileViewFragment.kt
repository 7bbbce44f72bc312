/*
 * Shows the current user's profile: once the view exists, the binding's text views are filled with
 * name, staff id, country and phone from the lazily read user object, plus a literal version
 * string. A back item in the options menu closes the host activity.
 */
package com.ralleria.wheel.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentProfileViewBinding
import com.zalritia.viewbindingktx.viewBinding

class ProfileViewFragment : Fragment(R.layout.fragment_profile_view) {

    /**
     * The Fragment constructor inflates the layout; this delegate attaches the generated binding
     * to that view through its bind function.
     */
    private val binding by viewBinding(FragmentProfileViewBinding::bind)

    companion object {
        fun newInstance(): ProfileViewFragment {
            return ProfileViewFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvName.text = user.fullName
            tvStaffId.text = user.userName
            tvCountryName.text = user.countryName
            tvPhoneNumber.text = user.mobile
            tvVersion.text = "3.0.1.3 (313)"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.back -> {
                // Finishing the host activity leaves this screen, and the superclass result is
                // still returned.
                activity!!.finish()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Lazy, so User.getInstance() runs on first use inside onViewCreated and its result is reused
     * after that.
     */
    private val user by lazy {
        User.getInstance()
    }
}
