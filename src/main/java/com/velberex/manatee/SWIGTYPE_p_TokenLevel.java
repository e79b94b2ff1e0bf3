/*
 * Opaque carrier for a native TokenLevel address that neither owns nor frees memory and only
 * exposes that address.
 */
package com.velberex.manatee;

public class SWIGTYPE_p_TokenLevel {
  private transient long swigCPtr;

  protected SWIGTYPE_p_TokenLevel(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TokenLevel() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TokenLevel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
