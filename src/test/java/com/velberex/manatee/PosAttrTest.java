/*
 * Writes a two-document vertical file to a temporary file once and opens its word attribute, which
 * all tests share. The tests check lookups, iterators, streams, regex searches, statistics and the
 * error raised for a missing file. Structure lines and the blank line are not tokens. The seven
 * tokens are cat, the, sat, the, The, dog and the, so cat is 0, the is 1, sat is 2, The is 3 and
 * dog is 4.
 */
package com.velberex.manatee;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class PosAttrTest {
  static PosAttr word;

  @BeforeClass
  public static void open() throws Exception {
    var file = Files.createTempFile("manatee", ".vert");
    Files.writeString(file, "<doc id=\"1\">\ncat\nthe\n<s>\nsat\n</s>\nthe\n</doc>\n<doc id=\"2\">\n\nThe\ndog\nthe\n</doc>\n");
    word = new PosAttr("word", file.toString());
  }

  static List<Long> all(FastStream s) {
    List<Long> items = new ArrayList<>();
    while (!s.end()) items.add(s.next());
    // Every stream this helper drains must also give -1 once it has ended.
    assertEquals(-1, s.next());
    return items;
  }

  static List<Integer> all(IntGenerator g) {
    List<Integer> items = new ArrayList<>();
    while (!g.end()) items.add(g.next());
    return items;
  }

  @Test
  public void lexiconAndPositions() {
    assertEquals("word", word.getName());
    assertEquals(7, word.size());
    assertEquals(5, word.id_range());
    assertEquals(4, word.str2id("dog"));
    assertEquals(-1, word.str2id("cow"));
    assertEquals("The", word.id2str(3));
    // Id 5 equals id_range, so it names no value, and id2str gives an empty string.
    assertEquals("", word.id2str(5));
    assertEquals(1, word.pos2id(6));
    assertEquals(-1, word.pos2id(7));
    assertEquals("sat", word.pos2str(2));
  }

  @Test
  public void iteratorsRunToTheEnd() {
    // Position 5 holds dog and position 6 holds the, so the third next runs past the end.
    IDIterator ids = word.posat(5);
    assertEquals(4, ids.next());
    assertEquals(1, ids.next());
    assertEquals(-1, ids.next());
    TextIterator text = word.textat(5);
    assertEquals("dog", text.next());
    assertEquals("the", text.next());
    assertEquals("", text.next());
    // Position 7 equals size(), so no iterator is returned.
    assertNull(word.posat(7));
  }

  @Test
  public void streamsAndRegexes() {
    assertEquals(List.of(1L, 3L, 6L), all(word.id2poss(1)));
    // Id 5 is outside the id range, so id2poss gives null instead of a stream.
    assertNull(word.id2poss(5));
    assertEquals(List.of(2L), all(word.dynid2srcids(2)));
    assertEquals(List.of(1L, 3L, 4L, 6L), all(word.regexp2poss("the", true)));
    assertEquals(List.of(1, 3), all(word.regexp2ids("t.*", true)));
    assertEquals(List.of(0, 2), all(word.regexp2ids("[a-z]+", false, ".*a.*")));
    assertEquals(List.of(2), all(word.regexp2ids_filtered(".*at", "s.*")));
    // "(" is not a valid pattern, so regexp2ids returns null.
    assertNull(word.regexp2ids("(", false));
  }

  @Test
  public void statistics() {
    // "the" is at 1, 3 and 6 of 7, in both documents: distances 2, 3 and 2, v = 7/3.
    assertEquals(3, word.freq(1));
    assertEquals(3, word.norm(1));
    assertEquals(2, word.docf(1));
    // Id 0, cat, occurs only in the first document.
    assertEquals(1, word.docf(0));
    // Summing min(distance, v) gives 2 + 7/3 + 2 = 19/3, and dividing that by v = 7/3 gives 19/7.
    assertEquals(19 / 7.0, word.arf(1), 1e-5);
    // The expected value is 7 divided by the distance-weighted geometric mean of the distances:
    // the two 2s give 2^(4/7) and the 3 gives 3^(3/7).
    assertEquals(7 / Math.pow(2, 4 / 7.0) / Math.pow(3, 3 / 7.0), word.aldf(1), 1e-5);
    // Id 9 lies outside the id range, and freq and arf give 0 rather than throwing.
    assertEquals(0, word.freq(9));
    assertEquals(0, word.arf(9), 0);
  }

  @Test
  public void unreadableFileThrows() {
    RuntimeException e = assertThrows(RuntimeException.class, () -> new PosAttr("word", "/no/such.vert"));
    assertTrue(e.getMessage().contains("/no/such.vert"));
  }
}
