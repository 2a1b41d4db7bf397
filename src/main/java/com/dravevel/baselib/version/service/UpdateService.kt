/*
 * Hands an update package URL to Android's DownloadManager, which saves the file in the app's
 * external downloads folder and shows its own completion notification. onStartCommand reads the
 * intent extras, calls the companion's downLoad and stops right after enqueueing, so the service
 * does not transfer data itself. A second path, createThread with downloadUpdateFile, streams a
 * URL over HttpURLConnection into the companion's updateFile on a worker thread. It updates a
 * RemoteViews progress notification and posts DOWN_OK or DOWN_ERROR to a Handler. The companion's
 * down_url, updateDir and updateFile are static state shared by both paths.
 */
package com.dravevel.baselib.version.service

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import android.widget.Toast

import com.dravevel.baselib.utils.SPUtils

import dravevel.com.baselib.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the app package through Android's system download manager.
 */
class UpdateService : Service() {
    private var app_name: String? = null
    internal lateinit var contentView: RemoteViews
    private var notification: Notification? = null
    /**
     * A fixed id makes every notify call replace the same notification instead of adding a new
     * one.
     */
    private val notification_id = 52012

    private var updateIntent: Intent? = null
    private var pendingIntent: PendingIntent? = null
    private var notificationManager: NotificationManager? = null

    /**
     * Returning null means the service cannot be bound and is only reached through startService.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    // 运行Service
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            // The extras keys "app_name" and "updatepath" must match the ones the caller puts into
            // the intent.
            app_name = intent.getStringExtra("app_name")
            down_url = intent.getStringExtra("updatepath")
            downLoad(this, down_url)
            // Stopping right after enqueueing is fine because DownloadManager runs the transfer in
            // the system; stopSelf(startId) does nothing if a newer start request has arrived.
            stopSelf(startId)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception the service stops regardless of pending start requests.
            this.stopSelf()
        }

        // START_NOT_STICKY keeps the system from restarting the service with a null intent, which
        // this non-null parameter could not accept.
        return START_NOT_STICKY
    }

    //实例化Handler
    fun createThread() {
        // The Handler binds to the calling thread's Looper, so handleMessage and its notification
        // updates run on the thread that called createThread.
        val handler: Handler = object : Handler() {  //子类实现handler
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    DOWN_OK -> {
                        // A VIEW intent typed as an APK lets a tap on the notification hand the
                        // finished file to the package installer.
                        val uri = Uri.fromFile(updateFile)
                        val i = Intent(Intent.ACTION_VIEW)
                        i.setDataAndType(uri, "application/vnd.android.package-archive")
                        pendingIntent = PendingIntent.getActivity(this@UpdateService, 0, i, 0)
                        notification!!.flags = Notification.FLAG_AUTO_CANCEL
                        notification!!.contentIntent = pendingIntent
                        notification!!.contentView.setTextViewText(R.id.notificationTitle, "下载完成")
                        notification!!.flags = Notification.FLAG_AUTO_CANCEL
                        notificationManager!!.notify(notification_id, notification)
                        stopService(updateIntent)
                        stopSelf()
                    }
                    DOWN_ERROR -> {
                        notification!!.flags = Notification.FLAG_AUTO_CANCEL
                        notification!!.contentView.setTextViewText(R.id.notificationTitle, "下载失败")
                        notification!!.flags = Notification.FLAG_AUTO_CANCEL
                        stopSelf()
                    }
                    else -> {
                        stopService(updateIntent)
                    }
                }
            }
        }
        // One Message is reused and sent at most once per run.
        val message = Message()
        Thread(Runnable {
            try {
                val limit = downloadUpdateFile(down_url, updateFile!!.toString())
                // A download of zero bytes sends no message, so neither handler branch runs.
                if (limit > 0) {
                    message.what = DOWN_OK
                    handler.sendMessage(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                message.what = DOWN_ERROR
                handler.sendMessage(message)
            }
        }).start()
    }


    /**
     * A 404 or any I/O failure throws, and createThread turns that into DOWN_ERROR.
     */
    @Throws(Exception::class)
    fun downloadUpdateFile(down_url: String, file: String): Long {
        var total = 0
        val url = URL(down_url)
        val Conn = url.openConnection() as HttpURLConnection
        Conn.connectTimeout = TIMEOUT
        Conn.readTimeout = TIMEOUT
        // contentLength is -1 when the server sends no length, which disables the percentage
        // checks below.
        val contentLength = Conn.contentLength
        if (Conn.responseCode == 404) {
            throw Exception("fail!")
        }
        val InStream = Conn.inputStream
        var OutStream: FileOutputStream? = null
        try {
            OutStream = FileOutputStream(file, false)
            var progress: Int
            var lastProgress = 0
            val buffer = ByteArray(1024)
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while (true) {
                val vcn = InStream.read(buffer)
                if (vcn == -1) {
                    break
                }
                total += vcn
                OutStream.write(buffer, 0, vcn)
                // 每增加5%才刷新一次通知
                if (lastProgress!= 0 && (contentLength <= 0 || (total.toLong() * 100 / contentLength - 5) < lastProgress)) {
                    continue
                }else{
                    // Reached on the first chunk, when lastProgress is still 0, and afterwards
                    // only when total*100/contentLength minus 5 reaches lastProgress. For example,
                    // with contentLength 1000 and lastProgress 5, a total of 100 gives 10-5=5, so
                    // progress becomes 10. Each update adds exactly 5, even when the real
                    // percentage jumped further.
                    progress = lastProgress + 5
                    lastProgress = progress
                }
                contentView!!.setTextViewText(R.id.notificationPercent, "$progress%")
                contentView!!.setProgressBar(R.id.notificationProgress, 100, progress, true)
                notificationManager!!.notify(notification_id, notification)
            }
        } finally {
            // The finally block disconnects and closes both streams whether the copy finished or
            // threw.
            Conn.disconnect()
            InStream.close()
            OutStream?.close()
        }
        return total.toLong()
    }


