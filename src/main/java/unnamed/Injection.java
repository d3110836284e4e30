package unnamed;

import kotlin.Lazy;

/** Koin's inject() as ItemDetailFragment's fields call it: gr.F under another name. */
public final class Injection {
    private Injection() {
    }

    public static Lazy inject(Class type) {
        return gr.F(type);
    }
}
