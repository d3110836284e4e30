/*
 * Passes the context and options unchanged to ContextSource and adds nothing.
 */
package unnamed;

import android.content.Context;

public final class ContextualSource extends ContextSource {
    public ContextualSource(Context context, SourceOptions options) {
        super(context, options);
    }
}
