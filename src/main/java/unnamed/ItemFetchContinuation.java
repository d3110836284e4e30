/*
 * Continuation that resumes PlaybackInfoFetcher.fetchMediaSource: invokeSuspend stores the
 * incoming result, sets the sign bit of state and calls fetchMediaSource again with null arguments
 * and this object.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ItemFetchContinuation extends ContinuationBase {
  public Object result;
  public int state;
  public final PlaybackInfoFetcher delegate;
  public String title;
  public BaseItemDto item;

  public ItemFetchContinuation(PlaybackInfoFetcher delegate, ContinuationBase completion) {
    super(completion);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    state |= Integer.MIN_VALUE;
    return delegate.fetchMediaSource(null, null, this);
  }
}
