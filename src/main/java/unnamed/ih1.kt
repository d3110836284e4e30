package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' FlowCollector under the files' name. */
interface ih1 : FlowCollector<Any?>
