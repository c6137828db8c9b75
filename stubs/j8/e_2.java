// Shim for kotlin.random.Random (j8.e_2): x is its Default companion, y the platform random behind it.
package j8;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class e_2 {
    public static final kotlin.random.Random.Default x = kotlin.random.Random.Default;
    public static final PlatformRandom y = new PlatformRandom();

    private e_2() {
    }

    public static final class PlatformRandom {
        public Random a() {
            return ThreadLocalRandom.current();
        }
    }
}
