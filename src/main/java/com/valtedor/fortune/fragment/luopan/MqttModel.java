/*
 * Plain holder pairing an intent name with a parameter string; each field carries a MyKey
 * annotation whose key matches the field name.
 */
package com.valtedor.fortune.fragment.luopan;

import com.valtedor.fortune.aop.MyKey;

public class MqttModel{
    @MyKey(majorKey = "Params")
    private String Params;
    @MyKey(majorKey = "IntentName")
    private String IntentName;

    public MqttModel(){
        super();
    }

    /**
     * Both values go through the setters, so the result equals calling them after the empty
     * constructor.
     */
    public MqttModel(String intentName, String params){
        super();
        setIntentName(intentName);
        setParams(params);
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    public String getIntentName() {
        return IntentName;
    }

    public void setIntentName(String intentName) {
        IntentName = intentName;
    }
}
