package app.ads;

import x3.q_2;

/**
 * Ad callback without any overrides
 */
public final class EmptyAdCallback extends q_2 {
}
