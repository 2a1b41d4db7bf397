// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by Maven Central): only request(vararg String).
// Emits true at once when every permission is already granted; otherwise a headless Fragment asks the Activity
// and emits whether all of them were granted. Where no system screen can ask the user (nothing handles the
// permission-request intent, as under Robolectric) the permissions stay refused and it emits false at once.
package com.tbruyelle.rxpermissions2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable

class RxPermissions private constructor(
    private val fragmentManager: () -> FragmentManager,
    private val context: () -> Context
) {
    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager }, { activity })
    constructor(fragment: Fragment) : this({ fragment.childFragmentManager }, { fragment.requireContext() })

    /** Asks on subscription; emits one value (all granted or not) and completes. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val context = context()
        val done = { granted: Boolean ->
            emitter.onNext(granted)
            emitter.onComplete()
        }
        when {
            permissions.all { isGranted(context, it) } -> done(true)
            context.packageManager.resolveActivity(Intent(ACTION_REQUEST_PERMISSIONS), 0) == null -> done(false)
            else -> permissionsFragment().request(arrayOf(*permissions), done)
        }
    }

    private fun permissionsFragment(): RxPermissionsFragment {
        val manager = fragmentManager()
        (manager.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        val fragment = RxPermissionsFragment()
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        return fragment
    }

    companion object {
        private const val TAG = "RxPermissions"
        private const val ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"

        internal fun isGranted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}

/** Headless fragment that sends the request to the Activity and receives onRequestPermissionsResult. */
class RxPermissionsFragment : Fragment() {
    private val pending = HashMap<Int, Pair<Array<String>, (Boolean) -> Unit>>()
    private var nextCode = 1

    internal fun request(permissions: Array<String>, callback: (Boolean) -> Unit) {
        val code = nextCode++
        pending[code] = Pair(permissions, callback)
        requestPermissions(permissions, code)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val (asked, callback) = pending.remove(requestCode) ?: return
        // An empty answer means the request was cancelled: the permissions' current state decides.
        val answered = permissions.indices.filter { grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED }
            .map { permissions[it] }.toSet()
        callback(asked.all { it in answered || RxPermissions.isGranted(requireContext(), it) })
    }
}
