/*
 * Stand-in for PhoneNumberKit (me.ibrahimsn.lib, not served by any registry), with only the members
 * its one caller compiles against: that caller, CreateAccountFragment, is a duplicate of the sign-up
 * screen that nothing starts, so none of these runs. It formats, picks and knows no countries.
 */
package me.ibrahimsn.lib

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout

class PhoneNumberKit private constructor() {

    class Builder(context: Context) {
        fun setIconEnabled(enabled: Boolean) = this
        fun build() = PhoneNumberKit()
    }

    fun attachToInput(input: TextInputLayout, countryIso2: String) {}

    fun setupCountryPicker(activity: AppCompatActivity, itemLayout: Int = 0, isDialogEnable: Boolean = false) {}

    fun getExampleNumber(iso2: String): String? = null

    fun parsePhoneNumber(number: String, iso2: String): String? = null

    fun formatPhoneNumber(number: String, iso2: String): String? = null
}
