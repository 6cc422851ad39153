/*
 * Declares a field annotation kept at run time that carries one required integer, order, which
 * reflection code can read to rank fields.
 */
package com.valtedor.fortune.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *    name :自定义注解
 *    desc : 用于比较Bean中字段的大小并排序
 */

@Target({ElementType.FIELD})//适用字段
@Retention(RetentionPolicy.RUNTIME)
public @interface BeanFieldAnnotation {
    int order();
}
