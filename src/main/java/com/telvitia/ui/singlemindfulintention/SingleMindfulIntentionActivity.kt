/*
 * Shows one mindful intention passed in through intent extras and lets the user save or share it
 * as an image. Clicks from the layout reach onClick, which shows the loading view and calls
 * downloadImage. That method builds a display-sized bitmap with getBitmapFromView on the main
 * thread. It then writes the bitmap on a single background thread and posts back to the main
 * looper. There it hides the loading view and either reports the share through
 * LeaderboardViewModel and opens a share chooser, or shows a toast. title and description are
 * filled once in onCreate.
 */
package com.telvitia.ui.singlemindfulintention

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2

import com.telvitia.R
import com.telvitia.databinding.ActivitySingleMindfulIntentionBinding
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.leaderboard.model.share.Data
import com.telvitia.ui.leaderboard.model.share.ShareRequest

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleMindfulIntentionActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivitySingleMindfulIntentionBinding
    var title: String = ""
    var description: String = ""
    private val leaderboardViewModel by viewModel<LeaderboardViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleMindfulIntentionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Layout click handlers call back into onClick through this binding variable.
        binding.onClick = this
        // A missing extra gives null, which toString turns into the text "null", so these fields
        // are never null.
        title = intent.getStringExtra("title").toString()
        description = intent.getStringExtra("description").toString()
        binding.tvTitle.text = title
        binding.tvDescription.text = description
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding's buttons, and any other view is
        // ignored.
        if (v == binding.btnBack) {
            onBackPressed()
        } else if (v == binding.btnShare) {
            binding.loadingIntentionsDetails.visibility = View.VISIBLE
            downloadImage(true)
        } else if (v == binding.btnDownload) {
            binding.loadingIntentionsDetails.visibility = View.VISIBLE
            downloadImage(false)
        }
    }

    private fun downloadImage(wantToShare: Boolean) {
        val layout = binding.parentLayout
        // The bitmap is built on the calling thread before the executor starts, because building
        // it reads the views.
        val bm = getBitmapFromView(layout)

        try {
            // A new single-thread executor is created on each call, and only the file writing runs
            // on it.
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())
            executor.execute {
                // The name is the current epoch milliseconds, so each save gets a new file unless
                // two fall in the same millisecond.
                val fileName = Calendar.getInstance().timeInMillis.toString() + ".png"
                //Diretorio pra onde será salvo
                val saveDirectory =
                    if (wantToShare) cacheDir.absolutePath else Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    ).absolutePath

                // The target directory is created if it does not exist yet.
                val fileDir = File(saveDirectory)
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }

                val file = File(fileDir, fileName)
                try {
                    val out = FileOutputStream(file)

                    //Tipo de arquivo de saida
                    bm?.compress(Bitmap.CompressFormat.PNG, 100, out)

                    // The stream is flushed and closed before posting, so the file is complete when
                    // the chooser or toast runs.
                    out.flush()
                    out.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    handler.post { binding.loadingIntentionsDetails.visibility = View.GONE }
                    return@execute
                }

                // Changing views and starting the chooser must happen on the main thread, hence
                // the post to the main-looper handler.
                handler.post {
                    if (wantToShare) {
                        binding.loadingIntentionsDetails.visibility = View.GONE
                        // The share is reported with "1" and today's date, formatted
                        // year-month-day in the English locale.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val date = simpleDateFormat.format(Date())
                        leaderboardViewModel.sharePoints(ShareRequest(Data("1",date)))
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "image/png"
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", file))
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(intent, "Share"))
                    } else {
                        binding.loadingIntentionsDetails.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "Mindful Intention saved to photos",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            executor.shutdown()
        } catch (e: Exception) {
            // Only exceptions thrown on this thread while setting up land here, because the
            // background task runs after this try has returned.
            binding.loadingIntentionsDetails.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Paints the display, not the layout's own bounds, into a bitmap. It walks the direct children
     * of v, draws each supported kind at its x and y position, and adds the logo last.
     */
    private fun getBitmapFromView(v: ConstraintLayout): Bitmap {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 2400 display needs about 10.4 MB.
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)

        for (i in 0 until v.childCount) {
            // Only the ImageView whose id matches imageView16 is copied, and other ImageViews are
            // skipped. Its view is then also drawn with no translation, so it lands at the canvas
            // origin.
            if (v[i] is ImageView &&
                v[i].id == binding.imageView16.id
            ) {
                val imageViewImage = v[i] as ImageView
                val locationx = imageViewImage.x
                val locationy = imageViewImage.y
                val drawable = imageViewImage.drawable
                canvas.drawBitmap(drawable.toBitmap(), locationx, locationy, Paint())
                v[i].draw(canvas)
            } else if (v[i] is ViewPager2) {
                val paint = Paint()
                val viewPager = v[i] as ViewPager2
                viewPager.isDrawingCacheEnabled = true
                val bitmap = viewPager.drawingCache
                canvas.drawBitmap(bitmap, viewPager.x, viewPager.y, paint)
            } else if (v[i] is TextView) {
                val paint = Paint()
                val textView = v[i] as TextView
                textView.isDrawingCacheEnabled = true
                val bitmap = textView.drawingCache
                canvas.drawBitmap(bitmap, textView.x, textView.y, paint)
            } else if (v[i] is ScrollView) {
                val scrollView = v[i] as ScrollView
                for (j in 0 until scrollView.childCount) {
                    // For every TextView inside the ScrollView, the ScrollView's own cached image
                    // is drawn at its position, so the ScrollView is painted once per such child.
                    if ((v[i] as ScrollView)[j] is TextView) {
                        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
                        val scroll = v[i] as ScrollView
                        val textView = (v[i] as ScrollView)[j] as TextView
                        scroll.isDrawingCacheEnabled = true
                        val locationx = scroll.x
                        val locationy = scroll.y
                        textPaint.style = Paint.Style.FILL
                        val bitmap = scroll.drawingCache
                        canvas.drawBitmap(bitmap, locationx, locationy, Paint())
                    }
                }
            }
        }

        // App logo centered near the bottom edge
        val logoDrawable = ContextCompat.getDrawable(this, R.drawable.ic_telvitia)
        val logo = logoDrawable?.toBitmap()
        // The logo's left edge is half the width minus half the logo width. For example, a
        // 1080-pixel display and a 300-pixel logo give 540 - 150 = 390. The top edge sits 200
        // pixels above the bottom.
        canvas.drawBitmap(
            logo!!,
            width / 2f - logoDrawable!!
                .toBitmap().width / 2, (height - 200).toFloat(), Paint()
        )

        // Children of any other type are absent from this bitmap.
        return returnedBitmap
    }
}
