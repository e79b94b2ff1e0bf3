/*
 * Holds a native value iterator through a pointer and an ownership flag. delete, which finalize
 * also runs, frees it at most once and only if owned.
 */
package com.velberex.manatee;

/** Reads the values of a PosAttr from one position on. */
public class TextIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TextIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        manateeJNI.delete_TextIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * There is no end test; PosAttrTest expects an empty string once the values run out.
   */
  public String next() {
    return manateeJNI.TextIterator_next(swigCPtr, this);
  }

}
