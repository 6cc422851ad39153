/*
 * Request that looks up dictionary entries by dictType using a form body; the nested Bean models
 * one entry as a label, a value and a chosen flag.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

@Data
public final class GetInfoApi implements IRequestApi, IRequestType {

   /**
    * Left null unless set through the Lombok setter before sending.
    */
   private String dictType ;

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return "api/dist/getInfo";
    }

    /**
     * Accessors here are hand-written; the boolean isChose is read with isChose(), written with
     * setChose(), and starts false.
     */
    public static final class Bean {
        private boolean isChose;
        private String dictLabel ;
        private String dictValue ;

        public boolean isChose() {
            return isChose;
        }

        public void setChose(boolean chose) {
            isChose = chose;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
