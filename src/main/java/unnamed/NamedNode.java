/*
 * Registers the node in a NodeRegistry under a dotted path built from its nearest ancestors of the
 * same class. Attach records that path and registers; detach removes the entry and forgets the
 * path. Removing the entry the registry holds as current also clears current. For a registered
 * node, onReset clears the registry's pending flag when this entry is current and no override is
 * set. An attach event stores the path as lastPath and clears pending when nothing is current or
 * the entry at that path is current.
 */
package unnamed;

public final class NamedNode extends ModifierNode implements NodeLike, RegistryAware, Tracked, Registrable {
    public boolean registered;
    public String registeredPath;
    public RegistryEntry node;
    public String name;
    public final TypeKey key;

    public NamedNode(String str, RegistryEntry entry, boolean z) {
        entry.getClass();
        this.name = str;
        this.node = entry;
        this.registered = z;
        // Only ancestors found under this class's key count as parents when building the path.
        this.key = TypeKeys.keyFor(NamedNode.class);
    }

    public final String getFullPath() {
        NodeLike parentNode = NodeLookup.parent(this, this.key);
        String fullPath = null;
        NamedNode parent = null;
        if (parentNode instanceof NamedNode) {
            parent = (NamedNode) parentNode;
        }
        if (parent != null) {
            // The path is built by recursion up the chain: a parent path a.b and the name c give
            // a.b.c, and a node with no such parent uses its own name.
            fullPath = parent.getFullPath() + "." + this.name;
        }
        if (fullPath != null) {
            return fullPath;
        }
        return this.name;
    }

    public final NodeRegistry getRegistry() {
        return (NodeRegistry) NodeUtils.findRegistry(this, ConfigHolder2.DEFAULT_ADAPTER);
    }

    public final void refreshRegistration() {
        String fullPath = getFullPath();
        // When the path is unchanged it just registers again, so a new entry or flag reaches the
        // registry without removing anything first.
        if (fullPath.equals(this.registeredPath)) {
            getRegistry().register(fullPath, this.node, this.registered);
            return;
        }
        String str = this.registeredPath;
        if (str != null) {
            NodeRegistry registry = getRegistry();
            registry.getClass();
            // If the removed entry was current, current is cleared; when no entry existed and
            // current was already null, this assignment changes nothing.
            if (registry.current == ((RegistryEntry) registry.entries.remove(str))) {
                registry.current = null;
            }
        }
        this.registeredPath = fullPath;
        getRegistry().register(fullPath, this.node, this.registered);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final void onReset(ResetScope scope) {
        scope.getClass();
        if (this.registered) {
            NodeRegistry registry = getRegistry();
            RegistryEntry entry = this.node;
            registry.getClass();
            entry.getClass();
            if (registry.pending && registry.override == null && registry.current == entry && RegistryEntry.isEntry(entry)) {
                registry.pending = false;
            }
        }
    }

    @Override
    public final void onTick(long j) {
    }

    @Override
    public final void onAttach() {
        refreshRegistration();
    }

    @Override
    public final void onDetach() {
        String str = this.registeredPath;
        if (str != null) {
            NodeRegistry registry = getRegistry();
            registry.getClass();
            if (registry.current == ((RegistryEntry) registry.entries.remove(str))) {
                registry.current = null;
            }
        }
        // With the path cleared, the next attach skips removal and registers under a freshly
        // computed path.
        this.registeredPath = null;
    }

    @Override
    public final void onEvent(NodeEvent event) {
        if (event.isAttach()) {
            NodeRegistry registry = getRegistry();
            String fullPath = getFullPath();
            registry.getClass();
            registry.lastPath = fullPath;
            if (registry.current == null || registry.entries.get(fullPath) == registry.current) {
                registry.pending = false;
            }
        }
    }
}
