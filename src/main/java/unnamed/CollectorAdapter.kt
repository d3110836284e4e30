package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector of kotlinx.coroutines standing where the files take their own collector type (ih1). */
class CollectorAdapter(val collector: FlowCollector<Any?>) : ih1, FlowCollector<Any?> by collector
