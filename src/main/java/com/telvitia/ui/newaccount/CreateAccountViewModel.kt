/*
 * Validates the sign-up form and, when it passes, sends a create-account request and stores the
 * token that comes back. The layout binds the checkbox and phone-validity ObservableFields, while
 * createAccount receives the typed text. It runs validateInfo first, then requires the privacy and
 * terms boxes, then enqueues the repository call. Results come back only through LiveData:
 * accountFormState carries a titled error, checkboxError a checkbox message, and successCreate
 * turns true once the token is saved. Each stage stops at the first problem it finds, so the UI
 * shows one message at a time.
 */
package com.telvitia.ui.newaccount

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvitia.domain.repository.CreateAccountRepository
import com.telvitia.domain.repository.TokenRepository
import com.telvitia.utils.AppsFlyerUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CreateAccountViewModel(
    private val createAccountRepository: CreateAccountRepository,
    private val tokenRepository: TokenRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds the latest form or server error; both validateInfo and the failed-response branch
     * write it, and only the newest value is kept.
     */
    private val _accountForm = MutableLiveData<ErrorData>()
    val accountFormState: LiveData<ErrorData> = _accountForm

    /**
     * Only ever set to true, and only after the token has been saved.
     */
    private val _successCreate = MutableLiveData<Boolean>()
    val successCreate: LiveData<Boolean> = _successCreate

    /**
     * An untouched field reads as null, and every check compares it with true, so an untouched
     * checkbox counts as unchecked.
     */
    var isPrivacyPolicyChecked = ObservableField<Boolean>()
    var isNewsLetterChecked = ObservableField<Boolean>()
    var isTracker = ObservableField<Boolean>()
    var isTermsChecked = ObservableField<Boolean>()

    /**
     * Receives the message for whichever required checkbox is missing, separately from
     * accountFormState.
     */
    var checkboxError = MutableLiveData<String>()

    /**
     * Set from outside this class; here it is only read as one gate in validateInfo.
     */
    var isPhoneNumberValid = ObservableField<Boolean>()
    var confirmPassword = ObservableField<String>()

    private val context: Context = getApplication<Application>().applicationContext

    fun createAccount(
        email: String,
        emailConfirmation: String,
        firstname: String,
        lastname: String,
        password: String,
        confirmPassword: String,
        phoneNumber: String,
        timezone: String,
        lat: Double,
        lng: Double,
        countryCode: String
    ) {

       // The confirmPassword passed here is the method parameter, which shadows the field of the
       // same name, so the bound field plays no part in this check.
       val isVerifyFormData = validateInfo(
           email = email,
           emailConfirmation = emailConfirmation,
           firstname = firstname,
           lastname = lastname,
           password = password,
           phoneNumber = phoneNumber,
           timezone = timezone,
           isPhoneNumberValid = isPhoneNumberValid.get() == true,
           confirmPassword = confirmPassword,
           newsletter = isNewsLetterChecked.get() == true
       )
        // The checkboxes are checked only after the form passes, and privacy comes before terms,
        // so with both unchecked the message names the privacy policy.
        if (isVerifyFormData) {
            if (isPrivacyPolicyChecked.get() == true) {
                if (isTermsChecked.get() == true) {
                    // newsletter repeats the flag that validateInfo has already required to be
                    // true; trackingOptIn is the only place isTracker is read.
                    createAccountRepository.create(
                        email = email,
                        firstname = firstname,
                        lastname = lastname,
                        password = password,
                        phoneNumber = phoneNumber,
                        timezone = timezone,
                        latitude = lat,
                        longitude = lng,
                        countryCode = countryCode,
                        newsletter = isNewsLetterChecked.get() == true,
                        trackingOptIn = isTracker.get() == true
                    ).enqueue(
                        object : Callback<Any> {
                            // Retrofit on Android delivers this callback on the main thread, which
                            // setting LiveData.value requires.
                            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                                if (response.isSuccessful) {
                                    val token = response.body().toString()
                                    Timber.d("onResponseToken received")
                                    // The token is stored before successCreate is set, so an
                                    // observer that reacts to success can already read it from the
                                    // repository.
                                    tokenRepository.save(token)
                                    _successCreate.value = true
                                    logCompleteRegistrationEvent(email)
                                } else {
                                    // The error body is read as text and shown as is under a fixed
                                    // title; an empty or missing body leaves every LiveData
                                    // unchanged.
                                    val errorString =  response.errorBody()?.charStream()?.readText()
                                    if (!errorString.isNullOrEmpty()){
                                        _accountForm.value = ErrorData("Sign Up", errorString)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<Any>, t: Throwable) {
                                print(t.toString())
                                _accountForm.value = ErrorData("Sign Up", t.message ?: t.toString())
                            }

                        }
                    )
                } else {
                    checkboxError.value = "Select Terms Of Service"
                }
            } else {
                checkboxError.value = "Select Privacy Policy"
            }
        }
    }

    /**
     * Runs only from the successful-response branch, so a registration event is logged once per
     * account that was actually created.
     */
    private fun logCompleteRegistrationEvent(email: String) {
        AppsFlyerUtil.logEventCompleteRegistration(email)
    }

    private fun validateTimeZone(timezone: String): String {
        return when (timezone) {
            "Alaska Daylight Time" -> "America/Anchorage"
            "Eastern Daylight Time" -> "America/New_York"
            "Central Daylight Time" -> "America/Chicago"
            "Pacific Daylight Time" -> "America/Los_Angeles"
            "British Summer Time" -> "Europe/Londo"
            "Mountain Standard Time" -> "America/Phoenix"
            "Hawaii-Aleutian Standard Time" -> "Pacific/Honolulu"
            "Mountain Daylight Time" -> "America/Denver"
            else -> {
                ""
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure posts its message and returns false.
     * Example: with matching emails, a valid phone and password "abc1234", the 7-character
     * password fails before the confirmation is compared.
     */
    private fun validateInfo(
        email: String,
        emailConfirmation: String,
        firstname: String,
        lastname: String,
        password: String,
        phoneNumber: String,
        timezone: String,
        isPhoneNumberValid: Boolean,
        confirmPassword: String,
        newsletter: Boolean
    ): Boolean {
        if (!validationRequiredInfo(email, firstname, lastname, password, phoneNumber)
        ) {
            _accountForm.value = ErrorData("Missing Information", "All fields are required")
            return false
        } else if (!validationEmails(
                email,
                emailConfirmation
            )
        ) {
            _accountForm.value = ErrorData("Email Information", "Emails must match")
            return false
        } else if (!isPhoneNumberValid) {
            _accountForm.value = ErrorData("Phone Number Information", "Enter Valid Phone Number")
            return false
        } else if (!validationPassword(password)) {
            _accountForm.value =
                ErrorData("Password Information", "Password must be at least 8 characters")
            return false
        } else if (!(confirmPassword == password)) {
            _accountForm.value = ErrorData("Password Information", "Passwords must match")
            return false
        } else if (!newsletter) {
            _accountForm.value = ErrorData("Missing Information", "opt-in fields are required")
            return false
        }

        return true
    }

    private fun validationRequiredInfo(
        email: String,
        firstname: String,
        lastname: String,
        password: String,
        phoneNumber: String,
    ): Boolean {
        // isNotEmpty accepts whitespace, so a single space counts as a filled field; the email
        // confirmation is not checked here but in validationEmails.
        return email.isNotEmpty() &&
                firstname.isNotEmpty() &&
                lastname.isNotEmpty() &&
                password.isNotEmpty() &&
                phoneNumber.isNotEmpty()
    }

    private fun validationEmails(
        email: String,
        emailConfirmation: String
    ): Boolean {
        return email == emailConfirmation
    }

    private fun validationPassword(password: String): Boolean {
        // Counts characters only, with no rule on their kind; "aaaaaaaa" passes.
        return password.length >= 8
    }


}
