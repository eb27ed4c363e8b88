/*
 * Holds one application data unit as an integer type flag plus a list of key/value maps. Callers
 * either build it empty and fill it through setters, or fill it at once with the two-argument
 * constructor. It is Serializable through AppDataMessageContext.
 */
package com.ixnomex.gbt.context;

import java.util.List;
import java.util.Map;

/**
 * ICmdLineServer message entity
 * different encoder / decoder
 * different message handler
 * */
public class AppDataMessageData implements AppDataMessageContext {

    /**
     * DA
     * DT1 + DT2
     * **/
    private int typeFlag;

    /**
     * AIF Data Unit Info
     * */
    private List<Map<String, Object>> dataInfo;

    public AppDataMessageData() {
    }

    public AppDataMessageData(int typeFlag, List<Map<String, Object>> dataInfo) {
        this.typeFlag = typeFlag;
        // The list reference is stored as given, so later changes to the caller's list show up
        // here.
        this.dataInfo = dataInfo;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    public List<Map<String, Object>> getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(List<Map<String, Object>> dataInfo) {
        this.dataInfo = dataInfo;
    }

    @Override
    public String toString() {
        return "DataUnitTypeFlagMessageContext{" +
                "typeFlag=" + typeFlag +
                ", dataInfo=" + dataInfo +
                '}';
    }
}
