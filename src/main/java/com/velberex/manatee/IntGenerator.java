/*
 * Holds a native id generator through a pointer and an ownership flag. Callers test end before
 * each next, as PosAttrTest's all helper does. delete, which finalize also runs, frees the native
 * object at most once, and only if owned.
 */
package com.velberex.manatee;

/** Reads a native sequence of ascending ids. */
public class IntGenerator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntGenerator(long cPtr, boolean cMemoryOwn) {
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
        manateeJNI.delete_IntGenerator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int next() {
    return manateeJNI.IntGenerator_next(swigCPtr, this);
  }

  public boolean end() {
    return manateeJNI.IntGenerator_end(swigCPtr, this);
  }

}
