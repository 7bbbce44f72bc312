package com.zalritia.viewbindingktx

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view (requireView) on first access, so that access must come after
 * onCreateView. The binding is dropped when the view is destroyed and made again for a new view.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
  object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
      val view = thisRef.requireView()
      binding?.takeIf { it.root === view }?.let { return it }
      thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
      return bind(view).also { binding = it }
    }

    override fun onDestroy(owner: LifecycleOwner) {
      owner.lifecycle.removeObserver(this)
      binding = null
    }
  }
