/*
 * Downloads a file from a URL into a local directory on an AsyncTask background thread, streaming
 * the response body to disk in 1024-byte chunks. doInBackground takes three positional strings:
 * the URL, the file name and the directory. Every exception is caught and logged inside
 * doInBackground, and it always returns null, so onPostExecute gets no result to act on. The pre-
 * and post-execute hooks only log.
 */
package com.telvitia.ui.frequencies

import android.content.Context
import android.os.AsyncTask

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import timber.log.Timber

class DownloadFileAsync(val context: Context) : AsyncTask<String?, String?, String?>() {
    // aurl[0] is the download URL, aurl[1] the file name and aurl[2] the target directory
    override fun doInBackground(vararg aurl: String?): String? {
        try {
            val imageUrl: URL = URL(aurl[0])
            val ucon: HttpURLConnection = imageUrl.openConnection() as HttpURLConnection
            ucon.requestMethod = "POST"
            ucon.doOutput = true

            // The response is read later through ucon.inputStream, after the target file has been
            // opened.
            ucon.connect()

            //this is the directory where we will save the file
            val file = File(aurl[2])
            // mkdirs creates any missing parent directories too, and its result is not checked; if
            // the directory cannot be made, FileOutputStream throws an IOException that the catch
            // below logs.
            file.mkdirs()
            // FileOutputStream opens this path without append, so an existing file with the same
            // name is overwritten.
            val storeFilePath = File(file, aurl[1])

            //this will be used to write the downloaded data into the file we created
            val fos = FileOutputStream(storeFilePath)
            try {
                //this will be used in reading the data from the internet
                val inputStream = ucon.inputStream
                try {
                    //create a readbyte array and receive the length of bytes
                    val buffer = ByteArray(1024)
                    var bufferLength = 0

                    // read returns -1 at end of stream, which ends the loop. A read can fill less than the
                    // buffer, so only the first bufferLength bytes are written: a 2500-byte body might
                    // arrive as 1024, 1024 and 452.
                    while ((inputStream.read(buffer).also { bufferLength = it }) > 0) {
                        //add the data in the byte array to the file
                        fos.write(buffer, 0, bufferLength)
                    }
                } finally {
                    inputStream.close()
                }
            } finally {
                fos.close()
                ucon.disconnect()
            }
            Timber.d("DOWNLOAD", "DEU CERTO")
        } catch (e: InvocationTargetException) {
            Timber.d("DOWNLOAD", e.cause.toString())
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            Timber.d("DOWNLOAD", e.toString())
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.d("DOWNLOAD", e.toString())
        } catch (e: Exception) {
            Timber.d("DOWNLOAD", e.toString())
        }
        // Null is returned on success and on failure alike.
        return null
    }

    override fun onPreExecute() {
        super.onPreExecute()
        Timber.d("ANDRO_ASYNC", "DIALOG_DOWNLOAD_PROGRESS")
    }

    override fun onPostExecute(unused: String?) {
        super.onPostExecute(unused)
        Timber.d("ANDRO_ASYNC", "DIALOG_DOWNLOAD_PROGRESS")
    }
}
