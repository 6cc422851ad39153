/*
 * Holds a teacher level id taken from the launching intent and, when Pay is called, posts it with
 * the header map from NetUrl to the teacher recharge endpoint.
 */
package com.valtedor.fortune.activity.activity5;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.type.ApiType;

import java.util.Map;

public class PayUpgradeTeacher extends BaseActivity {
    private String teacherLevelId;

    @Override
    protected void setListener() {

    }

    @Override
    protected void initdata() {
        // This is null when the intent lacks the extra, and Pay then sends that null.
        teacherLevelId = getIntent().getStringExtra("teacherLevelId");


    }


    /**
     * 缴纳升级费用
     */
    public void Pay() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("teacherLevelId", teacherLevelId);
        requestData("https://api.fortune.example/prod-api/api/teacherrecharge/add", map, ApiType.POST);
    }
}
