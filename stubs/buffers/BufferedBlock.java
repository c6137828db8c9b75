// Stand-in for a padded buffered block cipher (PKCS#7 padding over a chained block cipher).
package buffers;

import modes.ChainedBlockCipher;

public class BufferedBlock {
    public Object cipher;
    public Object block;
    public int offset;
    public boolean forEncryption;

    public BufferedBlock(int kind) {
    }

    /**
     * Unlike Bouncy Castle's reset, this does not reset the chained cipher itself.
     */
    public void reset() {
        byte[] bytes = (byte[]) block;
        java.util.Arrays.fill(bytes, (byte) 0);
        offset = 0;
    }

    /** Pads and encrypts the buffered bytes, or decrypts the buffered block and strips its padding. */
    public int doFinal(byte[] output) {
        byte[] bytes = (byte[]) block;
        ChainedBlockCipher chained = (ChainedBlockCipher) cipher;
        int size = bytes.length;
        if (forEncryption) {
            int written = 0;
            if (offset == size) {
                chained.processBlock(0, 0, bytes, output);
                written = size;
                offset = 0;
            }
            byte pad = (byte) (size - offset);
            while (offset < size) {
                bytes[offset++] = pad;
            }
            chained.processBlock(0, written, bytes, output);
            reset();
            return written + size;
        }
        if (offset != size) {
            reset();
            throw new crypto.OutputTooShortException("last block incomplete in decryption");
        }
        chained.processBlock(0, 0, bytes, output);
        int pad = output[size - 1] & 0xff;
        reset();
        // Only the pad length is checked, while Bouncy Castle also requires every pad byte to
        // equal it.
        if (pad < 1 || pad > size) {
            throw new crypto.OutputTooShortException("pad block corrupted");
        }
        return size - pad;
    }
}
