/*
 * Presents a native vector of 64-bit integers as a Java List<Long>, where every read and write is
 * a static native call on manateeJNI that receives the stored native address plus this wrapper.
 * The public List methods route to private do* helpers, and add, remove and removeRange bump
 * modCount first, so AbstractList iterators notice changes made through those paths. The native
 * vector is released at most once, by delete, which is called explicitly or from finalize.
 */
package com.velberex.manatee;

import java.util.AbstractList;
import java.util.RandomAccess;

public class NumVector extends AbstractList<Long> implements RandomAccess {
  /**
   * Address of the native vector; zero once delete has run, after which native calls receive a
   * zero address.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector; set by the constructor that creates it.
   */
  protected transient boolean swigCMemOwn;

  protected NumVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NumVector obj) {
    // A null wrapper maps to address 0, so callers can pass null straight through to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a repeat delete, for example from
        // finalize after an explicit call, cannot free the same memory twice.
        swigCMemOwn = false;
        manateeJNI.delete_NumVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NumVector(long[] initialElements) {
    this();
    // Sizes the native storage for the whole array before the element-by-element adds.
    reserve(initialElements.length);

    for (long element : initialElements) {
      add(element);
    }
  }

  public NumVector(Iterable<Long> initialElements) {
    this();
    // Each Long is unboxed here, so a null element throws NullPointerException partway through
    // filling.
    for (long element : initialElements) {
      add(element);
    }
  }

  public Long get(int index) {
    return doGet(index);
  }

  public Long set(int index, Long e) {
    return doSet(index, e);
  }

  public boolean add(Long e) {
    // modCount changes before the native add, so an open iterator fails fast on its next step.
    modCount++;
    doAdd(e);

    return true;
  }

  public void add(int index, Long e) {
    modCount++;
    doAdd(index, e);
  }

  public Long remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public NumVector() {
    this(manateeJNI.new_NumVector__SWIG_0(), true);
  }

  public NumVector(NumVector other) {
    // The other wrapper is passed beside its address, keeping it reachable while the native copy
    // runs.
    this(manateeJNI.new_NumVector__SWIG_1(NumVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return manateeJNI.NumVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    manateeJNI.NumVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return manateeJNI.NumVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    manateeJNI.NumVector_clear(swigCPtr, this);
  }

  public NumVector(int count, long value) {
    // Builds count copies of value, e.g. (3, 7) gives [7, 7, 7]; the new wrapper owns the memory.
    this(manateeJNI.new_NumVector__SWIG_2(count, value), true);
  }

  private int doSize() {
    return manateeJNI.NumVector_doSize(swigCPtr, this);
  }

  private void doAdd(long x) {
    manateeJNI.NumVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, long x) {
    manateeJNI.NumVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private long doRemove(int index) {
    return manateeJNI.NumVector_doRemove(swigCPtr, this, index);
  }

  private long doGet(int index) {
    return manateeJNI.NumVector_doGet(swigCPtr, this, index);
  }

  private long doSet(int index, long val) {
    return manateeJNI.NumVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    manateeJNI.NumVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
