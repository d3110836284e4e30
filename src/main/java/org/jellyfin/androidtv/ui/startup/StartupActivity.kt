package org.jellyfin.androidtv.ui.startup

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.R

/**
 * The launcher activity. Its layout holds the container that the startup screens (server list,
 * sign-in) are shown in.
 */
class StartupActivity : FragmentActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_startup)
	}
}
