package unnamed;

/**
 * Told by an AnimatorBase when its run starts.
 */
interface StartCallback {
    /**
     * Invoked by the animator's start listener when a run begins.
     */
    void onStart();
}
