/*
 * Binding to native address specification texts, returned by value from
 * PoiSuggestion.getAddressSpecificationTexts; both getters convert a native std::string into a
 * Java String.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CAddressSpecificationTexts")
@Platform(include = "MapApplication/Search/CAddressSpecificationTexts.h",
        library = "mapcontrol_jni")
public class AddressSpecificationTexts extends NPointer {

    public native @StdString
    String getPrefix();

    public native @StdString
    String getPostfix();

}
