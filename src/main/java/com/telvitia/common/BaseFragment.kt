/*
 * Shows or hides the host MainActivity's chat bot button when the fragment's view is created,
 * based on hideAIBtn.
 */
package com.telvitia.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telvitia.ui.main.MainActivity
import timber.log.Timber

open class BaseFragment: Fragment() {

    /**
     * Subclasses must set this before onViewCreated runs. The default false keeps the button
     * visible.
     */
    protected open var hideAIBtn: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside MainActivity the safe cast gives null and nothing changes. Exceptions are logged
        // rather than thrown.
        try {
            (context as? MainActivity)?.mainBinding?.btnChatBot?.let {
                it.visibility =  if(hideAIBtn) View.GONE else View.VISIBLE
            }
        }catch (e: Exception) {
            Timber.e(e)
        }
    }
}
