package unnamed;

/**
 * Told once a {@link BasePendingCall} has its result.
 */
public interface ReadyListener {
    /**
     * Called after the call's result is available.
     */
    void onReady();
}
