package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public int resultState;
  public final ResumeHandler owner;

  public ResumeContinuation(ResumeHandler handler, ContinuationImpl uCont) {
    super(uCont);
    this.owner = handler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sets the sign bit of resultState, keeping its other bits, before re-entering the owner.
    resultState |= Integer.MIN_VALUE;
    return owner.resume(0, false, this);
  }
}
