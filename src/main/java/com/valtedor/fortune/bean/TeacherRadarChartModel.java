/*
 * Pairs two float lists, avgNum and teacherNum, with Lombok-generated accessors.
 */
package com.valtedor.fortune.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class TeacherRadarChartModel {
    private ArrayList<Float> avgNum;
    private ArrayList<Float> teacherNum;
}
