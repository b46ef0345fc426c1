package app.sweep;

/**
 * Subclasses define the test; callers receive one boolean per pair.
 */
abstract class PairTest {
	/**
	 * Tests a pair of objects.
	 * @return the result of the test for the given pair. 
	 */
	public abstract boolean test(Object first, Object second);
}
