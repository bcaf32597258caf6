/*
 * Shares one affirmation description string as read-only LiveData among observers of the same
 * ViewModel instance.
 */
package com.telvitia.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel: ViewModel() {

    private val mDescriptionAffirmation = MutableLiveData<String>()
    val descriptionAffirmation: LiveData<String> = mDescriptionAffirmation

    fun setDescriptionAffirmation(data: String){
        // postValue allows calls from background threads.
        mDescriptionAffirmation.postValue(data)
    }
}
