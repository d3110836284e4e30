/*
 * Holds fixed values from the constructor in a, b, c and d, with animation wrapped by
 * StateRefs.refOf in f. It seeds mutable snapshot states e with initialValue and i with TRUE. g
 * starts at playTime and h starts at Long.MIN_VALUE.
 */
package unnamed;

public final class ff {
	public final yw5 a;
	public final Object b;
	public final long c;
	public final hp1 d;
	public final pq3 e;
	public nf f;
	public long g;
	public long h;
	public final pq3 i;

	public ff(Object initialValue, yw5 converter, nf animation, long playTime, Object targetValue, long startTime, hp1 spec) {
		this.a = converter;
		this.b = targetValue;
		this.c = startTime;
		this.d = spec;
		this.e = SnapshotStates.mutableStateOf(initialValue);
		this.f = StateRefs.refOf(animation);
		this.g = playTime;
		this.h = Long.MIN_VALUE;
		this.i = SnapshotStates.mutableStateOf(Boolean.TRUE);
	}
}
