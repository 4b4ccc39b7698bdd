package unnamed;

/**
 * One round of the cipher over a CipherState that the round holds. The byte arrays are part of
 * the signature only: the rounds neither read nor write them.
 */
interface BlockRound {

    void transform(byte[] input, byte[] output);
}
