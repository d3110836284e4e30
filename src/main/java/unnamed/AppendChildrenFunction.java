/*
 * Looks up the name token in the node's first child in the context's namespace map. When an entry
 * is found, it pushes the current scope onto the context's scope stack and makes the entry's scope
 * current. A missing map or an unknown name leaves the context unchanged and reports nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class AppendChildrenFunction extends ScriptFunction {
    public static final AppendChildrenFunction DEFAULT = new AppendChildrenFunction(0, 1, 1);

    public AppendChildrenFunction(int minArgs, int maxArgs, int argTypes) {
        super(minArgs, maxArgs, argTypes);
    }

    @Override
    public final void apply(SyntaxNode node, EvalFlags flags, ErrorHandler errorHandler, EvalContext ctx, SymbolTable symbolTable) {
        NameToken arg0 = (NameToken) node.child(0);
        NamespaceMap namespaces = (NamespaceMap) ctx.namespaces;
        ResolvedEntry resolvedObject = null;
        if (namespaces != null) {
            resolvedObject = (ResolvedEntry) namespaces.get(arg0);
        }

        // There is no error path here, so the caller cannot tell that a lookup failed.
        if (resolvedObject == null) {
            return;
        }

        ArrayList contextStack = (ArrayList) ctx.scopeStack;
        // The scope stack is created on first use and kept on the context for later calls.
        if (contextStack == null) {
            contextStack = new ArrayList();
            ctx.scopeStack = contextStack;
        }

        // Save the current scope and enter the resolved one
        contextStack.add((Scope) ctx.scope);
        ctx.scope = resolvedObject.scope;
    }
}
