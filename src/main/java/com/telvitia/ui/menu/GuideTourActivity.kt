/*
 * Runs a guided tour as a single screen of seventeen stacked step layouts. Each tvClickN button
 * hides clLayoutN and reveals the next one, so the tour moves one step per tap. The last step's
 * button and every tvClicksN button end the tour the same way: they log the finish event through
 * AppsFlyerUtil and close the activity. No step index is kept, and progress lives only in view
 * visibility. A recreated activity re-inflates the layout, so the visible step goes back to
 * whatever the XML sets.
 */
package com.telvitia.ui.menu

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telvitia.databinding.ActivityGuideTourBinding
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.firebaseAnalytics

@Suppress("DEPRECATION")
class GuideTourActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener can run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGuideTourBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideTourBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called on every onCreate, so a recreated activity reports the "GuideTour" screen again.
        this.firebaseAnalytics("GuideTour")
        binding.apply {
            // Each forward handler touches only its own pair of layouts; for example, tvClick3
            // hides clLayout3 and shows clLayout4. Nothing else is hidden, so any layout the XML
            // starts as visible stays visible. Inserting a step means adding a layout and a
            // handler, then repointing the previous step's handler to it.
            tvClick1.setOnClickListener {
                clLayout1.visibility = View.GONE
                clLayout2.visibility = View.VISIBLE
            }
            tvClick2.setOnClickListener {
                clLayout2.visibility = View.GONE
                clLayout3.visibility = View.VISIBLE
            }
            tvClick3.setOnClickListener {
                clLayout3.visibility = View.GONE
                clLayout4.visibility = View.VISIBLE
            }
            tvClick4.setOnClickListener {
                clLayout4.visibility = View.GONE
                clLayout5.visibility = View.VISIBLE
            }
            tvClick5.setOnClickListener {
                clLayout5.visibility = View.GONE
                clLayout6.visibility = View.VISIBLE
            }

            tvClick6.setOnClickListener {
                clLayout6.visibility = View.GONE
                clLayout7.visibility = View.VISIBLE
            }

            tvClick7.setOnClickListener {
                clLayout7.visibility = View.GONE
                clLayout8.visibility = View.VISIBLE
            }
            tvClick8.setOnClickListener {
                clLayout8.visibility = View.GONE
                clLayout9.visibility = View.VISIBLE
            }
            tvClick9.setOnClickListener {
                clLayout9.visibility = View.GONE
                clLayout10.visibility = View.VISIBLE
            }
            tvClick10.setOnClickListener {
                clLayout10.visibility = View.GONE
                clLayout11.visibility = View.VISIBLE
            }
            tvClick11.setOnClickListener {
                clLayout11.visibility = View.GONE
                clLayout12.visibility = View.VISIBLE
            }
            tvClick12.setOnClickListener {
                clLayout12.visibility = View.GONE
                clLayout13.visibility = View.VISIBLE
            }
            tvClick13.setOnClickListener {
                clLayout13.visibility = View.GONE
                clLayout14.visibility = View.VISIBLE
            }
            tvClick14.setOnClickListener {
                clLayout14.visibility = View.GONE
                clLayout15.visibility = View.VISIBLE
            }
            tvClick15.setOnClickListener {
                clLayout15.visibility = View.GONE
                clLayout16.visibility = View.VISIBLE
            }
            tvClick16.setOnClickListener {
                clLayout16.visibility = View.GONE
                clLayout17.visibility = View.VISIBLE
            }
            // On the final step, the completion event is logged before finish(). Hiding clLayout17
            // first has no lasting effect because the activity closes right away.
            tvClick17.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                clLayout17.visibility = View.GONE
                finish()
            }
            // tvClicks1 to tvClicks16 let the user leave from any step. Each one logs the same
            // finish event as completing the tour, so the logged event cannot tell a skip from a
            // full run.
            tvClicks1.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }
            tvClicks2.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }
            tvClicks3.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }
            tvClicks4.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }
            tvClicks5.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks6.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks7.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks8.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks9.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks10.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks11.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks12.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks13.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks14.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            tvClicks15.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }

            // This is the last early-exit handler; on step 17, tvClick17 both ends the tour and
            // logs the event.
            tvClicks16.setOnClickListener {
                AppsFlyerUtil.logEventFinishGuideTour()
                finish()
            }
        }
    }
}
