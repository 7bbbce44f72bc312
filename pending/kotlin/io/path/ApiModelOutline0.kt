/*
 * Most functions here pass a single call through to an Android platform, Material Components,
 * OkHttp or Java API, handing their arguments on unchanged and returning that API's result. They
 * are static overloads of one entry point, told apart only by parameter types. The object keeps no
 * state, and the functions need no set order of calls.
 */
package kotlin.io.path

import android.app.NotificationChannel
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.squareup.okhttp.internal.huc.HttpURLConnectionImpl

import dalvik.system.DelegateLastClassLoader

import java.nio.file.FileSystemException
import java.util.Comparator
import java.util.PriorityQueue

object `LinkFollowing$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(unsupportedHttpUrlConnection: HttpURLConnectionImpl): Long {
        // The standard connection property yields -1 when the body length is unknown.
        return unsupportedHttpUrlConnection.contentLengthLong
    }

    @JvmStatic
    fun m(unsupportedHttpUrlConnection: HttpURLConnectionImpl, str: String?, j: Long): Long {
        // j comes back when header str is missing or does not parse as a number.
        return unsupportedHttpUrlConnection.getHeaderFieldLong(str, j)
    }

    @JvmStatic
    fun m(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        // Null while the layout is not attached to a window.
        return snackbarBaseLayout.getRootWindowInsets()
    }

    @JvmStatic
    fun m(comparator: Comparator<in Any>): PriorityQueue<in Any> {
        // The queue ranks elements by comparator, so its head is the lowest one.
        return PriorityQueue<Any>(comparator)
    }

    @JvmStatic
    fun m(str: String?): FileSystemException {
        return FileSystemException(str)
    }

    @JvmStatic
    fun m(str: String?, charSequence: CharSequence?, i: Int): NotificationChannel {
        return NotificationChannel(str, charSequence, i)
    }

    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun m(options: BitmapFactory.Options, config: Bitmap.Config?) {
        // Sets the bitmap config field directly, though decoding normally fills it in as output.
        options.outConfig = config
    }

    @JvmStatic
    fun m(options: BitmapFactory.Options, colorSpace: ColorSpace?) {
        // Asks the decoder for pixels in this color space where it can.
        options.inPreferredColorSpace = colorSpace
    }

    @JvmStatic
    fun m(appBarLayout: AppBarLayout, z: Boolean) {
        appBarLayout.setKeyboardNavigationCluster(z)
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, i: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i)
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun m(str: String?, classLoader: ClassLoader?): DelegateLastClassLoader {
        // Classes are looked up in the path str first, and only then in the parent classLoader.
        return DelegateLastClassLoader(str, classLoader)
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$1`(options: BitmapFactory.Options, colorSpace: ColorSpace?) {
        // Sets the output color space field directly, unlike the preferred color space set by m
        // above.
        options.outColorSpace = colorSpace
    }

    @JvmStatic
    fun `m$1`(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, i: Int) {
        // Passes the view structure and flags i on to the virtual-structure variant, not the plain
        // one used by m.
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i)
    }

    @JvmStatic
    fun `m$2`() {
    }
}
