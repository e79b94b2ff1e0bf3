package com.velberex.manatee;

/** Wraps a native generator of attribute ids, in ascending order. */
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

}
