package unnamed;

/**
 * Holds a registered listener; the listener is cleared when it is unregistered.
 */
public final class ListenerHolder<L> {
    /**
     * Not final: holders may be read after unregistering, when this is null.
     */
    public L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }
}
