package unnamed;

/**
 * One step of the block cipher: rewrites the state it holds, given an input and an output block.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
