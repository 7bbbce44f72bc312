/*
 * Kotlin extensions that give a FragmentActivity a ViewBinding for the root view set by
 * setContentView, taken as the first child of android.R.id.content. viewBinding defers binding
 * through a lazy delegate, while withBinding binds at once and runs a block with the binding as
 * receiver. Either form binds with a supplied function or, when none is given, by reflectively
 * calling the binding class's static bind(View).
 */
package com.zalritia.viewbindingktx

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import java.lang.reflect.InvocationTargetException

// Binds through the generated static bind(View) method of the binding class
@Suppress("MemberVisibilityCanBePrivate", "unused", "NOTHING_TO_INLINE")
inline fun <reified T : ViewBinding> FragmentActivity.viewBinding(): Lazy<T> = viewBinding {
  // The receiver passed to invoke is null because bind is static.
  T::class.java.getMethod("bind", View::class.java).invoke(null, it) as T
}

@Suppress("MemberVisibilityCanBePrivate", "unused", "NOTHING_TO_INLINE")
inline fun <reified T : ViewBinding> FragmentActivity.viewBinding(
  crossinline bind: (View) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
  val getContentView: (FragmentActivity) -> View = {
    val contentView = it.findViewById<ViewGroup>(android.R.id.content)
    contentView?.getChildAt(0)
      ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
  }
  bind.invoke(getContentView(this))
}

@Suppress("MemberVisibilityCanBePrivate", "unused", "NOTHING_TO_INLINE")
@Throws(
  IllegalAccessException::class,
  NoSuchMethodException::class,
  InvocationTargetException::class
)
inline fun <reified T : ViewBinding> FragmentActivity.withBinding(
  crossinline block: T.() -> Unit
) {
  val getContentView: (FragmentActivity) -> View = {
    val contentView = it.findViewById<ViewGroup>(android.R.id.content)
    contentView?.getChildAt(0)
      ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
  }
  // Each call builds a new binding over the current content view; nothing is cached.
  val contentView = getContentView.invoke(this)
  val viewBinding = (T::class.java.getMethod(
    "bind",
    View::class.java
  ).invoke(null, contentView) as T)
  block.invoke(viewBinding)
}

@Suppress("MemberVisibilityCanBePrivate", "unused", "NOTHING_TO_INLINE")
inline fun <reified T : ViewBinding> FragmentActivity.withBinding(
  crossinline bind: (View) -> T,
  crossinline block: T.() -> Unit
) {
  val getContentView: (FragmentActivity) -> View = {
    val contentView = it.findViewById<ViewGroup>(android.R.id.content)
    contentView?.getChildAt(0)
      ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
  }
  val contentView = getContentView.invoke(this)
  val viewBinding = bind.invoke(contentView)
  block.invoke(viewBinding)
}
