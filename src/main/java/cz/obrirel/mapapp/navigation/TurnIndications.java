/*
 * JavaCPP binding for the native turn-indication type, whose constants are distinct powers of two
 * apart from Unknown. getFlags returns the native bitmask, so several indications can share one
 * value, e.g. Left|KeepLeftLane = 8 + 32768 = 32776.
 */
package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("::Navigation::TTurnIndications")
@Platform(include = { "MapApplication/submodules/Navigation/ETurnType.h"},
		library = "mapcontrol_jni") 
public class TurnIndications extends NPointer {
	
	// Unknown is zero and sets no bit, so it is matched by comparing the whole value with 0, not
	// by AND.
	public static final int Unknown=0  ;
	public static final int TurnBackLeft = 2;
	public static final int SharpLeft = 4;
	public static final int Left = 8;
	public static final int SlightlyLeft = 16;
	public static final int Straight = 32;
	public static final int SlightlyRight = 64;
	public static final int Right = 128;
	public static final int SharpRight = 256;
	public static final int TurnBackRight = 512;
	public static final int MergeToLeft = 1024;
	public static final int TurnBack = 2048;
	public static final int KeepLeft = 4096;
	public static final int KeepInMiddle = 8192;
	public static final int KeepRight = 16384;
	public static final int KeepLeftLane = 32768;
	public static final int KeepInMiddleLane = 65536;
	public static final int KeepRightLane = 131072;
	// MergeToRight takes the lowest bit, value 1, which the other constants leave free.
	public static final int MergeToRight = 1;
	
	@Name("GetFlags")
	public native int getFlags();
}
