package listeners;

/**
 * The reward listener AdController hands to a shown rewarded ad.
 */
public final class EarnedRewardListener {
    public final int kind;

    public EarnedRewardListener(int kind) {
        this.kind = kind;
    }
}
