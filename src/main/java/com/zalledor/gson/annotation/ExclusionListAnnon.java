/*
 * A field marker with no members, retained at runtime so that reflection can check for it on any
 * field.
 */
package com.zalledor.gson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface ExclusionListAnnon {}
