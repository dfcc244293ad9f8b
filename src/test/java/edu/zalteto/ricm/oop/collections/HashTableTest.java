/*
 * Checks HashTable through its IMap calls: put returning the value it replaces, get and contains
 * on present and missing keys, and remove and length. It also covers the keys, values and iterator
 * walks and toArray filling an array the caller passes in.
 */
package edu.zalteto.ricm.oop.collections;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class HashTableTest {

	/**
	 * Collects into a set, so the check ignores the order of the walk.
	 */
	private static Set<Object> drain(ICollection.Iterator it) {
		Set<Object> ret = new HashSet<>();
		while(it.hasNext()) {
			ret.add(it.next());
		}
		return ret;
	}

	@Test
	public void putReplacesAndGetMissesNull() {
		IMap map = new HashTable();
		assertNull(map.put("k", "v"));
		// The second put on the same key returns the old value.
		assertEquals("v", map.put("k", "w"));
		assertEquals("w", map.get("k"));
		assertNull(map.get("missing"));
		// Replacing a key's value leaves one entry, not two.
		assertEquals(1, map.length());
	}

	@Test
	public void removeFromASharedBucket() {
		IMap map = new HashTable();
		map.put(1, "a");
		// Keys 1, 257 and 513 are each 256 apart, and removing the middle one must leave the other
		// two readable.
		map.put(257, "b");
		map.put(513, "c");
		assertEquals("b", map.remove(257));
		assertNull(map.get(257));
		assertEquals("a", map.get(1));
		assertEquals("c", map.get(513));
		assertEquals(2, map.length());
	}

	@Test
	public void keysAndValuesVisitEveryEntry() {
		IMap map = new HashTable();
		map.put(1, "a");
		map.put(257, "b");
		map.put(-300, "c");
		map.put("k", "d");
		assertEquals(new HashSet<>(Arrays.asList(1, 257, -300, "k")), drain(map.keys()));
		assertEquals(new HashSet<>(Arrays.asList("a", "b", "c", "d")), drain(map.values()));
	}

	@Test
	public void containsPresentNegativeAndAbsentKeys() {
		IMap map = new HashTable();
		map.put("k", "v");
		map.put(-300, "n");
		map.put(44, "p");
		assertTrue(map.contains("k"));
		assertTrue(map.contains(-300));
		assertFalse(map.contains(7));
		// 300 must miss even though -300 is stored, so the sign of the key counts.
		assertFalse(map.contains(300));
	}

	@Test
	public void toArrayFillsTheCallersArrayWithValues() {
		IMap map = new HashTable();
		map.put(1, "a");
		map.put(2, "b");
		Object[] out = new Object[2];
		map.toArray(out);
		// With integer keys 1 and 2, the values come out in key order.
		assertArrayEquals(new Object[]{"a", "b"}, out);
	}

	@Test
	public void iteratorVisitsTheValuesInOrder() {
		IMap map = new HashTable();
		map.put(1, "a");
		map.put(2, "b");
		ICollection.Iterator it = map.iterator();
		assertTrue(it.hasNext());
		assertEquals("a", it.next());
		assertTrue(it.hasNext());
		assertEquals("b", it.next());
		assertFalse(it.hasNext());
	}
}
