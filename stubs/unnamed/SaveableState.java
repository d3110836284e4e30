package unnamed;

/**
 * Stand-in for Compose's rememberSaveable: the value that init makes, remembered while the inputs
 * stay the same. The stand-in host has no saved-state registry, so the saver is kept unused.
 */
public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSaveable(Object[] inputs, SaverPair saver, Supplier init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == DefaultHolder.DEFAULT) {
            value = init.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
