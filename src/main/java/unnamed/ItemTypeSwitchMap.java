/*
 * Switch table indexed by ItemType ordinal: ordinal 1 maps to case 1, and every other entry stays
 * 0.
 */
package unnamed;

public abstract class ItemTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ItemType;

   static {
      int[] map = new int[ItemType.values().length];
      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ItemType = map;
   }
}
