/*
 * A stand-in for the chip's native entry points: solmevex.ArrayMath.operate, arithmetic on
 * unsigned big-endian numbers in byte arrays, and solmevex.ByteUtil.signal. The build compiles it
 * into target/libchip.so, which CardMain.start() loads.
 */
#include <jni.h>
#include <string.h>

/* Throws and returns 1 when the n bytes from off do not lie in a. */
static int outside(JNIEnv *env, jbyteArray a, jint off, jint n)
{
	if (a == NULL)
		return (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"), "operand"), 1;
	if (off < 0 || n < 0 || off + n > (*env)->GetArrayLength(env, a))
		return (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/ArrayIndexOutOfBoundsException"), "operand past its array"), 1;
	return 0;
}

/* x + y, or x - y when sub is 1, on n bytes into x; returns the carry or borrow. */
static int addsub(unsigned char *x, const unsigned char *y, int n, int sub)
{
	int c = 0;
	for (int i = n - 1; i >= 0; i--) {
		int v = sub ? x[i] - y[i] - c : x[i] + y[i] + c;
		c = sub ? v < 0 : v > 0xFF;
		x[i] = (unsigned char) v;
	}
	return c;
}

/* dst op tba with ADD 0, SUB 1, MUL 2, DIV 3 (the remainder into rem), modulo 2^(8 * width). */
JNIEXPORT void JNICALL Java_solmevex_ArrayMath_operate(JNIEnv *env, jclass cls, jbyteArray dst, jshort dstOffset,
		jbyteArray tba, jshort tbaOffset, jbyteArray rem, jshort remOffset, jbyte operation)
{
	int n = dst == NULL ? 0 : (*env)->GetArrayLength(env, dst) - dstOffset;
	if (outside(env, dst, dstOffset, n) || outside(env, tba, tbaOffset, n) || (operation == 3 && outside(env, rem, remOffset, n)))
		return;
	/* x holds the high half (product, remainder) before the operand a. */
	unsigned char x[2 * n + 1], y[n + 1], *a = x + n, *out = a;
	memset(x, 0, n);
	(*env)->GetByteArrayRegion(env, dst, dstOffset, n, (jbyte *) a);
	(*env)->GetByteArrayRegion(env, tba, tbaOffset, n, (jbyte *) y);
	switch (operation) {
	case 0:
	case 1:
		addsub(a, y, n, operation);
		break;
	case 2:
		for (int i = n - 1; i >= 0; i--) {
			unsigned c = 0;
			for (int j = n - 1; i + j - (n - 1) >= 0; j--) {
				unsigned v = x[i + j - (n - 1)] + a[i] * y[j] + c;
				x[i + j - (n - 1)] = (unsigned char) v;
				c = v >> 8;
			}
		}
		out = x;
		break;
	case 3: {
		int zero = 1;
		for (int i = 0; i < n; i++)
			zero &= y[i] == 0;
		if (zero) {
			(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/ArithmeticException"), "/ by zero");
			return;
		}
		/* Shift the remainder and dividend left a bit at a time; the quotient's bits come in below. */
		for (int bit = 0; bit < 8 * n; bit++) {
			int top = x[0] >> 7;
			for (int i = 0; i < 2 * n - 1; i++)
				x[i] = (unsigned char) (x[i] << 1 | x[i + 1] >> 7);
			x[2 * n - 1] <<= 1;
			if (top || memcmp(x, y, n) >= 0) {
				addsub(x, y, n, 1);
				x[2 * n - 1] |= 1;
			}
		}
		(*env)->SetByteArrayRegion(env, rem, remOffset, n, (jbyte *) x);
		break;
	}
	}
	(*env)->SetByteArrayRegion(env, dst, dstOffset, n, (jbyte *) out);
}

/* The chip's signal has no effect here. */
JNIEXPORT void JNICALL Java_solmevex_ByteUtil_signal(JNIEnv *env, jclass cls, jbyte b)
{
}
