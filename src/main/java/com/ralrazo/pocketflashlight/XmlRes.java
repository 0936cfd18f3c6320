/*
 * Holds two consecutive int constants, 2131034112 and 2131034113, for preferences and
 * widgetinfo_switch.
 */
package com.ralrazo.pocketflashlight;

public final class XmlRes {

    public static final int preferences = 2131034112;

    public static final int widgetinfo_switch = 2131034113;
}
