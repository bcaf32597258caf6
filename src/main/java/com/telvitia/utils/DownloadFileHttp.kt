/*
 * Downloads files for offline playback: each DownloadModel's URL is fetched with a plain HTTP GET
 * on a background thread and written to its file. The callback gets one result for the whole list,
 * on the main thread, so callers may touch their views in it.
 */
package com.telvitia.utils

import android.os.Handler
import android.os.Looper
import com.telvitia.ui.frequencies.uimodel.DownloadModel
import timber.log.Timber
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

object DownloadFileHttp {

    /**
     * Fetches every entry of [list] in turn; an entry with a blank URL (a variant the item lacks)
     * is skipped. [onComplete] gets true when every other entry was saved, false at the first one
     * that fails; a file is only in place once it was received whole.
     */
    fun downloadFileAsync(list: List<DownloadModel>, onComplete: (Boolean) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        thread(name = "download-file-http") {
            val result = list.filter { it.url.isNotBlank() }.all { download(it.url, it.file) }
            main.post { onComplete(result) }
        }
    }

    private fun download(url: String, file: File): Boolean = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("HTTP ${connection.responseCode} for $url")
            }
            file.parentFile?.mkdirs()
            val part = File(file.path + ".part")
            connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            part.renameTo(file)
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        Timber.tag("DOWNLOAD").e(e)
        false
    }
}
