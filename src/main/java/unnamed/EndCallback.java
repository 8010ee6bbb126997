package unnamed;

/**
 * Told by an AnimatorBase when its run ends.
 */
interface EndCallback {
    /**
     * Invoked by the animator's end listener when a run ends.
     */
    void onEnd();
}
