// Stand-in for a CBC-mode block cipher over its engine; hands on to javax.crypto.
package modes;

import engines.BlockEngine;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import params.IvParams;

public class ChainedBlockCipher {
    public final BlockEngine engine;
    private Cipher cipher;

    public ChainedBlockCipher(BlockEngine engine) {
        this.engine = engine;
    }

    public void init(boolean forEncryption, IvParams parameters) {
        try {
            cipher = Cipher.getInstance(engine.algorithm + "/CBC/NoPadding");
            cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(parameters.key.key, engine.algorithm), new IvParameterSpec(parameters.iv));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Processes one 16-byte block from input at inputOffset into output at outputOffset. */
    public int processBlock(int inputOffset, int outputOffset, byte[] input, byte[] output) {
        try {
            return cipher.update(input, inputOffset, 16, output, outputOffset);
        } catch (javax.crypto.ShortBufferException e) {
            throw new crypto.OutputTooShortException("output buffer too short");
        }
    }
}
