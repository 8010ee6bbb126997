package unnamed;

/**
 * The registration call of a listener, with the holder it registered.
 */
public final class RegisterListenerMethod {
    /**
     * Kept so the holder's listener can be cleared when unregistering.
     */
    public final ListenerHolder<?> holder;

    public RegisterListenerMethod(ListenerHolder<?> holder) {
        this.holder = holder;
    }
}
