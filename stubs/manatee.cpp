// Stands in for the native corpus library behind manateeJNI, which no registry serves: plain C++
// doing the real work on the caller's data, built by Maven with g++ into target/libmanatee.so.
#include <jni.h>
#include <string>
#include <vector>

#define F(R, N) extern "C" JNIEXPORT R JNICALL Java_com_velberex_manatee_manateeJNI_##N
#define SELF JNIEnv* e, jclass, jlong p, jobject
#define V(T) (*(T*) p)

static jlong in(JNIEnv*, jlong x) { return x; }
static jlong out(JNIEnv*, jlong x) { return x; }
static std::string in(JNIEnv* e, jstring s) {
  if (!s) return "";
  const char* c = e->GetStringUTFChars(s, 0);
  std::string r(c);
  e->ReleaseStringUTFChars(s, c);
  return r;
}
static jstring out(JNIEnv* e, const std::string& s) { return e->NewStringUTF(s.c_str()); }

// Throws IndexOutOfBoundsException unless 0 <= i < n.
static bool bad(JNIEnv* e, jint i, jlong n) {
  if (i >= 0 && i < n) return false;
  e->ThrowNew(e->FindClass("java/lang/IndexOutOfBoundsException"), std::to_string(i).c_str());
  return true;
}

#define VECTOR(T, E, J) \
  typedef std::vector<E> T; \
  F(jlong, new_1##T##_1_1SWIG_10)(JNIEnv*, jclass) { return (jlong) new T(); } \
  F(jlong, new_1##T##_1_1SWIG_11)(SELF) { return (jlong) new T(V(T)); } \
  F(jlong, new_1##T##_1_1SWIG_12)(JNIEnv* e, jclass, jint n, J x) { return (jlong) new T(n, in(e, x)); } \
  F(void, delete_1##T)(JNIEnv*, jclass, jlong p) { delete (T*) p; } \
  F(jlong, T##_1capacity)(SELF) { return V(T).capacity(); } \
  F(void, T##_1reserve)(SELF, jlong n) { V(T).reserve(n); } \
  F(jboolean, T##_1isEmpty)(SELF) { return V(T).empty(); } \
  F(void, T##_1clear)(SELF) { V(T).clear(); } \
  F(jint, T##_1doSize)(SELF) { return V(T).size(); } \
  F(void, T##_1doAdd_1_1SWIG_10)(SELF, J x) { V(T).push_back(in(e, x)); } \
  F(void, T##_1doAdd_1_1SWIG_11)(SELF, jint i, J x) { \
    if (!bad(e, i, V(T).size() + 1)) V(T).insert(V(T).begin() + i, in(e, x)); \
  } \
  F(J, T##_1doRemove)(SELF, jint i) { \
    if (bad(e, i, V(T).size())) return 0; \
    J r = out(e, V(T)[i]); \
    V(T).erase(V(T).begin() + i); \
    return r; \
  } \
  F(J, T##_1doGet)(SELF, jint i) { return bad(e, i, V(T).size()) ? 0 : out(e, V(T)[i]); } \
  F(J, T##_1doSet)(SELF, jint i, J x) { \
    if (bad(e, i, V(T).size())) return 0; \
    J r = out(e, V(T)[i]); \
    V(T)[i] = in(e, x); \
    return r; \
  } \
  F(void, T##_1doRemoveRange)(SELF, jint f, jint t) { \
    if (!bad(e, t, V(T).size() + 1) && !bad(e, f, t + 1)) V(T).erase(V(T).begin() + f, V(T).begin() + t); \
  }

VECTOR(NumVector, jlong, jlong)
VECTOR(StrVector, std::string, jstring)
