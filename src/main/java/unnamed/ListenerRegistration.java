package unnamed;

/**
 * A listener registered on a {@link ClientConnection}, under its {@link RegistrationKey}.
 */
public final class ListenerRegistration {
    /**
     * Keeps the registration call and, through it, the listener's holder.
     */
    public final RegisterListenerMethod registerMethod;

    public ListenerRegistration(RegisterListenerMethod registerMethod) {
        this.registerMethod = registerMethod;
    }
}
