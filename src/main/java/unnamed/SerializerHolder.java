package unnamed;

public final class SerializerHolder {
	public final cg2 serializer() {
		// Every call returns the same shared instance.
		return SerializerHolderSerializer.INSTANCE;
	}
}
