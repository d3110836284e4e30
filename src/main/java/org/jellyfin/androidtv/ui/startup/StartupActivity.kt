package org.jellyfin.androidtv.ui.startup

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import org.jellyfin.sdk.api.client.ApiClient
import org.koin.android.ext.android.inject
import unnamed.R

/**
 * The launcher activity. Its layout holds the container that the startup screens (server list,
 * sign-in) are shown in.
 */
class StartupActivity : FragmentActivity() {
	/** The server client, resolved from the container when first read (the item it opens with). */
	val apiClient: Lazy<ApiClient> = inject()

	/** The work scheduler that the channel worker is rescheduled with at start. */
	val workManager: WorkManager
		get() = WorkManager.getInstance(this)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_startup)
	}
}
