/*
 * Shows the favorites screen: a looping background video above a tab strip whose two pages hold
 * frequency favorites and intention favorites. onCreateView inflates the binding, which every
 * other method reads, so it must run first. onViewCreated then starts the video, builds both child
 * fragments, registers them with the private pager adapter and links the tabs. onResume restarts
 * the video each time the screen comes back.
 */
package com.telvitia.ui.favorites

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.telvitia.R
import com.telvitia.databinding.FragmentFavoritesBinding
import com.telvitia.ui.favorites.containers.FrequenciesContainerFragment
import com.telvitia.ui.favorites.containers.IntentionsContainerFragment

class FavoritesFragment : Fragment() {

    private lateinit var frequenciesContainerFragment: FrequenciesContainerFragment
    private lateinit var intentionsContainerFragment: IntentionsContainerFragment

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var binding:FragmentFavoritesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playVideoLoop()

        viewPager = binding.viewPager
        tabLayout = binding.tabLayout

        frequenciesContainerFragment = FrequenciesContainerFragment()
        intentionsContainerFragment = IntentionsContainerFragment()

        // The TabLayout follows adapter changes on the pager, so the adapter assigned below still
        // yields one tab per page, titled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager)

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        val vpAdapter = ViewPagerAdapter(childFragmentManager, 0)

        // The order of addFragment calls sets the page order: position 0 is Frequencies, position
        // 1 is Mindful Intentions.
        vpAdapter.addFragment(frequenciesContainerFragment, "Frequencies")
        vpAdapter.addFragment(intentionsContainerFragment, "Mindful Intentions")

        viewPager.adapter = vpAdapter

        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        playVideoLoop()
    }


    private class ViewPagerAdapter(
        fragmentManager: FragmentManager,
        behavior: Int
    ) : FragmentPagerAdapter(fragmentManager, behavior) {


        /**
         * These are parallel lists: addFragment appends to both, so index n in one matches index n
         * in the other, and getCount can use either size.
         */
        private val fragments: MutableList<Fragment> = ArrayList()
        private val fragmentTitle: MutableList<String> = ArrayList()


        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            fragmentTitle.add(title)
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return fragmentTitle[position]
        }
    }

    /**
     * Turns on looping once the player is prepared, points the VideoView at this app's raw video
     * resource and starts it; each call reloads the URI, so playback begins again from the start.
     */
    private fun playVideoLoop() {
        binding.videoViewFavorite.setOnPreparedListener { mp ->
            mp.isLooping = true
        }

        val uri: Uri =
            Uri.parse("android.resource://" + activity?.packageName + "/" + R.raw.video)
        binding.videoViewFavorite.setVideoURI(uri)
        binding.videoViewFavorite.requestFocus()
        binding.videoViewFavorite.start()

        // Establecer el OnErrorListener
        binding.videoViewFavorite.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                // On any playback error the view is set to GONE so it no longer takes space;
                // returning false reports the error as not handled by this listener.
                binding.videoViewFavorite.visibility = View.GONE
                return false
            }
        })
    }
}
