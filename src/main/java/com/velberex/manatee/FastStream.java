package com.velberex.manatee;

/** Wraps a native stream of ascending numbers, such as corpus positions. */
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

}
