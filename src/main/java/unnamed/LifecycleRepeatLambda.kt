package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the component.
 */
internal fun loadComponent(component: LifecycleComponent): suspend CoroutineScope.() -> Unit = {
	component.load()
}

/**
 * Loads the component each time its lifecycle reaches the created state.
 */
internal fun loadWhileCreated(component: LifecycleComponent): suspend CoroutineScope.() -> Unit = {
	component.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, loadComponent(component))
}
