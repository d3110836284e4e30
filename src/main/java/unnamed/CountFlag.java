package unnamed;

public final class CountFlag {

	public final int count;

	public final boolean flag;

	// The first argument is not stored.
	public CountFlag(int mask, int count, boolean flag) {
		this.count = count;
		this.flag = flag;
	}
}
