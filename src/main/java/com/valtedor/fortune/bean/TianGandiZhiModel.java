/*
 * Lombok-generated data holder for five string fields, with getters, setters, equals, hashCode and
 * toString.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

/**
 * @apiNote 八字bean<br />
 */
@Data
public class TianGandiZhiModel {
    private String bazi;
    private String nianzhu;
    private String yuezhu;
    private String rizhu;
    private String shizhu;
}
