package com.example.iconpacksblack.view.activity

import android.widget.TextView

import base.BaseActivity
import binding.ItemBinding

import com.iconchanger.black.iconpack.R

/**
 * Shows the privacy policy text.
 */
class PrivacyPolicyActivity : BaseActivity() {

    override fun createBinding(): ItemBinding {
        val text = TextView(this)
        text.setText(R.string.privacy_policy_text)
        text.setPadding(48, 48, 48, 48)
        return ItemBinding { text }
    }

    override fun initView() {
    }
}
