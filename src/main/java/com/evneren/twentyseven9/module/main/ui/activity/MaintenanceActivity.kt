/*
 * Shows a maintenance screen: it inflates its layout and hands it to the base class, with no back
 * button and an empty toolbar title.
 */
package com.evneren.twentyseven9.module.main.ui.activity

import android.os.Bundle
import app.ui.BaseActivity
import app.binding.ActivityMaintenanceBinding

class MaintenanceActivity : BaseActivity() {

    override fun shouldShowBackButton(): Boolean = false

    override fun getToolbarTitle(): String =
        ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        bindLayout(binding)
    }
}
