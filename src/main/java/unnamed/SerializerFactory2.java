/*
 * a() asks the AppModule for an instance and passes it through c70.a. It casts the result to
 * ServiceBinding when kind is 0 and to ComponentBinding otherwise, so a mismatched type throws
 * ClassCastException.
 */
package unnamed;

public final class SerializerFactory2 implements hp1 {

    public final AppModule provider;
    public final byte kind;

    public SerializerFactory2(AppModule provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        AppModule provider = this.provider;

        switch (kind) {
            case 0:
                return (ServiceBinding) c70.a(provider.provideInstance());
            default:
                return (ComponentBinding) c70.a(provider.provideInstance());
        }
    }
}
