/*
 * Holds a birth-chart result as string fields plus a list of TianGandiZhiModel entries, with
 * Lombok-generated accessors.
 */
package com.valtedor.fortune.bean;

import java.util.List;

import lombok.Data;

@Data
public class BaZiModel {
    private String nonglishengri;/*农历生日*/
    private String bazi;/*八字*/
    private String shengxiao;/*生肖*/
    private String sizhu;
    private String baziqianzao;
    private List<TianGandiZhiModel> tiangandizhiList;

}
