/*
 * The entry screen for users whose stored token is empty: it inflates its binding, logs the screen
 * to analytics, and routes the sign-in and create-account buttons to login or registration.
 */
package com.telvitia.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telvitia.common.BaseActivity
import com.telvitia.databinding.ActivityWelcomeBinding
import com.telvitia.ui.login.LoginActivity
import com.telvitia.ui.newaccount.RegisterActivity
import com.telvitia.utils.firebaseAnalytics

class WelcomeActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics(this,"WelcomeScreen")

        // The binding receives this activity as its click handler. onClick compares the tapped
        // view with each button and ignores any other view. WelcomeActivity stays on the back
        // stack beneath the screen it opens.
        binding.setOnClick(this)
    }

    override fun onClick(v: View?) {
        if(v == binding.btnSignIn) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else if(v == binding.btnCreateAccount) {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

}
