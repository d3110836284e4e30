/*
 * One-method contract whose close declares no checked exceptions.
 */
package unnamed;

public interface Disposable {

   void close();
}
