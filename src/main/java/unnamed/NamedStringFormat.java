/*
 * Builds a StringFormat from only a name, fixing the other arguments.
 */
package unnamed;

public final class NamedStringFormat extends StringFormat {
   public NamedStringFormat(String name) {
      super(name, null, false, 1);
   }
}
