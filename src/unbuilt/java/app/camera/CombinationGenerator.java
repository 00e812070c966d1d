/*
 * Holds a growable list of DateStepClickListener items and offers a static backtracking generator
 * of ordered selections: generate tries each unused value at position, recurses, then overwrites
 * that slot on the next try, so indices is scratch space.
 */
package app.camera;

import java.util.ArrayList;

public final class CombinationGenerator {
	public final ArrayList<DateStepClickListener> combinations;

	// Adds every ordering of distinct values below count that fills indices from position on.
	public static void generate(ArrayList<int[]> results, int count, int[] indices, int position) {
		if (position >= indices.length) {
			// A clone is required because indices keeps changing; e.g. count 3 and length 2 yields
			// six arrays, [0,1] through [2,1].
			results.add(indices.clone());
			return;
		}
		for (int value = 0; value < count; value++) {
			boolean used = false;
			for (int index = 0; index < position; index++) {
				if (indices[index] == value) {
					used = true;
					break;
				}
			}
			if (!used) {
				indices[position] = value;
				CombinationGenerator.generate(results, count, indices, position + 1);
			}
		}
	}

	public CombinationGenerator() {
		this.combinations = new ArrayList<>();
	}

	public final void addItem(DateStepClickListener item) {
		this.combinations.add(item);
	}
}
