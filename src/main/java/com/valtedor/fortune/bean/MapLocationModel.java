package com.valtedor.fortune.bean;

import lombok.Data;

/**
 * Lombok still names the accessors getLatitude and getLongitude despite capitalized fields.
 */
@Data
public class MapLocationModel {
    // default position until a location is set
    private double Latitude=23.91372378183417;
    private double Longitude=120.5064317956567;

}
