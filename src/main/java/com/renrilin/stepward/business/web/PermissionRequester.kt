/*
 * Checks a fixed set of runtime permissions and, if any is missing, asks for them through
 * PermissionUtils unless an earlier denial was recorded. The caller's permissionType string also
 * serves as a preference key, and the callback's onDenied writes false under it. The next call for
 * the same type therefore shows only a toast and does not ask again. requestPermission gives the
 * callback its message and denial toast before starting the request.
 */
package com.renrilin.stepward.business.web

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.utils.PreferenceUtils
import com.book.step.StringResolver

object PermissionRequester {

    private val requiredPermissions = arrayOf(
        StringResolver.resolve(""),
        StringResolver.resolve("")
    )

    private val locationPermissions = arrayOf(
        StringResolver.resolve("")
    )

    private val notificationPermissions = arrayOf(
        StringResolver.resolve("")
    )

    private val optionalPermissions = arrayOf(
        StringResolver.resolve(""),
        StringResolver.resolve("")
    )

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // Returns true only if every listed permission is granted; an empty array yields true,
        // because all() holds when there are no elements.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requireNonEmpty(value: String) {
        if (value.isEmpty()) {
            throw Exception(StringResolver.resolve(""))
        }
    }

    fun requestPermission(context: Context, permissionType: String, callback: PermissionCallback) {
        // An empty type throws here, before any permission check or preference read.
        requireNonEmpty(permissionType)
        // Already granted: success is reported at once, with no preference lookup and no system
        // request.
        if (hasPermissions(context, requiredPermissions)) {
            callback.onGranted()
            return
        }
        // A stored false means this request was denied before; then only a toast is shown.
        if (PreferenceUtils.getBoolean(permissionType, true)) {
            // The type is passed as the rationale message, so onDenied stores false under this
            // same key and the branch above fails next time.
            callback.setRationaleMessage(permissionType)
            callback.setDeniedToast(StringResolver.resolve(""))
            PermissionUtils
                .permission(*requiredPermissions)
                .callback(callback)
                .request()
        } else {
            ToastUtils.showLong(
                StringResolver.resolve("")
            )
        }
    }

    abstract class PermissionCallback : PermissionUtils.SimpleCallback {
        private var dialog: PermissionComplianceTipDialog? = null

        private var rationaleMessage: String = ""

        private var deniedToast: String = ""

        fun setRationaleMessage(message: String) {
            rationaleMessage = message
        }

        fun setDeniedToast(message: String) {
            deniedToast = message
        }

        override fun onDenied() {
            dialog?.dismissAllowingStateLoss()
            // The message is used as a preference key; when it is empty, the denial is not
            // recorded and a later call will ask again.
            if (rationaleMessage.isNotEmpty()) {
                PreferenceUtils.putBoolean(rationaleMessage, false)
            }
            if (deniedToast.isNotEmpty()) {
                ToastUtils.showLong(deniedToast)
            }
        }

        override fun onGranted() {
            dialog?.dismissAllowingStateLoss()
        }
    }
}
