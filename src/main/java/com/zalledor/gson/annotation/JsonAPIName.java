/*
 * Gives a field one required name string, kept at runtime; the filter and suggestion classes put
 * it next to Gson's SerializedName with the same value.
 */
package com.zalledor.gson.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface JsonAPIName {
    String value();
}
