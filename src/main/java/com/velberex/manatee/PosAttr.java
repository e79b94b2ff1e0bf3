/*
 * Java handle on a native positional attribute, opened by name and path, whose methods translate
 * among positions, numeric ids and strings and report per-id figures. Every method is a native
 * call through manateeJNI with the stored address. Methods returning an iterator, stream or
 * generator wrap a freshly returned native object that the new wrapper owns and frees on its own
 * delete, and yield null when the native side returns address zero. The attribute itself is
 * released by delete, explicitly or from finalize.
 */
package com.velberex.manatee;

public class PosAttr {
  /**
   * Address of the native attribute; zero after delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PosAttr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PosAttr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free so a second delete, as from finalize, does
        // nothing.
        swigCMemOwn = false;
        manateeJNI.delete_PosAttr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** Opens the attribute called name from the vertical file at path. */
  public PosAttr(String name, String path) {
    this(manateeJNI.new_PosAttr(name, path), true);
  }

  /**
   * Returned as int, while size below is a long, so ids and positions use different ranges.
   */
  public int id_range() {
    return manateeJNI.PosAttr_id_range(swigCPtr, this);
  }

  public String id2str(int id) {
    return manateeJNI.PosAttr_id2str(swigCPtr, this, id);
  }

  public int str2id(String str) {
    return manateeJNI.PosAttr_str2id(swigCPtr, this, str);
  }

  public int pos2id(long pos) {
    return manateeJNI.PosAttr_pos2id(swigCPtr, this, pos);
  }

  public String pos2str(long pos) {
    return manateeJNI.PosAttr_pos2str(swigCPtr, this, pos);
  }

  public IDIterator posat(long pos) {
    // A zero address means no iterator is available and is reported as null rather than wrapped.
    long cPtr = manateeJNI.PosAttr_posat(swigCPtr, this, pos);
    return (cPtr == 0) ? null : new IDIterator(cPtr, true);
  }

  public TextIterator textat(long pos) {
    long cPtr = manateeJNI.PosAttr_textat(swigCPtr, this, pos);
    return (cPtr == 0) ? null : new TextIterator(cPtr, true);
  }

  public FastStream id2poss(int id) {
    long cPtr = manateeJNI.PosAttr_id2poss(swigCPtr, this, id);
    // The FastStream is built with ownership true, so the caller's delete on it frees the native
    // stream.
    return (cPtr == 0) ? null : new FastStream(cPtr, true);
  }

  public FastStream dynid2srcids(int id) {
    long cPtr = manateeJNI.PosAttr_dynid2srcids(swigCPtr, this, id);
    return (cPtr == 0) ? null : new FastStream(cPtr, true);
  }

  public FastStream regexp2poss(String pat, boolean ignorecase) {
    long cPtr = manateeJNI.PosAttr_regexp2poss(swigCPtr, this, pat, ignorecase);
    return (cPtr == 0) ? null : new FastStream(cPtr, true);
  }

  /**
   * Same as the two-argument overload except that filter_pat is also forwarded to the native call.
   */
  public IntGenerator regexp2ids(String pat, boolean ignorecase, String filter_pat) {
    long cPtr = manateeJNI.PosAttr_regexp2ids__SWIG_0(swigCPtr, this, pat, ignorecase, filter_pat);
    return (cPtr == 0) ? null : new IntGenerator(cPtr, true);
  }

  public IntGenerator regexp2ids(String pat, boolean ignorecase) {
    long cPtr = manateeJNI.PosAttr_regexp2ids__SWIG_1(swigCPtr, this, pat, ignorecase);
    return (cPtr == 0) ? null : new IntGenerator(cPtr, true);
  }

  /**
   * Takes no ignorecase flag, unlike both regexp2ids overloads.
   */
  public IntGenerator regexp2ids_filtered(String pat, String filter_pat) {
    long cPtr = manateeJNI.PosAttr_regexp2ids_filtered(swigCPtr, this, pat, filter_pat);
    return (cPtr == 0) ? null : new IntGenerator(cPtr, true);
  }

  public long freq(int id) {
    // freq, docf, arf, aldf and norm all look up one id on the native side without checking its
    // range in Java.
    return manateeJNI.PosAttr_freq(swigCPtr, this, id);
  }

  public long docf(int id) {
    return manateeJNI.PosAttr_docf(swigCPtr, this, id);
  }

  public float arf(int id) {
    return manateeJNI.PosAttr_arf(swigCPtr, this, id);
  }

  public float aldf(int id) {
    return manateeJNI.PosAttr_aldf(swigCPtr, this, id);
  }

  public long norm(int id) {
    return manateeJNI.PosAttr_norm(swigCPtr, this, id);
  }

  public long size() {
    return manateeJNI.PosAttr_size(swigCPtr, this);
  }

  public String getName() {
    // Read from the native object on each call, not cached in Java.
    return manateeJNI.PosAttr_name_get(swigCPtr, this);
  }

}
