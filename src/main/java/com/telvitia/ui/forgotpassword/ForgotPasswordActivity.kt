/*
 * Collects an email address for a password reset and reports the outcome in a dialog. The button
 * rejects an empty field with a toast, shows the spinner and passes the address to validateEmail.
 * The view model answers through one of two observed values: emailValidate carries a failure
 * message and emailValidateSuccess carries a success message. Each observer hides the spinner and
 * then shows its own alert.
 */
package com.telvitia.ui.forgotpassword

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telvitia.R
import com.telvitia.databinding.ActivityForgotPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityForgotPasswordBinding
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnForgotPassword.setOnClickListener {

            // Only an empty field is rejected here, and any other text is passed on unchanged.
            if(binding.username.text.toString().isEmpty()){
                Toast.makeText(this, "Enter your Email", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            binding.loading.visibility = View.VISIBLE

            forgotPasswordViewModel.validateEmail(binding.username.text.toString())
        }

        // Both observers are registered within onCreate, before any click can trigger a request.
        observeEmailSuccessResult()
        observeEmailResult()
    }

    private fun observeEmailResult(){
        forgotPasswordViewModel.emailValidate.observe(this){
            // The spinner is hidden before the null check, so even a null emission ends the
            // loading state.
            binding.loading.visibility = View.GONE
            it?:return@observe
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Invalid email")
            builder.setMessage(it)
            builder.setNeutralButton(
                getString(R.string.ok)
            ) { dialog, which ->
                dialog.dismiss()
            }
            builder.show()

        }
    }

    private fun observeEmailSuccessResult(){
        forgotPasswordViewModel.emailValidateSuccess.observe(this){
            binding.loading.visibility = View.GONE
            // A null message hides the spinner but shows no dialog.
            it?:return@observe
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Calmora")
            builder.setMessage(it)
            builder.setNeutralButton(
                getString(R.string.ok)
            ) { dialog, which ->
                dialog.dismiss()
            }
            builder.show()

        }
    }
}
