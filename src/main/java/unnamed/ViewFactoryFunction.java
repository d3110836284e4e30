/*
 * Function reference to PayloadHolder's one-argument View constructor, shared through
 * CONSTRUCTOR_REF. accept casts its argument to View and returns a new PayloadHolder on each call.
 */
package unnamed;

import android.view.View;

public final class ViewFactoryFunction extends FunctionReferenceBase implements Consumer {
    public static final ViewFactoryFunction CONSTRUCTOR_REF = new ViewFactoryFunction(1, PayloadHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object accept(Object p0) {
        View view = (View) p0;
        return new PayloadHolder(view);
    }

    public ViewFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
