package cz.obrirel.mapapp.navigation.core;

import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * CPath describes a path composed of sequence of two-dimensional
 * vectors.
 */
@Name("Navigation::CPath")
@Platform(include = { "Navigation/CPath.h"},
		library = "mapcontrol_jni") 
public class NPath extends Pointer {

	// Allocates an empty native path; points are added with push_back.
	public NPath() {
		allocate();
	}

	// Safe to call more than once because of the address check.
	public void destroy() {
		if (this.address() != 0)
			deallocate();	
	}

	// Frees the path only if destroy was not called before.
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		destroy();
	}

	private native void allocate();

	/**
	 * Append a new point to the path.
	 * @param point new point 
	 */
	public native void push_back(@ByRef Vector2d point);

}
