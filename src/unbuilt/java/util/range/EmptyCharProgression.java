/*
 * Abstract character-iterable progression type that declares no members of its own.
 */
package util.range;

import util.progression.Progression;

public abstract class EmptyCharProgression implements Iterable<Character>, Progression {
}
