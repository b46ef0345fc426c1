/*
 * Checks that RunningMaxMap, wrapped around a HashMap-backed DoubleMap with an offset, reads each
 * key as the offset plus its distance below the largest finite value stored so far.
 */
package app.sweep;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.DoubleMap;
import java.util.HashMap;
import org.junit.jupiter.api.Test;

class RunningMaxMapTest {
	private final DoubleMap store = new DoubleMap() {
		final HashMap map = new HashMap();
		public Object get(Object key) { return map.get(key); }
		public double getDouble(Object key) { return (Double) map.get(key); }
		public void setDouble(Object key, double value) { map.put(key, value); }
	};

	@Test
	void reportsOffsetPlusDistanceBelowTheMaximum() {
		// With offset 2, a=3 reads 2. After b=7, a reads 2+4=6 and c=5 reads 4. Setting b=1 keeps
		// the maximum at 7, so b reads 8 while its raw value stays 1.
		RunningMaxMap map = RunningMaxMap.wrap(store, 2);
		map.setDouble("a", 3);
		assertEquals(2.0, map.getDouble("a"));
		map.setDouble("b", 7);
		map.setDouble("c", 5);
		assertEquals(6.0, map.getDouble("a"));
		assertEquals(2.0, map.getDouble("b"));
		assertEquals(4.0, map.get("c"));
		map.setDouble("b", 1);
		assertEquals(8.0, map.getDouble("b"));
		assertEquals(1.0, map.getRawDouble("b"));
	}

	@Test
	void nonFiniteValuesReadAsZeroAndLeaveTheMaximum() {
		// Infinity and NaN read as 0 and leave the maximum at 3; a non-number setValue leaves a's
		// stored 3 in place.
		RunningMaxMap map = RunningMaxMap.wrap(store, 0);
		map.setDouble("a", 3);
		map.setDouble("inf", Double.POSITIVE_INFINITY);
		map.setValue("nan", Double.NaN);
		map.setValue("a", "ignored");
		assertEquals(0.0, map.getDouble("inf"));
		assertEquals(0.0, map.getDouble("nan"));
		assertEquals(0.0, map.getDouble("a"));
		assertEquals(3.0, map.getObject("a"));
	}
}
