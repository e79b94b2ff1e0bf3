/*
 * Declares the native functions behind NumVector, StrVector, PosAttr and the four iterator
 * wrappers. Instance functions take the raw pointer followed by the Java wrapper it belongs to,
 * and delete_ functions take the pointer alone. PosAttr takes ids as int and positions as long,
 * and its counts come back as long. The float statistics come back as float.
 */
package com.velberex.manatee;

/** The native functions that the wrappers call, each with the object's swigCPtr. */
class manateeJNI {
  static {
    // Runs once, when the class is first initialised and before any native method below can be
    // called; if the library cannot be found, that first use fails with an error.
    System.loadLibrary("manatee");
  }

  /**
   * VectorTest uses NumVector as a java.util.List of Long. The do-prefixed functions carry those
   * list operations, with int indexes and long element values.
   */
  static native long new_NumVector__SWIG_0();
  static native long new_NumVector__SWIG_1(long jarg1, NumVector jarg1_);
  static native long NumVector_capacity(long jarg1, NumVector jarg1_);
  static native void NumVector_reserve(long jarg1, NumVector jarg1_, long jarg2);
  static native boolean NumVector_isEmpty(long jarg1, NumVector jarg1_);
  static native void NumVector_clear(long jarg1, NumVector jarg1_);
  /**
   * Takes a count and a fill value: VectorTest's new NumVector(2, 7) gives [7, 7].
   */
  static native long new_NumVector__SWIG_2(int jarg1, long jarg2);
  static native int NumVector_doSize(long jarg1, NumVector jarg1_);
  static native void NumVector_doAdd__SWIG_0(long jarg1, NumVector jarg1_, long jarg2);
  static native void NumVector_doAdd__SWIG_1(long jarg1, NumVector jarg1_, int jarg2, long jarg3);
  static native long NumVector_doRemove(long jarg1, NumVector jarg1_, int jarg2);
  static native long NumVector_doGet(long jarg1, NumVector jarg1_, int jarg2);
  static native long NumVector_doSet(long jarg1, NumVector jarg1_, int jarg2, long jarg3);
  static native void NumVector_doRemoveRange(long jarg1, NumVector jarg1_, int jarg2, int jarg3);
  /**
   * Takes only the pointer; the iterator wrappers guard their delete_ calls with the ownership
   * flag so each native object is freed at most once.
   */
  static native void delete_NumVector(long jarg1);

  /**
   * StrVector mirrors the NumVector set with String elements, including the count-and-fill
   * constructor; VectorTest's new StrVector(2, "x") gives ["x", "x"].
   */
  static native long new_StrVector__SWIG_0();
  static native long new_StrVector__SWIG_1(long jarg1, StrVector jarg1_);
  static native long StrVector_capacity(long jarg1, StrVector jarg1_);
  static native void StrVector_reserve(long jarg1, StrVector jarg1_, long jarg2);
  static native boolean StrVector_isEmpty(long jarg1, StrVector jarg1_);
  static native void StrVector_clear(long jarg1, StrVector jarg1_);
  static native long new_StrVector__SWIG_2(int jarg1, String jarg2);
  static native int StrVector_doSize(long jarg1, StrVector jarg1_);
  static native void StrVector_doAdd__SWIG_0(long jarg1, StrVector jarg1_, String jarg2);
  static native void StrVector_doAdd__SWIG_1(long jarg1, StrVector jarg1_, int jarg2, String jarg3);
  static native String StrVector_doRemove(long jarg1, StrVector jarg1_, int jarg2);
  static native String StrVector_doGet(long jarg1, StrVector jarg1_, int jarg2);
  static native String StrVector_doSet(long jarg1, StrVector jarg1_, int jarg2, String jarg3);
  static native void StrVector_doRemoveRange(long jarg1, StrVector jarg1_, int jarg2, int jarg3);
  static native void delete_StrVector(long jarg1);

