/*
 * Stores an event source and three values at construction and, when accepted, forwards all four
 * unchanged to the Sink it is given. accept casts its argument to Sink.
 */
package unnamed;

public final class ActionWriter implements Consumer2 {
    public final EventContext source;
    public final int first;
    public final int second;
    public final boolean flag;

    public ActionWriter(EventContext source, int first, int second, boolean flag) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        ((Sink) obj).onEvent(this.source, this.first, this.second, this.flag);
    }
}
