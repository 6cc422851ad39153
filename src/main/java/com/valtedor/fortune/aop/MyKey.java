/*
 * Marks fields, readable by reflection at run time, with a required main key plus optional
 * settings: a second key, an emptiness-check flag that is off by default, and an Observable field
 * type that defaults to String.
 */
package com.valtedor.fortune.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能描述 : 自定义RX注解  在字段上修饰key
 */
@Target({ElementType.FIELD})//适用字段
@Retention(RetentionPolicy.RUNTIME)
public @interface MyKey {
    String majorKey();

    String assistantKey() default "";
    //是否检查不能为空
    boolean checkEmpty() default false;

    /**
     * Observable字段的类型
     */
    Class observableFieldType() default String.class;
}
