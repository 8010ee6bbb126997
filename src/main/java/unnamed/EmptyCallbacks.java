package unnamed;

/**
 * An implementation of {@link Callbacks} which does nothing.
 */
public final class EmptyCallbacks implements Callbacks {
}
