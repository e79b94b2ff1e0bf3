// Stand-in for the native corpus library behind manateeJNI, which no registry serves; Maven builds
// it with g++ into target/libmanatee.so.
#include <jni.h>
#include <cmath>
#include <fstream>
#include <map>
#include <regex>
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

static bool has(jlong i, jlong n) { return i >= 0 && i < n; }

// Throws IndexOutOfBoundsException unless 0 <= i < n.
static bool bad(JNIEnv* e, jint i, jlong n) {
  if (has(i, n)) return false;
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

// A positional attribute from a vertical file; ids count from 0 in order of first appearance.
struct Attr {
  std::string name;
  std::vector<std::string> lex;
  std::map<std::string, jint> ids;
  std::vector<jint> text;  // id at each position
  std::vector<jlong> doc;  // document at each position
  std::vector<std::vector<jlong>> poss;  // ascending positions of each id
  bool known(jint id) { return has(id, lex.size()); }
  jint id(jlong pos) { return has(pos, text.size()) ? text[pos] : -1; }
  std::string str(jint id) { return known(id) ? lex[id] : ""; }
  jlong freq(jint id) { return known(id) ? poss[id].size() : 0; }
};
#define A V(Attr)
struct List { std::vector<jlong> v; size_t i; };  // FastStream and IntGenerator
struct Cursor { Attr* a; jlong pos; };           // IDIterator and TextIterator

F(jlong, new_1PosAttr)(JNIEnv* e, jclass, jstring name, jstring path) {
  std::string file = in(e, path);
  std::ifstream f(file);
  if (f.peek(), !f) {
    e->ThrowNew(e->FindClass("java/lang/RuntimeException"), ("cannot read " + file).c_str());
    return 0;
  }
  Attr* a = new Attr{in(e, name)};
  jlong d = 0;
  for (std::string s; std::getline(f, s);) {
    if (!s.compare(0, 4, "<doc")) d++;
    if (s.empty() || s[0] == '<') continue;
    auto it = a->ids.emplace(s, a->lex.size());
    if (it.second) a->lex.push_back(s), a->poss.emplace_back();
    a->poss[it.first->second].push_back(a->text.size());
    a->text.push_back(it.first->second);
    a->doc.push_back(d);
  }
  return (jlong) a;
}
F(void, delete_1PosAttr)(JNIEnv*, jclass, jlong p) { delete (Attr*) p; }
F(jstring, PosAttr_1name_1get)(SELF) { return out(e, A.name); }
F(jlong, PosAttr_1size)(SELF) { return A.text.size(); }
F(jint, PosAttr_1id_1range)(SELF) { return A.lex.size(); }
F(jstring, PosAttr_1id2str)(SELF, jint id) { return out(e, A.str(id)); }
F(jint, PosAttr_1str2id)(SELF, jstring s) {
  auto it = A.ids.find(in(e, s));
  return it == A.ids.end() ? -1 : it->second;
}
F(jint, PosAttr_1pos2id)(SELF, jlong pos) { return A.id(pos); }
F(jstring, PosAttr_1pos2str)(SELF, jlong pos) { return out(e, A.str(A.id(pos))); }
static jlong cursor(Attr& a, jlong pos) { return a.id(pos) < 0 ? 0 : (jlong) new Cursor{&a, pos}; }
F(jlong, PosAttr_1posat)(SELF, jlong pos) { return cursor(A, pos); }
F(jlong, PosAttr_1textat)(SELF, jlong pos) { return cursor(A, pos); }
F(jlong, PosAttr_1id2poss)(SELF, jint id) { return A.known(id) ? (jlong) new List{A.poss[id]} : 0; }
F(jlong, PosAttr_1dynid2srcids)(SELF, jint id) { return A.known(id) ? (jlong) new List{{id}} : 0; }

// Ascending ids, or positions, of values that match all of pat and a non-empty filter; 0 if malformed.
static jlong find(JNIEnv* e, Attr& a, jstring pat, bool icase, jstring filter, bool positions) {
  try {
    auto flags = icase ? std::regex::ECMAScript | std::regex::icase : std::regex::ECMAScript;
    std::string fs = in(e, filter);
    std::regex r(in(e, pat), flags), f(fs, flags);
    std::vector<bool> ok;
    for (auto& v : a.lex) ok.push_back(std::regex_match(v, r) && (fs.empty() || std::regex_match(v, f)));
    List* l = new List();
    for (size_t i = 0; i < (positions ? a.text.size() : ok.size()); i++)
      if (ok[positions ? a.text[i] : i]) l->v.push_back(i);
    return (jlong) l;
  } catch (std::regex_error&) {
    return 0;
  }
}
F(jlong, PosAttr_1regexp2poss)(SELF, jstring pat, jboolean icase) { return find(e, A, pat, icase, 0, true); }
F(jlong, PosAttr_1regexp2ids_1_1SWIG_10)(SELF, jstring pat, jboolean icase, jstring f) { return find(e, A, pat, icase, f, false); }
F(jlong, PosAttr_1regexp2ids_1_1SWIG_11)(SELF, jstring pat, jboolean icase) { return find(e, A, pat, icase, 0, false); }
F(jlong, PosAttr_1regexp2ids_1filtered)(SELF, jstring pat, jstring f) { return find(e, A, pat, false, f, false); }

F(jlong, PosAttr_1freq)(SELF, jint id) { return A.freq(id); }
F(jlong, PosAttr_1norm)(SELF, jint id) { return A.freq(id); }
F(jlong, PosAttr_1docf)(SELF, jint id) {
  jlong n = 0, last = -1;
  if (A.known(id))
    for (jlong pos : A.poss[id])
      if (A.doc[pos] != last) n++, last = A.doc[pos];
  return n;
}
// arf, or aldf, over the distances between consecutive occurrences of id, the last wrapping round
// the end; 0 for an unknown id.
static float spread(Attr& a, jint id, bool aldf) {
  if (!a.known(id)) return 0;
  std::vector<jlong>& p = a.poss[id];
  double n = a.text.size(), v = n / p.size(), s = 0;
  for (size_t i = 0; i < p.size(); i++) {
    double d = i + 1 < p.size() ? p[i + 1] - p[i] : n - p[i] + p[0];
    s += aldf ? d / n * std::log(d) : std::min(d, v);
  }
  return aldf ? n / std::exp(s) : s / v;
}
F(jfloat, PosAttr_1arf)(SELF, jint id) { return spread(A, id, false); }
F(jfloat, PosAttr_1aldf)(SELF, jint id) { return spread(A, id, true); }

#define ITERATOR(T, R, X) \
  F(R, T##_1next)(SELF) { Cursor& c = V(Cursor); return X; } \
  F(void, delete_1##T)(JNIEnv*, jclass, jlong p) { delete (Cursor*) p; }
ITERATOR(IDIterator, jint, c.a->id(c.pos++))
ITERATOR(TextIterator, jstring, out(e, c.a->str(c.a->id(c.pos++))))

#define STREAM(T, R) \
  F(R, T##_1next)(SELF) { List& l = V(List); return l.i < l.v.size() ? l.v[l.i++] : -1; } \
  F(jboolean, T##_1end)(SELF) { return V(List).i >= V(List).v.size(); } \
  F(void, delete_1##T)(JNIEnv*, jclass, jlong p) { delete (List*) p; }
STREAM(FastStream, jlong)
STREAM(IntGenerator, jint)
