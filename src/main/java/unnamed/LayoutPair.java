/*
 * Holds an observer adapter and a view observer in two final fields, with no behaviour of its own.
 */
package unnamed;

public final class LayoutPair {
   public final ObserverAdapter first;
   public final ViewObserver second;

   public LayoutPair(ObserverAdapter first, ViewObserver second) {
      super();
      this.first = first;
      this.second = second;
   }
}
