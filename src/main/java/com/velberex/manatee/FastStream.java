/*
 * Wraps a native number stream held through a pointer and an ownership flag; next and end pass the
 * pointer to manateeJNI. delete, which finalize also runs, frees the native stream at most once
 * and only if owned, then zeroes the pointer.
 */
package com.velberex.manatee;

/** Reads a native stream of ascending numbers. */
public class FastStream {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FastStream(long cPtr, boolean cMemoryOwn) {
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
        manateeJNI.delete_FastStream(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long next() {
    return manateeJNI.FastStream_next(swigCPtr, this);
  }

  public boolean end() {
    return manateeJNI.FastStream_end(swigCPtr, this);
  }

}
