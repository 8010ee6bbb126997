package unnamed;

/**
 * Removes a pending result from its tracker once the result is ready.
 */
final class PendingResultRemover implements ReadyListener {
    private final PendingResultTracker tracker;
    private final BasePendingCall pendingCall;

    PendingResultRemover(PendingResultTracker tracker, BasePendingCall pendingCall) {
        this.tracker = tracker;
        this.pendingCall = pendingCall;
    }

    @Override
    public final void onReady() {
        // Runs once the result is ready, so the tracker keeps only calls still waiting.
        this.tracker.pendingResults.remove(this.pendingCall);
    }
}
