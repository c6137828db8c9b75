/*
 * Holds fixed int arrays of resource attribute IDs: one is taken from the generated R.styleable
 * table, and the others are written out as literal values.
 */
package ads;

public abstract class AttrIds {

	/**
	 * Referencing the generated array keeps this one in step with the resource build instead of
	 * fixed numbers.
	 */
	public static final int[] attrIdsSingle = com.example.test.R.styleable.AnimationImageView;

	/**
	 * Each literal array is in ascending order, as styleable attribute arrays are expected to be
	 * sorted; keep that order when adding IDs.
	 */
	public static final int[] attrIdsLarge = new int[] {
		2130969627,
		2130969628,
		2130969629,
		2130969632,
		2130969633,
		2130969634,
		2130969635,
		2130969636,
		2130969637,
		2130969638,
		2130969639,
		2130969640,
		2130969641
	};
	
	public static final int[] attrIdsMedium = new int[] {
			2130969139,
			2130969140,
			2130969175,
			2130969176,
			2130969177,
			2130969644,
			2130969645,
			2130969646,
			2130969647,
			2130969655,
			2130969656
	};
	
	public static final int[] attrIdsSmall = new int[] {
			2130969625,
			2130969626,
			2130969630,
			2130969631,
			2130969642,
			2130969643
	};
	
	public static final int[] attrIdsTiny = new int[] {
			2130968639
	};
}
