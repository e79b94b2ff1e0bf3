/*
 * Opens the word attribute of the vertical file named by the first argument and prints its token
 * and distinct-value counts. Then, for each later argument, it prints that value's statistics and
 * every position where it occurs.
 */
import com.velberex.manatee.*;

/** Prints the statistics and positions of each WORD in the vertical FILE. */
public class Example {
  public static void main(String[] args) {
    PosAttr word = new PosAttr("word", args[0]);
    System.out.println(word.size() + " tokens, " + word.id_range() + " distinct");
    for (int i = 1; i < args.length; i++) {
      int id = word.str2id(args[i]);
      // str2id gives a negative id for a string missing from the lexicon; PosAttrTest expects -1.
      if (id < 0) {
        System.out.println(args[i] + ": not found");
        continue;
      }
      NumVector positions = new NumVector();
      // end() is tested before each next(), so the stream's end marker is never added.
      for (FastStream s = word.id2poss(id); !s.end(); ) positions.add(s.next());
      System.out.printf("%s: freq %d, docf %d, arf %.2f, aldf %.2f, positions %s%n",
          args[i], word.freq(id), word.docf(id), word.arf(id), word.aldf(id), positions);
    }
  }
}