  /**
   * Position functions (pos2id, pos2str, posat, textat) take a long position, while id functions
   * (id2str, id2poss, dynid2srcids, freq, docf, arf, aldf, norm) take an int id.
   */
  static native int PosAttr_id_range(long jarg1, PosAttr jarg1_);
  static native String PosAttr_id2str(long jarg1, PosAttr jarg1_, int jarg2);
  static native int PosAttr_str2id(long jarg1, PosAttr jarg1_, String jarg2);
  /**
   * On PosAttrTest's seven-token file, position 6 gives 1, the id of "the", and position 7, one
   * past the end, gives -1.
   */
  static native int PosAttr_pos2id(long jarg1, PosAttr jarg1_, long jarg2);
  static native String PosAttr_pos2str(long jarg1, PosAttr jarg1_, long jarg2);
  static native long PosAttr_posat(long jarg1, PosAttr jarg1_, long jarg2);
  static native long PosAttr_textat(long jarg1, PosAttr jarg1_, long jarg2);
  static native long PosAttr_id2poss(long jarg1, PosAttr jarg1_, int jarg2);
  static native long PosAttr_dynid2srcids(long jarg1, PosAttr jarg1_, int jarg2);
  /**
   * The boolean makes matching case-insensitive when true: in PosAttrTest, "the" with true finds
   * positions 1, 3, 4 and 6, including "The" at 4.
   */
  static native long PosAttr_regexp2poss(long jarg1, PosAttr jarg1_, String jarg2, boolean jarg3);
  /**
   * The second pattern narrows the first: in PosAttrTest, "[a-z]+" with ".*a.*" leaves only ids 0
   * and 2, cat and sat.
   */
  static native long PosAttr_regexp2ids__SWIG_0(long jarg1, PosAttr jarg1_, String jarg2, boolean jarg3, String jarg4);
  static native long PosAttr_regexp2ids__SWIG_1(long jarg1, PosAttr jarg1_, String jarg2, boolean jarg3);
  /**
   * Both patterns must match: in PosAttrTest, ".*at" with "s.*" keeps sat but drops cat.
   */
  static native long PosAttr_regexp2ids_filtered(long jarg1, PosAttr jarg1_, String jarg2, String jarg3);
  static native long PosAttr_freq(long jarg1, PosAttr jarg1_, int jarg2);
  static native long PosAttr_docf(long jarg1, PosAttr jarg1_, int jarg2);
  /**
   * arf and aldf are the only float results here; the other statistics are long counts.
   */
  static native float PosAttr_arf(long jarg1, PosAttr jarg1_, int jarg2);
  static native float PosAttr_aldf(long jarg1, PosAttr jarg1_, int jarg2);
  static native long PosAttr_norm(long jarg1, PosAttr jarg1_, int jarg2);
  static native long PosAttr_size(long jarg1, PosAttr jarg1_);
  static native String PosAttr_name_get(long jarg1, PosAttr jarg1_);
  static native void delete_PosAttr(long jarg1);
  /**
   * Takes the attribute name and the file path; PosAttrTest shows that an unreadable path raises a
   * RuntimeException whose message contains the path.
   */
  static native long new_PosAttr(String jarg1, String jarg2);

  /**
   * Only FastStream and IntGenerator have an end function; the IDIterator and TextIterator next
   * functions are called without one.
   */
  static native int IDIterator_next(long jarg1, IDIterator jarg1_);
  static native void delete_IDIterator(long jarg1);
  static native String TextIterator_next(long jarg1, TextIterator jarg1_);
  static native void delete_TextIterator(long jarg1);
  static native long FastStream_next(long jarg1, FastStream jarg1_);
  static native boolean FastStream_end(long jarg1, FastStream jarg1_);
  static native void delete_FastStream(long jarg1);
  static native int IntGenerator_next(long jarg1, IntGenerator jarg1_);
  static native boolean IntGenerator_end(long jarg1, IntGenerator jarg1_);
  static native void delete_IntGenerator(long jarg1);
}
