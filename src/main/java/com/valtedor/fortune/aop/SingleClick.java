/*
 * Marks methods, readable at run time, with a click interval in milliseconds that is 1000 unless
 * value is given.
 */
package com.valtedor.fortune.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能 : 方法是否快速点击   延迟时间默认1s
 */
@Target(ElementType.METHOD)//用在哪些东西上
@Retention(RetentionPolicy.RUNTIME)//什么时候创建注解
public @interface SingleClick {
    long value() default 1000L;
}
