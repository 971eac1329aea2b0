/*
 * Marks a field with a required column name and two optional key flags that default to false;
 * runtime retention lets reflection read them.
 */
package com.zalledor.gson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface ColumnAnnon{

    public boolean isKey() default false;
    public boolean isSecondaryKey() default false;
    public String name();

}
