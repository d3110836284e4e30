/*
 * Each call sends one message through the subscription manager, built either with the shared
 * listener period or without arguments.
 */
package unnamed

class SocketMessageListener(
	private val handler: WebSocketSubscriptionManager,
	private val source: SocketSource2
) {

	public suspend fun listenFromSource() {
		handler.sendMessage(source.periodicMessageFactory.create(WebSocketSubscriptionManager.listenerPeriod))
	}

	public suspend fun listenOnPeriod() {
		handler.sendMessage(source.messageFactory.create())
	}
}
