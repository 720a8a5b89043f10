/*
 * Holds a compile-time constant false, so javac leaves out any block guarded by if (DEBUG).
 */
package com.soldanor.tljr;

public final class DebugFlags
{

	public static final boolean DEBUG = false;
}
