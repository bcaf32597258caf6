/*
 * Downloads an audio URL into the public Downloads folder as "<title>.mp3" through the system
 * DownloadManager, running as an AsyncTask. doInBackground enqueues the request and registers a
 * receiver for download-complete broadcasts. It then polls the download's row once a second and
 * publishes percent progress, which onProgressUpdate forwards to the callback. Polling stops when
 * the status is successful or failed, or when the task is cancelled. Completion can reach the
 * callback both from the polling loop and from the broadcast receiver.
 */
package com.telvitia.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment

/**
 * title names the saved file and is passed back in every completion callback.
 */
class AudioDownloadTask(
    val context: Context,
    val listener: AudioDownloadCallback,
    var title: String,
) : AsyncTask<String, Int, Boolean>() {

    interface AudioDownloadCallback {
        fun onProgressUpdate(progress: Int?)
        fun onCompleteDownloading(success: Boolean, title: String)
    }

    /**
     * Holds the id returned by enqueue, which filters the status query; it stays 0 until enqueue
     * returns.
     */
    private var downloadId: Long = 0

    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)
        // Runs on the UI thread. Only the first published value is forwarded, and a null entry is
        // skipped.
        values[0]?.let { listener.onProgressUpdate(it) }
    }

    /**
     * params[0] is the URL. Returns false only when an exception is caught; every other exit from
     * the loop, including a failed download or cancellation, returns true.
     */
    override fun doInBackground(vararg params: String?): Boolean {
        //The url link
        val url = params[0]
        //Establish file name
        val fileName = "${title}.mp3"
        val directory = Environment.DIRECTORY_DOWNLOADS
        try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(directory, fileName)

            // Enqueue the download
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadId = downloadManager.enqueue(request)

            // Register onCompleteReceiver
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later the receiver is registered as not exported, so only the
                // system and this app can deliver broadcasts to it.
                context.registerReceiver(onCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(onCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            }

            // Check download progress
            while (!isCancelled) {
                // Each pass queries only this download's row. An empty cursor skips status
                // handling but still sleeps and retries.
                val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // This callback runs on the background thread, not the UI thread.
                        listener.onCompleteDownloading(true, title)
                        cursor.close()
                        break
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        listener.onCompleteDownloading(false, title)
                        cursor.close()
                        break
                    } else {
                        val progress = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        // Progress is published only once a positive total size is known, which
                        // also avoids dividing by zero.
                        if (total > 0) {
                            // The count is widened to Long before multiplying so it cannot
                            // overflow Int. For example, 30,000,000 of 60,000,000 bytes gives
                            // 3,000,000,000 before division, above Int's range, then 50.
                            val downloadProgress = (progress.toLong() * 100 / total).toInt()
                            publishProgress(downloadProgress)
                        }
                    }
                }
                cursor.close()
                // Polls once per second, so a cancellation is noticed only at the next loop check.
                Thread.sleep(1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener.onCompleteDownloading(false, title)
            return false
        } finally {
            try {
                context.unregisterReceiver(onCompleteReceiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was never registered.
            }
        }
        return true
    }

    // BroadcastReceiver notified when a download completes
    private val onCompleteReceiver = object : BroadcastReceiver() {
        // Reports the status of this task's download when its ACTION_DOWNLOAD_COMPLETE broadcast
        // arrives, in addition to any report from the polling loop. The callback may therefore be
        // invoked more than once for one download.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action &&
                intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) {
                val downloadManager = this@AudioDownloadTask.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
                    val success = cursor.moveToFirst() &&
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                    listener.onCompleteDownloading(success, title)
                }
            }
        }
    }
}
