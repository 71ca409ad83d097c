/*
 * Annotation kept at runtime for types and fields, naming a class plus a nullSafe switch that
 * defaults to true.
 */
package WelnoRel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface AdapterBinding {
    Class<?> value();
    boolean nullSafe() default true;
}
