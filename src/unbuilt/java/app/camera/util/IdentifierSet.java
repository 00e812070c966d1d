/*
 * Records the info ids of a set of registries as a list, in the set's iteration order. Two
 * instances are equal exactly when they hold the same ids in the same order.
 */
package app.camera.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import app.usecase.UseCaseRegistry;

public final class IdentifierSet {
	public final ArrayList entries;

	public IdentifierSet(LinkedHashSet useCases) {
		entries = new ArrayList();
		Iterator it = useCases.iterator();
		while (it.hasNext()) {
			// Every element must be a UseCaseRegistry; any other element throws ClassCastException
			// here.
			UseCaseRegistry registry = (UseCaseRegistry) it.next();
			entries.add(registry.info.id);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof IdentifierSet) {
			return entries.equals(((IdentifierSet) other).entries);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Equal lists give equal hashes, so scaling by 53 keeps hashCode consistent with equals.
		return 53 * entries.hashCode();
	}
}
