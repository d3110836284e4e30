package unnamed;

import com.google.common.base.Supplier;

/** A supplier of one player component (ExoPlayer.Builder's Guava suppliers). */
public interface ComponentSupplier extends Supplier<Object> {
}
