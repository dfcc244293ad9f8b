package edu.zalteto.ricm.oop.collections;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

@RunWith(Parameterized.class)
public class ListTest {

	@Parameters(name = "{0}")
	public static Collection<Object[]> lists() {
		return Arrays.asList(new Object[][] {
			{ "ArrayList", (Function<Object[], IList>) ArrayList::new },
			{ "Vector", (Function<Object[], IList>) Vector::new },
			{ "LinkedList", (Function<Object[], IList>) LinkedList::new },
		});
	}

	@Parameter(0)
	public String name;
	@Parameter(1)
	public Function<Object[], IList> make;

	private static Object[] contents(IList l) {
		Object[] ret = new Object[l.length()];
		for(int i=0;i<ret.length;i++) {
			ret[i] = l.elementAt(i);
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
		assertEquals("a", l.removeAt(0));
		assertEquals("c", l.removeAt(1));
		assertEquals("e", l.removeAt(2));
		assertArrayEquals(new Object[]{"b", "d"}, contents(l));
	}

	@Test
	public void removePresentAndAbsentElement() {
		IList l = make.apply(new Object[]{"a", "b", "c"});
		assertTrue(l.remove("b"));
		assertFalse(l.remove("zz"));
		assertArrayEquals(new Object[]{"a", "c"}, contents(l));
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void elementAtOutOfRangeThrows() {
		make.apply(new Object[]{"a"}).elementAt(1);
	}
}
