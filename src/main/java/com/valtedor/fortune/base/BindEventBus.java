/*
 * Runtime marker on a fragment class that makes BaseFragment register and unregister it with the
 * default EventBus.
 */
package com.valtedor.fortune.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindEventBus {


}
