/*
 * Holds a native id iterator through a pointer and an ownership flag. delete, which finalize also
 * runs, frees it at most once and only if this wrapper owns it.
 */
package com.velberex.manatee;

/** Reads the ids of a PosAttr from one position on. */
public class IDIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IDIterator(long cPtr, boolean cMemoryOwn) {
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
        manateeJNI.delete_IDIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * There is no end test; PosAttrTest expects -1 once the ids run out.
   */
  public int next() {
    return manateeJNI.IDIterator_next(swigCPtr, this);
  }

}
