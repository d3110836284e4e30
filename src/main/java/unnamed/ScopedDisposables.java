/*
 * Disposes every holder recorded in its pending stack, removing each from the shared set first;
 * onStart and onStop do nothing.
 */
package unnamed;

import java.util.Set;

public final class ScopedDisposables implements LifecycleDisposable {
  public final Set disposables;
  public final ArrayStack pending;

  public ScopedDisposables(Set<LifecycleDisposable> set) {
    this.disposables = set;
    this.pending = new ArrayStack(new DisposableHolder[16]);
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onStop() {
  }

  @Override
  public final void dispose() {
    ArrayStack arrayStack = this.pending;
    Object[] elements = arrayStack.elements;
    int size = arrayStack.size;
    // Reads only up to size, not the array length; the stack is not cleared afterward, so a second
    // dispose call repeats the same entries.
    for(int index = 0; index < size; index++) {
      LifecycleDisposable lifecycleDisposable = ((DisposableHolder) elements[index]).disposable;
      // Removal comes before dispose, so the set no longer lists an entry by the time it is
      // disposed.
      this.disposables.remove(lifecycleDisposable);
      lifecycleDisposable.dispose();
    }
  }
}
