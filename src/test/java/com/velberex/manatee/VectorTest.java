/*
 * Checks that NumVector and StrVector act as java.util.List values through the native calls. The
 * cases cover insert, replace, remove, clearing a subList range, equality with List.of, copying
 * and filling. Bad indexes must throw IndexOutOfBoundsException and leave the vector unchanged.
 */
package com.velberex.manatee;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class VectorTest {
  @Test
  public void numVectorWorksAsList() {
    NumVector v = new NumVector(new long[] {1, 2, 3});
    v.add(4L);
    v.add(0, 0L);
    // The list is now [0, 1, 2, 3, 4]. After set and remove it is [0, 1, 9, 4], and clearing
    // subList(1, 2) drops the 1, leaving [0, 9, 4].
    assertEquals(Long.valueOf(2), v.set(2, 9L));
    assertEquals(Long.valueOf(3), v.remove(3));
    v.subList(1, 2).clear();
    assertEquals(List.of(0L, 9L, 4L), v);
    assertEquals(v, new NumVector(v));
    assertEquals(List.of(7L, 7L), new NumVector(2, 7));
  }

  @Test
  public void strVectorWorksAsList() {
    StrVector v = new StrVector(List.of("a", "b", "c"));
    v.add("d");
    v.add(0, "z");
    assertEquals("b", v.set(2, "é"));
    assertEquals("c", v.remove(3));
    // ["z", "a", "é", "d"] loses "z" here.
    v.subList(0, 1).clear();
    assertEquals(List.of("a", "é", "d"), v);
    assertEquals(v, new StrVector(v));
    assertEquals(List.of("x", "x"), new StrVector(2, "x"));
  }

  @Test
  public void indexOutOfRangeThrows() {
    StrVector v = new StrVector(new String[] {"a"});
    assertThrows(IndexOutOfBoundsException.class, () -> v.get(1));
    assertThrows(IndexOutOfBoundsException.class, () -> v.set(-1, "b"));
    assertThrows(IndexOutOfBoundsException.class, () -> v.remove(1));
    assertThrows(IndexOutOfBoundsException.class, () -> v.add(2, "b"));
    // The range's end lies before its start.
    assertThrows(IndexOutOfBoundsException.class, () -> v.removeRange(1, 0));
    // None of the failed calls changed the vector.
    assertEquals(List.of("a"), v);
  }
}
