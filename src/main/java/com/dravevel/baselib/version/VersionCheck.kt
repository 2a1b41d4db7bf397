/*
 * Asks a server whether a build newer than the installed versionName exists and, if so, shows a
 * dialog linking to the download. The public checkUpdate reads the local version and starts
 * attempt 1. The private overload enqueues the request and passes the reply through ordered
 * checks, each of which either ends with a toast or dialog or hands off to retryOrNotify.
 * retryOrNotify reposts the private checkUpdate on the main looper after a growing delay until
 * MAX_ATTEMPTS is reached, then shows a failure toast. checkUpdatePermission stands apart and only
 * prompts for the unknown-sources install setting.
 */
package com.dravevel.baselib.version

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import com.dravevel.baselib.repository.HttpRepository

import dravevel.com.baselib.R

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object VersionCheck {

    private const val MAX_ATTEMPTS = 4
    /**
     * Indexed by attempt - 1, so it needs MAX_ATTEMPTS - 1 entries: failures on attempts 1, 2 and
     * 3 wait 1, 2 and 4 seconds, and a failure on attempt 4 ends the cycle.
     */
    private val RETRY_DELAYS_MS = longArrayOf(1_000L, 2_000L, 4_000L)
    private const val TAG = "VersionCheck"
    /**
     * Only http links on this host are rewritten to https by normalizeDownloadUrl; links on other
     * hosts pass through unchanged.
     */
    private const val UPDATE_HOST = "app.vendor.example"

    private data class UpdateInfo(
        val isUpdate: Boolean,
        val description: String,
        val downloadUrl: String,
        val version: String
    )

    fun checkUpdate(context: Activity, url: String, appId: String) {
        /**
         * If the package lookup fails, the empty string is still sent as VersionCode and carried
         * through every retry.
         */
        val localVersion = try {
            context.applicationContext.packageManager
                .getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Version check failed to read local version", e)
            ""
        }

        checkUpdate(context, url, appId, localVersion, attempt = 1)
    }

    private fun checkUpdate(
        context: Activity,
        url: String,
        appId: String,
        localVersion: String,
        attempt: Int
    ) {
        // A fresh repository, and with it a fresh service from RetrofitFactory, is built for every
        // attempt.
        val httpRepository = HttpRepository()

        httpRepository.checkVersion(
            url, appId, "AppVersion", "YOUR_API_TOKEN", "1", localVersion
        ).enqueue(object : Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Non-2xx replies are retried; reading the error body is guarded so a stream error
                // only changes the logged reason.
                if (!response.isSuccessful) {
                    val errorBody = try {
                        response.errorBody()?.string()
                    } catch (e: Exception) {
                        "Unable to read error body: ${e.message}"
                    }
                    retryOrNotify(
                        context,
                        url,
                        appId,
                        localVersion,
                        attempt,
                        "HTTP ${response.code()} ${response.message()}, errorBody=$errorBody"
                    )
                    return
                }

                val responseBody = response.body()
                if (responseBody == null) {
                    retryOrNotify(
                        context,
                        url,
                        appId,
                        localVersion,
                        attempt,
                        "HTTP ${response.code()} returned an empty body"
                    )
                    return
                }

                // string() consumes the body stream, so the text is read once here and reused by
                // every later check and log message.
                val responseString = try {
                    responseBody.string()
                } catch (e: Exception) {
                    retryOrNotify(
                        context,
                        url,
                        appId,
                        localVersion,
                        attempt,
                        "Failed to read response body",
                        e
                    )
                    return
                }

                // Empty text and the bare codes "3" and "2" are treated as failures and retried,
                // while "0" below means no update and ends without retrying.
                if (TextUtils.isEmpty(responseString) || "3" == responseString || "2" == responseString) {
                    retryOrNotify(
                        context,
                        url,
                        appId,
                        localVersion,
                        attempt,
                        "Server returned an invalid result: $responseString"
                    )
                    return
                }

                if ("0" == responseString) {
                    Toast.makeText(context, "已是最新版本！", Toast.LENGTH_LONG).show()
                    return
                }

                val result = try {
                    val jsonObject = JSONObject(responseString)
                    // get throws when IsUpdate is absent, sending the reply to the retry path,
                    // whereas optString yields an empty string for missing keys, which the check
                    // below catches; IsUpdate of 1 or "1" both print as "1", but true prints as
                    // "true" and counts as no update.
                    UpdateInfo(
                        isUpdate = jsonObject.get("IsUpdate").toString() == "1",
                        description = jsonObject.optString("AppUpdateInfo"),
                        downloadUrl = jsonObject.optString("DownPath").trim(),
                        version = jsonObject.optString("VersionCode")
                    )
                } catch (e: Exception) {
                    retryOrNotify(
                        context,
                        url,
                        appId,
                        localVersion,
                        attempt,
                        "Failed to parse response: $responseString",
                        e
                    )
                    return
                }

                if (!result.isUpdate) {
                    Toast.makeText(context, "已是最新版本！", Toast.LENGTH_LONG).show()
                    return
                }

                if (result.downloadUrl.isEmpty() || result.version.isEmpty()) {
                    retryOrNotify(
                        context,
                        url,
                        appId,
                        localVersion,
                        attempt,
                        "Update response is missing DownPath or VersionCode: $responseString"
                    )
                    return
                }

                // Rejects links without an http or https scheme or without a host, so the
                // ACTION_VIEW intent in the dialog is given only web links.
                if (!isWebUrl(result.downloadUrl)) {
                    retryOrNotify(
                        context,
                        url,
                        appId,
                        localVersion,
                        attempt,
                        "Update response has an unsupported DownPath: $responseString"
                    )
                    return
                }

                try {
                    // Plain-HTTP links on the update host are upgraded to HTTPS before showing the dialog.
                    alertUserDown2(
                        context,
                        result.description,
                        normalizeDownloadUrl(result.downloadUrl),
                        result.version
                    )
                } catch (e: Exception) {
                    // This failure is not retried, since the server reply itself was already
                    // valid.
                    Log.e(TAG, "Version check succeeded but showing update dialog failed", e)
                    Toast.makeText(context, "新版本检测失败!", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                retryOrNotify(context, url, appId, localVersion, attempt, "Network request failed", t)
            }
        })
    }

    private fun retryOrNotify(
        context: Activity,
        url: String,
        appId: String,
        localVersion: String,
        attempt: Int,
        reason: String,
        throwable: Throwable? = null
    ) {
        Log.e(
            TAG,
            "Version check failed on attempt $attempt/$MAX_ATTEMPTS: endpoint=$url, localVersion=$localVersion, reason=$reason",
            throwable
        )

        // Example: a failure on attempt 2 reads RETRY_DELAYS_MS[1] and runs attempt 3 after 2000
        // ms; on attempt 4 the index would be past the array, so the branch stops there.
        if (attempt < MAX_ATTEMPTS) {
            val delayMs = RETRY_DELAYS_MS[attempt - 1]
            Log.w(TAG, "Retrying version check in ${delayMs}ms")
            Handler(Looper.getMainLooper()).postDelayed({
                // The posted lambda keeps the Activity reachable until it runs and checks it is
                // still alive before the next attempt; a closing Activity ends the cycle without
                // the failure toast.
                if (!context.isFinishing && !context.isDestroyed) {
                    checkUpdate(context, url, appId, localVersion, attempt + 1)
                } else {
                    Log.w(TAG, "Version check retry cancelled because activity is no longer active")
                }
            }, delayMs)
        } else {
            Toast.makeText(context, "新版本检测失败!", Toast.LENGTH_LONG).show()
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return false
        return (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) &&
            !uri.host.isNullOrEmpty()
    }

    private fun normalizeDownloadUrl(url: String): String {
        val uri = Uri.parse(url)
        if (uri.scheme.equals("http", ignoreCase = true) &&
            uri.host.equals(UPDATE_HOST, ignoreCase = true)
        ) {
            val secureUrl = uri.buildUpon().scheme("https").build().toString()
            Log.i(TAG, "Upgraded update download URL to HTTPS: $secureUrl")
            return secureUrl
        }
        return url
    }

    fun alertUserDown2(context: Activity, text: String, url: String, version: String) {
        val dialog = AlertDialog.Builder(context).create()
        // The dialog is shown before its window content is replaced, since AlertDialog installs
        // its own layout when first shown and would overwrite an earlier setContentView.
        dialog.show()
        val window = dialog.window!!
        window.setContentView(R.layout.include_version_window)
        window.findViewById<TextView>(R.id.version_content).text = "有新版本v$version，建议更新"
        val tv_cancel = window.findViewById<TextView>(R.id.version_cancel)
        val tv_sure = window.findViewById<TextView>(R.id.version_sure)
        tv_cancel.setOnClickListener { dialog.dismiss() }
        tv_sure.setOnClickListener {
            dialog.dismiss()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    // Android 8.0 及以上需要打开安装未知来源应用的权限
    fun checkUpdatePermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls exists from API 26, hence the version check; below that
            // nothing is shown.
            if (!activity.packageManager.canRequestPackageInstalls()) {
                // The dialog cannot be cancelled by back press and has only a confirm button,
                // which opens this package's unknown-sources settings page; the outcome is not
                // checked afterward.
                AlertDialog.Builder(activity)
                    .setCancelable(false).setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                    .setPositiveButton("确定") { _, _ ->
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                Uri.parse("package:" + activity.packageName)
                            )
                        )
                    }.show()
            }
        }
    }
}