    companion object {
        private const val TAG = "UpdateService"
        private const val DOWN_ERROR = 0
        /**
         * The value is in milliseconds: 100,000 ms, or 100 seconds, used for both the connect and
         * read timeouts.
         */
        private const val TIMEOUT = 100 * 1000
        /**
         * Kept in the companion, so the worker thread reads the URL set by the most recent
         * onStartCommand.
         */
        private var down_url: String =""
        //设定值常量
        private const val DOWN_OK = 1
        //定义全局变量
        var updateDir: File? = null
        /**
         * Assigned only by createFile; downloadUpdateFile writes to this path and the install
         * intent points at it.
         */
        var updateFile: File? = null

        /**
          * 下载apk
          */
        fun  downLoad( context: Context,  url:String){
            // An empty or null URL returns silently, without a toast.
            if (TextUtils.isEmpty(url)){
                return

            }
             try {
                 val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                 val uri = Uri.parse(url)
                 val request = DownloadManager.Request(uri)
                 request.allowScanningByMediaScanner()
                 request.setVisibleInDownloadsUi(true)
                 request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                 request.setMimeType("application/vnd.android.package-archive")
                 // The file name is the app_name string resource plus ".apk".
                 val updateFileName = context.resources.getString(R.string.app_name) + ".apk"
                 // App-specific external storage; a null result means it is unavailable, which
                 // ends in the catch below.
                 val updateDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                     ?: throw IOException("External files directory is unavailable")
                 val updateFile = File(updateDir, updateFileName)
                 // An old copy is deleted first so the new download can reuse the name; a failed
                 // delete is only logged and enqueuing continues.
                 if (updateFile.exists() && !updateFile.delete()) {
                     Log.w(TAG, "Unable to delete old update file: ${updateFile.absolutePath}")
                 }

                 // Directory type plus file name resolve to the same path as updateFile above.
                 request.setDestinationInExternalFilesDir(
                     context,
                     Environment.DIRECTORY_DOWNLOADS,
                     updateFileName
                 )
                 val reference = downloadManager.enqueue(request)
                 // The enqueue id is stored under the key "refernece", exactly as spelled, so it
                 // can be read back later by that key.
                 SPUtils.getInstance().put("refernece", reference)
                 Log.i(TAG, "Update download enqueued: id=$reference, destination=${updateFile.absolutePath}")
            } catch (e: Exception) {
                 Log.e(TAG, "Failed to enqueue update download: $url", e)
                 // The toast needs a Looper thread; onStartCommand runs on the main thread.
                 Toast.makeText(context, "更新失败", Toast.LENGTH_LONG).show()
             }

        }

        /**
         * Returns the external storage root path when storage is mounted, otherwise an empty
         * string.
         */
        val sdPath: String
            get() {
                var dir = ""
                val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                if (sdCardExist) {
                    dir = if (Environment.getExternalStorageDirectory() == null) {
                        Environment.getExternalStorageDirectory().path   //获取跟目录
                    } else {
                        Environment.getExternalStorageDirectory().path   //获取跟目录
                    }
                }
                return dir
            }

        //创建文件
        fun createFile(name: String) {
            // When storage is not mounted, nothing happens and updateDir and updateFile keep their
            // earlier values.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                updateDir = File("$sdPath/tourist/")
                updateFile = File("$updateDir/$name.apk")
                if (!updateDir!!.exists()) {
                    updateDir!!.mkdirs()
                }
                if (!updateFile!!.exists()) {
                    try {
                        // A creation failure is only printed, and updateFile stays set to the
                        // path.
                        updateFile!!.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
