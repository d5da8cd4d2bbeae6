/*
 * View of a native std::pair<int,int>; @MemberGetter makes getFirst and getSecond read the fields
 * first and second instead of calling methods.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::pair<int,int>")
@Platform(library = "mapcontrol_jni", cinclude = "utility")
public class IntPair extends NPointer {

    public native @MemberGetter @Name("first") int getFirst();

    public native @MemberGetter @Name("second") int getSecond();
}
