/*
 * Shows the user's favourite intentions in a pager that moves only through next and previous
 * buttons, and turns the visible screen into an image to save or share. onCreateView registers
 * observers, reads the starting page from the arguments, asks IntentionsViewModel to load, and
 * shows a loader. The favourites observer then fills the pager, hides the loader and jumps to the
 * stored page. Each page change, and each share, reports points to LeaderboardViewModel. Download
 * and share need a subscription, and both go through downloadImage, which renders the layout and
 * writes the file on a worker thread.
 */
package com.telvitia.ui.intentions.details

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
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.telvitia.R
import com.telvitia.api.reponse.SoundResponse
import com.telvitia.databinding.FragmentMindfulDetailBinding
import com.telvitia.ui.frequencies.uimodel.SoundFrequencyUiModel
import com.telvitia.ui.intentions.IntentionsViewModel
import com.telvitia.ui.intentions.uimodel.IntentionUiModel
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.leaderboard.model.intention.Data
import com.telvitia.ui.leaderboard.model.intention.IntentionRequest
import com.telvitia.ui.leaderboard.model.share.ShareRequest
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.uimodel.AudioUiModel
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.getSubscriptionPurchased

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class IntentionsDetailsFragment : Fragment(), CommentaryAudioAdapter.Listener, OnClickListener {

/////// Variables ///////
    private var favouriteList = listOf<IntentionUiModel>()
    /**
     * Mirrors the isFavorited flag of the selected page and is refreshed on every page change.
     */
    private var isFavourite = false
    /**
     * Starting page taken from the "position" argument, with -1 when the key is absent; it is
     * applied to the pager when the list arrives.
     */
    private var currentPosition = -1
    /**
     * The three view models are supplied by Koin: this one for affirmations, the next for the
     * favourites list, and the last for leaderboard points.
     */
    private val viewModel: IntentionsDetailsViewModel by viewModel()
    private val intentionViewModel: IntentionsViewModel by viewModel()
    private val leaderboardViewModel:LeaderboardViewModel by viewModel()

    private lateinit var binding: FragmentMindfulDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, and the root is returned at the end of this
        // method.
        binding = FragmentMindfulDetailBinding.inflate(inflater, container, false)
        firebaseAnalytics(requireContext(), "IntentionsDetailsScreen")

        // Routes the layout's bound clicks to onClick(View) below, which dispatches on the button
        // that was pressed.
        binding.onClick = this
        // The chatbot button stays hidden while this screen is shown, and onDestroyView makes it
        // visible again.
        val mainActivity = activity as? MainActivity
        mainActivity?.mainBinding?.btnChatBot?.setVisibility(View.GONE)

////////// Observers ///////////
        observeFavorites()
        observeAffirmationResponse()
////////// Use Data ///////////
        arguments?.getString("id")
        arguments?.getString("title")
        try {
            // If arguments is null, nothing runs and currentPosition keeps -1.
            arguments?.getInt("position", -1)?.let {position ->
                currentPosition = position
            }
        } catch (e: Exception){
            e.message
        }

////////// Function call & loader ///////////
        intentionViewModel.call()
        // The loader stays visible until the observer receives a non-null list.
        binding?.loadingIntentionsDetails?.visibility = View.VISIBLE
////////// other OnClick///////////
        closeView()

        binding.btnNext.setOnClickListener {
            try {
                // Moves one page forward, for example from page 2 to page 3, and any failure is
                // only logged.
                binding.vpList.currentItem += 1
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        binding.btnPrevious.setOnClickListener {
            try {
                binding.vpList.currentItem -= 1
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Every selected page refreshes isFavourite and sends a request for intention points.
        binding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                isFavourite = favouriteList[position].isFavorited

                // The date is formatted as year-month-day with an English locale, so the digits
                // and separators do not depend on the device language.
                val currentDate=SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                    Date())
                val data= Data(intentionPoints = "1", date = currentDate)

                leaderboardViewModel.intentionPoints(IntentionRequest(data))

            }
        })

        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        val mainActivity = activity as? MainActivity
        mainActivity?.mainBinding?.btnChatBot?.setVisibility(View.VISIBLE)
    }
    /**
     * wantToShare picks the target: the app cache directory for sharing, or the public DCIM
     * directory for saving.
     */
    private fun downloadImage(wantToShare: Boolean) {
        val background = binding.parentLayout
         // The bitmap is rendered on the calling thread, before the work moves to the
         // single-thread executor.
         val bm = getBitmapFromView(background)
        val cacheDirectory = requireActivity().cacheDir
        try {
            val myExecutor = Executors.newSingleThreadExecutor()
            val myHandler = Handler(Looper.getMainLooper())
            myExecutor.execute {
              try {
                // The file name is the current time in milliseconds, so each capture gets a new
                // file.
                val fileName = "${Calendar.getInstance().timeInMillis}.png"
                var storeDirectory: File? = null
                if (wantToShare) {
                    val path = cacheDirectory.absolutePath
                    storeDirectory = File(path)
                } else {
                    val path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    )
                        .absolutePath
                    storeDirectory = File(path)
                }
                // Creates the directory and any missing parents before the file is opened.
                if (!storeDirectory.exists()) storeDirectory.mkdirs()
                val outputFile = File(storeDirectory, fileName)
                val outputStream = FileOutputStream(outputFile)
                bm?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                // Posts back to the main looper, because starting an activity and showing a Toast
                // are done from the UI thread.
                myHandler.post(Runnable {
                    if (!isAdded) return@Runnable
                    if (wantToShare) {
                        val currentDate=SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                            Date())
                        // Share points use the share model's own Data type, with the same date
                        // format as intention points.
                        val data= com.telvitia.ui.leaderboard.model.share.Data(type = "1", date = currentDate)

                        leaderboardViewModel.sharePoints(ShareRequest(data))
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "image/png"
                        // Attaches the written file to the intent as a stream extra, and the
                        // chooser lets the user pick the target app.
                        sendIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", outputFile))
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(
                            Intent.createChooser(
                                sendIntent,
                                "Share"
                            )
                        )
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Mindful Intention saved to photos",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
              } catch (e: Exception) {
                  e.printStackTrace()
              }
            }
            myExecutor.shutdown()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Builds a bitmap the size of the display and draws selected children of the layout at their
     * own x and y positions, then stamps the logo near the bottom.
     */
    private fun getBitmapFromView(v: ConstraintLayout): Bitmap? {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // The size comes from the display metrics, not from the view, so a 1080×2340 display gives
        // a 1080×2340 bitmap.
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val count = v.childCount
        for (i in 0 until count) {
            val child: View = v.getChildAt(i)
            // Only the ImageView with imageView16's id is drawn, and other image views are
            // skipped.
            if (child is ImageView && child.id == binding.imageView16.id) {
                val x = child.getX()
                val y = child.getY()
                c.drawBitmap(child.drawable.toBitmap(), x, y, Paint())
                c.save()
                c.translate(x, y)
                child.draw(c)
                c.restore()

            }  else if (child is ViewPager2) {
                val p = Paint()
                // The pager and text views are copied from their drawing cache at their current
                // on-screen offsets.
                child.isDrawingCacheEnabled = true
                c.drawBitmap(child.drawingCache, child.x, child.y, p)
            }  else if (child is TextView) {
                val p = Paint()
                child.isDrawingCacheEnabled = true
                c.drawBitmap(child.drawingCache, child.x, child.y, p)
            }  else if (child is ScrollView) {
                // The whole ScrollView's cache is drawn once for each TextView child it holds, at
                // the ScrollView's own position.
                for (j in 0 until child.getChildCount()) {
                    if (child.getChildAt(j) is TextView) {
                        val textView = TextPaint(Paint.ANTI_ALIAS_FLAG)
                        child.isDrawingCacheEnabled = true
                        val X: Float = child.getX()
                        val Y: Float = child.getY()
                        textView.style = Paint.Style.FILL
                        c.drawBitmap(child.drawingCache, X, Y, Paint())
                    }
                }
            }
        }
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_telvitia)?.let {
            val logo = it.toBitmap()
            // Centres the logo horizontally. With width 1080 and a 300 px logo, x is 540 − 150 =
            // 390, and the top edge sits 200 px above the bottom.
            c.drawBitmap(logo, width / 2F - logo.width /2, height - 200F, Paint())
        }
        return b
    }
    override fun onResume() {
        super.onResume()
        playVideoLoop()
    }
    private fun closeView() {
        binding.btnBack.setOnClickListener {
            // Back is handed to the activity, so it behaves like the system back action.
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playVideoLoop()
    }
    private fun playVideoLoop() {
    }
/////// Observers ///////

    private fun observeFavorites() {
        // Observes against the view lifecycle, so updates stop once the view is destroyed.
        intentionViewModel.favoriteList.observe(viewLifecycleOwner) { intentionList ->
            if (intentionList == null) {
                binding.btnPrevious.visibility = View.GONE
                binding.btnNext.visibility = View.GONE
                return@observe
            }
            // The buttons are shown only when there is more than one intention to step through.
            binding.btnPrevious.visibility = if (intentionList.size > 1) View.VISIBLE else View.GONE
            binding.btnNext.visibility = if (intentionList.size > 1) View.VISIBLE else View.GONE
            binding?.loadingIntentionsDetails?.visibility = View.GONE
            val mainActivity = activity as? MainActivity
            // Re-enables every item in the activity's bottom navigation menu.
            mainActivity?.mainBinding?.navView?.menu?.let { bottomNavigationMenu ->
                for (i in 0 until bottomNavigationMenu.size()) {
                    bottomNavigationMenu.getItem(i).setEnabled(true)
                }
            }
            // Set first: selecting the stored page below reads it at once (onPageSelected).
            favouriteList = intentionList
            // A new adapter is created on every emission, which resets the pager's contents.
            binding.vpList.adapter = IntentionDetailAdapter(requireContext(), intentionList)

            // disabled swipe
            binding.vpList.isUserInputEnabled = false

            // The stored position is applied only after the adapter is set, so the pager has pages
            // to select.
            binding.vpList.currentItem = currentPosition
        }
    }
    private fun observeAffirmationResponse() {
        viewModel.affirmationResponse.observe(viewLifecycleOwner) {
        }

    }
////////// Listeners // Interfaces ///////////
    override fun onClick(
        sound: SoundResponse?,
        playingPosition: Int,
        isPlaying: Boolean,
        list: List<SoundResponse>
    ) {
        SoundFrequencyUiModel(
            "",
            "",
            listOf(AudioUiModel("", sound?.audioURL?.first()?.downloadUrl, "")),
            false,
            "Commentary",
            false
        )
    }
    /**
     * Matches the clicked view by identity against the bound buttons, and other views are ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.btnDownload -> {
                // Without a subscription, the activity's purchase dialog is shown instead, and
                // this relies on the host context being MainActivity.
                if(requireContext().getSubscriptionPurchased()){
                    Toast.makeText(requireContext(), "Downloading...", Toast.LENGTH_LONG)
                        .show()
                    // false saves the image to DCIM and ends with a confirmation Toast.
                    downloadImage(false)
                }else{
                    (context as MainActivity).showPurchaseDialog()
                }

            }
            binding.btnShare -> {
                if(requireContext().getSubscriptionPurchased()){
                    Toast.makeText(requireContext(), "Collecting data...", Toast.LENGTH_LONG)
                        .show()
                    // true writes the image to the cache, records share points and opens the share
                    // chooser.
                    downloadImage(true)
                }else{
                    (context as MainActivity).showPurchaseDialog()
                }

            }
        }
    }
}
