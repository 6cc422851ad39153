package com.valtedor.fortune.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能 : AOP检查网络
 */
@Target(ElementType.METHOD)//用在哪些东西上 这个是只能用在方法上
@Retention(RetentionPolicy.RUNTIME)//什么时候会创建注解 这个={运行阶段会创建这个注解}
public @interface CheckNet {
}
