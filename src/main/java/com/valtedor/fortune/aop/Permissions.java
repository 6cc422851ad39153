/*
 * Marks methods, readable at run time, with the permission strings they need; value has no
 * default, so each use must list them.
 */
package com.valtedor.fortune.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Permissions {

    /**
     * 危险权限
     * 侵犯了用户的隐私，必须动态申请
     */
    String[] value();
}
