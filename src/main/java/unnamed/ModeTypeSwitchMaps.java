package unnamed;

// Lookup table mapping ModeType ordinals to switch case labels.
public abstract class ModeTypeSwitchMaps {
   public static final int[] $SwitchMap$unnamed$ModeType;

   static {
      int[] map = new int[ModeType.values().length];
      try {
         // Only ordinal 4 gets label 1; every other ordinal stays 0, the default branch.
         map[4] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ModeType = map;
   }
}
