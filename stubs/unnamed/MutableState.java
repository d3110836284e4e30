package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for Compose's snapshot MutableState: a value whose reads during composition subscribe
 * the reading scope and whose writes of a different value recompose those scopes. No snapshot
 * isolation: a write is seen at once.
 */
public class MutableState implements ItemStateHolder, StateValue, ad3, ActionConfig {
    private Object value;
    private final ArrayList<RecomposeScope> readers = new ArrayList<>();

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer.recordRead(this);
        return value;
    }

    public void setValue(Object value) {
        RecomposeScope[] toInvalidate;
        synchronized (this) {
            if (Objects.equals(this.value, value)) {
                return;
            }
            this.value = value;
            toInvalidate = readers.toArray(new RecomposeScope[0]);
        }
        for (RecomposeScope scope : toInvalidate) {
            scope.invalidate();
        }
    }

    final synchronized void subscribe(RecomposeScope scope) {
        readers.add(scope);
    }

    final synchronized void unsubscribe(RecomposeScope scope) {
        readers.remove(scope);
    }
}
