/*
 * Builds a Koin parameters holder from varargs, copying them into a fresh ArrayList so the holder
 * never writes through to the caller's array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Koin's ParametersHolder as the files name it: the values that a definition is made with. */
public final class ParametersHolder extends org.koin.core.parameter.ParametersHolder {
    public ParametersHolder(Object... values) {
        super(new ArrayList<>(Arrays.asList(values)), null);
    }
}
