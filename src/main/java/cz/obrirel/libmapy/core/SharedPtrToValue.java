/*
 * Marks a native method parameter so JavaCPP wraps it with the SharedPtrToValueAdapter adapter.
 * Runtime retention keeps the annotation readable through reflection.
 */
package cz.obrirel.libmapy.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.bytedeco.javacpp.annotation.Adapter;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
@Adapter("SharedPtrToValueAdapter")
public @interface SharedPtrToValue {

    /**
     * Message text used when a null pointer reaches a by-value parameter.
     */
    String nullValue() 
    default "Can´t pass null pointer by value";

    String value() default "";
    
    int argc() default 1;
    
}
