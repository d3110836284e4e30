/*
 * Singleton function reference described by arity, owner class, name and JVM signature for
 * createCoilConnectivityChecker. Its invoke ignores its argument and builds a new
 * NetworkConnectivityChecker on every call rather than reusing one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CoilConnectivityCheckerFunction extends FunctionAdapter implements Function1 {
    public static final CoilConnectivityCheckerFunction INSTANCE = new CoilConnectivityCheckerFunction(1, FloatFormat.class, "createCoilConnectivityChecker", "createCoilConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    public CoilConnectivityCheckerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        return new NetworkConnectivityChecker((byte) 0);
    }
}
