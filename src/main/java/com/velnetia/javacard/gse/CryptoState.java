/*
 * Keeps one set of static cryptographic settings for the whole process. The package-private fields
 * start at zero and can be changed only by code in this package, while the public static getters
 * just read them back.
 */
package com.velnetia.javacard.gse;

public class CryptoState {

static byte cryptoFeature = (byte)0x0;
static short cipher = 0x0000;
static short sign = 0x0000;
static short hash = 0x0000;
static short keys = 0x0000;
static short keysLength = 0x0000;

public final static byte MODE_ZERO = (byte) 0x00;
public final static byte MODE_ONE = (byte) 0x01;
public final static byte MODE_TWO = (byte) 0x02;

 public static short getKeysLength() {
    return keysLength;
 }

 public static short getKeys() {
    return keys;
 }

 public static short getCipher() {
    return cipher;
 }

 public static short getHash() {
    return hash;
 }

 public static short getSign() {
    return sign;
 }


 public static byte getCryptoFeature() {
    return cryptoFeature;
 }

}
