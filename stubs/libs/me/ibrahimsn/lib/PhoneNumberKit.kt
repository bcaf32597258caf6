/*
 * Stand-in for PhoneNumberKit (me.ibrahimsn.lib, not served by any registry): formats a phone
 * number input with its country's dialling code, offers a country picker, and parses or formats
 * numbers for the few countries of its table.
 */
package me.ibrahimsn.lib

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout

class PhoneNumberKit private constructor(private val iconEnabled: Boolean) {

    /** A country of the table: ISO code, name, dialling code and a sample national number. */
    private class Country(val iso2: String, val name: String, val code: Int, val example: String)

    private val countries = listOf(
        Country("us", "United States", 1, "2015550123"),
        Country("gb", "United Kingdom", 44, "7400123456"),
        Country("tr", "Turkey", 90, "5012345678"),
        Country("de", "Germany", 49, "15123456789"),
    )
    private var input: TextInputLayout? = null
    private var country = countries.first()

    class Builder(context: Context) {
        private var iconEnabled = false
        fun setIconEnabled(enabled: Boolean) = apply { iconEnabled = enabled }
        fun build() = PhoneNumberKit(iconEnabled)
    }

    private fun find(iso2: String) = countries.firstOrNull { it.iso2.equals(iso2, ignoreCase = true) }

    /** Shows the country's code before the input and formats the digits typed into it. */
    fun attachToInput(input: TextInputLayout, countryIso2: String) {
        this.input = input
        select(find(countryIso2) ?: country)
        input.editText?.addTextChangedListener(object : TextWatcher {
            private var editing = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (editing) return
                editing = true
                val formatted = group(s.filter { it.isDigit() }.toString())
                if (formatted != s.toString()) s.replace(0, s.length, formatted)
                editing = false
            }
        })
    }

    /** Lets the user pick the country, from a dialog opened by the input's start icon when enabled. */
    fun setupCountryPicker(activity: AppCompatActivity, itemLayout: Int = 0, isDialogEnable: Boolean = false) {
        val input = input ?: return
        if (!isDialogEnable) return
        input.setStartIconOnClickListener {
            AlertDialog.Builder(activity)
                .setItems(countries.map { "${it.name} (+${it.code})" }.toTypedArray()) { _, which -> select(countries[which]) }
                .show()
        }
    }

    private fun select(country: Country) {
        this.country = country
        input?.prefixText = "+${country.code}"
        if (iconEnabled) input?.startIconContentDescription = country.name
    }

    fun getExampleNumber(iso2: String): String? = find(iso2)?.let { formatPhoneNumber(it.example, iso2) }

    /** The number in international form (+<code><national number>), or null for an unknown country. */
    fun parsePhoneNumber(number: String, iso2: String): String? {
        val country = find(iso2) ?: return null
        val digits = number.filter { it.isDigit() }.removePrefix("0")
        return "+${country.code}${digits.removePrefix(country.code.toString()).takeIf { number.startsWith("+") } ?: digits}"
    }

    fun formatPhoneNumber(number: String, iso2: String): String? {
        val country = find(iso2) ?: return null
        val national = parsePhoneNumber(number, iso2)!!.removePrefix("+${country.code}")
        return "+${country.code} ${group(national)}"
    }

    /** Groups digits in threes, the last group taking the remainder. */
    private fun group(digits: String): String = digits.chunked(3).let { parts ->
        if (parts.size > 1 && parts.last().length < 3) parts.dropLast(2) + (parts[parts.size - 2] + parts.last()) else parts
    }.joinToString(" ")
}
