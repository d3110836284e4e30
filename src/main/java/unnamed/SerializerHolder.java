/*
 * Returns the shared SerializerHolderSerializer instance from serializer().
 */
package unnamed;

public final class SerializerHolder {
	public final KSerializer serializer() {
		return SerializerHolderSerializer.INSTANCE;
	}
}
