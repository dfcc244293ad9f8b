/*
 * Runs each test once for each row from lists(), against ArrayList, Vector and LinkedList. JUnit
 * sets the three public fields from the row before each test, so every test builds its lists
 * through make and copy. The tests read a list back in two ways: by index through contents and in
 * order through iterated.
 */
package edu.zalteto.ricm.oop.collections;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

@RunWith(Parameterized.class)
public class ListTest {

	@Parameters(name = "{0}")
	public static Collection<Object[]> lists() {
		// Each row holds a display name, a constructor from an Object array, and a copy that casts
		// to the concrete class so that class's own copy constructor is used.
		return Arrays.asList(new Object[][] {
			{ "ArrayList", (Function<Object[], IList>) ArrayList::new,
				(UnaryOperator<IList>) l -> new ArrayList((ArrayList) l) },
			{ "Vector", (Function<Object[], IList>) Vector::new,
				(UnaryOperator<IList>) l -> new Vector((Vector) l) },
			{ "LinkedList", (Function<Object[], IList>) LinkedList::new,
				(UnaryOperator<IList>) l -> new LinkedList((LinkedList) l) },
		});
	}

	@Parameter(0)
	public String name;
	@Parameter(1)
	public Function<Object[], IList> make;
	@Parameter(2)
	public UnaryOperator<IList> copy;

	/**
	 * Reads slots 0 to length-1 through elementAt.
	 */
	private static Object[] contents(IList l) {
		Object[] ret = new Object[l.length()];
		for(int i=0;i<ret.length;i++) {
			ret[i] = l.elementAt(i);
		}
		return ret;
	}

	private static List<Object> iterated(IList l) {
		// The full java.util name is needed because this package's ArrayList would be picked
		// otherwise.
		List<Object> ret = new java.util.ArrayList<>();
		ICollection.Iterator it = l.iterator();
		while(it.hasNext()) {
			ret.add(it.next());
		}
		return ret;
	}

	@Test
	public void builtFromArrayReadsBack() {
		IList l = make.apply(new Object[]{"a", "b", "c"});
		assertEquals(3, l.length());
		assertArrayEquals(new Object[]{"a", "b", "c"}, contents(l));
	}

	@Test
	public void updateAtReturnsTheOldElement() {
		IList l = make.apply(new Object[]{"a", "b", "c"});
		assertEquals("b", l.updateAt(1, "B"));
		assertArrayEquals(new Object[]{"a", "B", "c"}, contents(l));
	}

	@Test
	public void removeAtFrontMiddleAndEnd() {
		IList l = make.apply(new Object[]{"a", "b", "c", "d", "e"});
		// Traced on [a,b,c,d,e]: removeAt(0) gives [b,c,d,e], removeAt(1) takes c to give [b,d,e],
		// and removeAt(2) takes e to give [b,d].
		assertEquals("a", l.removeAt(0));
		assertEquals("c", l.removeAt(1));
		assertEquals("e", l.removeAt(2));
		assertArrayEquals(new Object[]{"b", "d"}, contents(l));
	}

	@Test
	public void removePresentAndAbsentElement() {
		IList l = make.apply(new Object[]{"x", "a", "y", "a"});
		assertTrue(l.remove("a"));
		assertFalse(l.remove("zz"));
		// A new String object must still match, so removal compares with equals rather than by
		// identity.
		assertTrue(l.remove(new String("x")));
		assertFalse(make.apply(new Object[0]).remove("zz"));
		// LinkedList removes the first occurrence, so its last cell stays; the others the last one.
		Object[] want = l instanceof LinkedList ? new Object[]{"y", "a"} : new Object[]{"a", "y"};
		assertArrayEquals(want, contents(l));
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void elementAtOutOfRangeThrows() {
		make.apply(new Object[]{"a"}).elementAt(1);
	}

	@Test
	public void twoListsAreKeptApart() {
		IList l = make.apply(new Object[]{"a", "b", "c"});
		// The second list must not disturb the first, so the two share no storage.
		make.apply(new Object[]{"x"});
		assertArrayEquals(new Object[]{"a", "b", "c"}, contents(l));
	}

	@Test
	public void iteratesEveryTimeOverNullSlots() {
		IList l = make.apply(new Object[]{null, "y", null, "e"});
		// Two passes check that each iterator starts fresh and does not stop at a null slot.
		assertEquals(Arrays.asList(null, "y", null, "e"), iterated(l));
		assertEquals(Arrays.asList(null, "y", null, "e"), iterated(l));
	}

	@Test
	public void insertAtFrontMiddleEndAndPastTheEnd() {
		IList l = make.apply(new Object[]{"a", "b", "c"});
		l.insertAt(0, "z");
		l.insertAt(2, "m");
		// Index 5 equals the length at that point, so "e" is appended.
		l.insertAt(5, "e");
		// Index 7 is one past length 6, so slot 6 is padded with null and "p" goes into slot 7,
		// for a length of 8.
		l.insertAt(7, "p");
		assertArrayEquals(new Object[]{"z", "a", "m", "b", "c", "e", null, "p"}, contents(l));
		IList empty = make.apply(new Object[0]);
		// On an empty list, slots 0 and 1 become null and "q" goes into slot 2.
		empty.insertAt(2, "q");
		assertArrayEquals(new Object[]{null, null, "q"}, contents(empty));
	}

	@Test
	public void containsPastANullSlotAndNotAbsent() {
		IList l = make.apply(new Object[]{"a", "b", "c"});
		// [a,b,c] becomes [a,b,c,null,null,f], so "f" sits past the null slots and null itself is
		// found.
		l.insertAt(5, "f");
		assertTrue(l.contains("f"));
		assertTrue(l.contains(null));
		assertTrue(l.contains(new String("b")));
		assertFalse(l.contains("zz"));
		assertFalse(make.apply(new Object[0]).contains("zz"));
	}

	@Test
	public void toArrayCopiesThePaddedSlots() {
		IList l = make.apply(new Object[]{"a", "b"});
		l.insertAt(3, "d");
		// After padding the length is 4, which is the size of the array passed in.
		Object[] out = new Object[4];
		l.toArray(out);
		assertArrayEquals(new Object[]{"a", "b", null, "d"}, out);
	}

	@Test
	public void copyStaysIndependent() {
		IList l = make.apply(new Object[]{"a", "b"});
		// The copy is changed both in place and by growing, and the original must stay [a,b]
		// whether read by index or by iterator.
		IList c = copy.apply(l);
		c.updateAt(0, "Z");
		c.insertAt(2, "n");
		assertArrayEquals(new Object[]{"Z", "b", "n"}, contents(c));
		assertEquals(Arrays.asList("a", "b"), iterated(l));
		assertArrayEquals(new Object[]{"a", "b"}, contents(l));
	}
}
