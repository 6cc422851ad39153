package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One selected teacher of a multi-teacher order, as sent to the server.
 */
@Data
public class TeacherModelOrder implements Serializable {
    private int teacherId;
    private String isTuijian;
}
