package com.example.iconpacksblack.view.activity

import android.widget.TextView

import app.bookmark.ActionClickListener
import base.BaseActivity
import binding.ItemBinding

import com.iconchanger.black.iconpack.R

/**
 * The settings screen: its one row opens the privacy policy.
 */
class SettingsActivity : BaseActivity() {

    override fun createBinding(): ItemBinding {
        val privacyRow = TextView(this)
        privacyRow.setText(R.string.privacy_policy)
        privacyRow.setPadding(48, 48, 48, 48)
        return ItemBinding { privacyRow }
    }

    override fun initView() {
        binding.root.setOnClickListener(ActionClickListener(1, this))
    }
}
