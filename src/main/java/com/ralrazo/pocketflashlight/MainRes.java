/*
 * Holds a single compile-time int constant, main, for callers that refer to it by name.
 */
package com.ralrazo.pocketflashlight;

public final class MainRes {

    public static final int main = 2131623936;
}
