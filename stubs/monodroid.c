/* Stand-in for the Xamarin.Android runtime's native library: one C function per signature shape of
   the JCWs' n_* methods boxes the arguments and calls mono.android.Runtime.dispatch. */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID dispatch;

static jobject call (JNIEnv *env, jobject self, int count, jobject *args)
{
	jobjectArray array = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, array, i, args [i]);
	return (*env)->CallStaticObjectMethod (env, runtime, dispatch, self, array);
}

static jobject box (JNIEnv *env, const char *name, const char *sig, jvalue value)
{
	jclass c = (*env)->FindClass (env, name);
	return (*env)->CallStaticObjectMethodA (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", sig), &value);
}

static void v (JNIEnv *env, jobject self) { call (env, self, 0, NULL); }
static void v_l (JNIEnv *env, jobject self, jobject a) { call (env, self, 1, &a); }
static void v_ll (JNIEnv *env, jobject self, jobject a, jobject b) { jobject x [] = { a, b }; call (env, self, 2, x); }
static void v_lll (JNIEnv *env, jobject self, jobject a, jobject b, jobject c) { jobject x [] = { a, b, c }; call (env, self, 3, x); }
static void v_li (JNIEnv *env, jobject self, jobject a, jint b)
{
	jobject x [] = { a, box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = b }) };
	call (env, self, 2, x);
}
static void v_lz (JNIEnv *env, jobject self, jobject a, jboolean b)
{
	jobject x [] = { a, box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jvalue) { .z = b }) };
	call (env, self, 2, x);
}
static void v_jj (JNIEnv *env, jobject self, jlong a, jlong b)
{
	jobject x [] = { box (env, "java/lang/Long", "(J)Ljava/lang/Long;", (jvalue) { .j = a }), box (env, "java/lang/Long", "(J)Ljava/lang/Long;", (jvalue) { .j = b }) };
	call (env, self, 2, x);
}
static jboolean z_l (JNIEnv *env, jobject self, jobject a)
{
	jobject r = call (env, self, 1, &a);
	if (r == NULL)
		return JNI_FALSE;
	return (*env)->CallBooleanMethod (env, r, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z"));
}
static jobject l (JNIEnv *env, jobject self) { return call (env, self, 0, NULL); }
static jobject l_l (JNIEnv *env, jobject self, jobject a) { return call (env, self, 1, &a); }

static const struct { const char *shape; void *fn; } shapes [] = {
	{ "()V", v }, { "(L)V", v_l }, { "(LL)V", v_ll }, { "(LLL)V", v_lll }, { "(LI)V", v_li }, { "(LZ)V", v_lz },
	{ "(JJ)V", v_jj }, { "(L)Z", z_l }, { "()L", l }, { "(L)L", l_l },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass target, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL), *s = (*env)->GetStringUTFChars (env, signature, NULL);
	char shape [32] = "", *out = shape;
	for (const char *p = s; *p && out < shape + sizeof shape - 1; p++) {
		*out++ = *p;
		if (*p == 'L')
			p = strchr (p, ';');
	}
	*out = 0;
	JNINativeMethod method = { (char *) n, (char *) s, NULL };
	for (size_t i = 0; i < sizeof shapes / sizeof shapes [0]; i++)
		if (strcmp (shapes [i].shape, shape) == 0)
			method.fnPtr = shapes [i].fn;
	if (method.fnPtr == NULL)
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalArgumentException"), shape);
	else
		(*env)->RegisterNatives (env, target, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
