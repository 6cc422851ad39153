/*
 * Picks a day: the current one, or a weekday from Monday to Sunday.
 */
package com.valtedor.fortune.type;

public enum DayType {
    TODAY,//当前
    MONDAY,//周1
    TUESDAY,//2
    WEDNESDAY,//3
    THURSDAY,//4
    FRIDAY,//5
    SATURDAY,//6
    SUNDAY//7
}
