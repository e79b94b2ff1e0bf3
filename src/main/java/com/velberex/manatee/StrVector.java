/*
 * Presents a native vector of strings as a Java List<String>, forwarding each operation as a
 * static manateeJNI call that takes the stored native address and this wrapper. Public List
 * methods delegate to private do* helpers; add, remove and removeRange increment modCount first,
 * letting AbstractList iterators detect those changes. The native storage is freed only when this
 * wrapper owns it, and at most once, through delete called directly or from finalize.
 */
package com.velberex.manatee;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StrVector extends AbstractList<String> implements RandomAccess {
  /**
   * Address of the native vector; reset to zero by delete.
   */
  private transient long swigCPtr;
  /**
   * Whether delete must free the native vector; the public constructors set it true.
   */
  protected transient boolean swigCMemOwn;

  protected StrVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StrVector obj) {
    // Null becomes address 0, letting a null wrapper be passed to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before freeing so that a later delete, such as the one from finalize, skips the
        // free.
        swigCMemOwn = false;
        manateeJNI.delete_StrVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StrVector(String[] initialElements) {
    this();
    // Reserves room for the full array before adding elements one at a time.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  public StrVector(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    // Bumped before the native call so open iterators fail on their next step.
    modCount++;
    doAdd(e);

    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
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

  public StrVector() {
    this(manateeJNI.new_StrVector__SWIG_0(), true);
  }

  public StrVector(StrVector other) {
    // Copies the other vector natively; passing other keeps it reachable during the copy.
    this(manateeJNI.new_StrVector__SWIG_1(StrVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return manateeJNI.StrVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    manateeJNI.StrVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return manateeJNI.StrVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    manateeJNI.StrVector_clear(swigCPtr, this);
  }

  public StrVector(int count, String value) {
    // Fills the new vector with count copies of value, e.g. (2, "a") gives ["a", "a"].
    this(manateeJNI.new_StrVector__SWIG_2(count, value), true);
  }

  private int doSize() {
    return manateeJNI.StrVector_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    manateeJNI.StrVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    manateeJNI.StrVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return manateeJNI.StrVector_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return manateeJNI.StrVector_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return manateeJNI.StrVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    manateeJNI.StrVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
