/*
 * Declares an empty final class that holds no constants or behaviour.
 */
package com.ralrazo.pocketflashlight;

public final class AppResources {
}
