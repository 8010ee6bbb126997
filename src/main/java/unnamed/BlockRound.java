package unnamed;

/**
 * One round over a shared CipherState.
 */
interface BlockRound {
    /**
     * Both arrays are supplied by the caller; the round writes its result into output.
     */
    void transform(byte[] input, byte[] output);
}
