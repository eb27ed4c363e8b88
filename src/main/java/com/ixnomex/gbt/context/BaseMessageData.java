/*
 * Mutable holder for one parsed frame: header fields, the decoded information objects and the
 * outcome of parsing. The parser creates it empty, fills header fields in frame order and sets the
 * status last. When parsing stops early, fields not yet reached keep 0 or null, and the status
 * tells why.
 */
package com.ixnomex.gbt.context;

import com.ixnomex.gbt.status.ParserStatus;

import java.util.Date;

/**
 * one parsed frame
 * header, app data and parser status
 * */
public class BaseMessageData implements MessageContext {

    /**
     * serial number
     * */
    private int serialNo;

    /**
     * protocol major version
     * */
    private int majorVersion;

    /**
     * protocol minor version
     * */
    private int minorVersion;

    /**
     * frame time
     * */
    private Date dateTime;

    /**
     * source address
     * */
    private long sourceAddress;

    /**
     * target address
     * */
    private long targetAddress;

    /**
     * command, see CmdConstant
     * */
    private int cmd;

    /**
     * app data
     * */
    private AppDataMessageData appData;

    /**
     * parser status
     * */
    private ParserStatus parserStatus;

    /**
     * No-argument constructor; the parser starts from this empty state.
     */
    public BaseMessageData() {
    }

    /**
     * Unsigned 16-bit value, 0 to 65535, as the parser reads it.
     */
    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(int majorVersion) {
        this.majorVersion = majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    public void setMinorVersion(int minorVersion) {
        this.minorVersion = minorVersion;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Six frame bytes read low byte first, so at most 48 bits are used.
     */
    public long getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(long sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public long getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(long targetAddress) {
        this.targetAddress = targetAddress;
    }

    /**
     * Raw command byte, 0 to 255; it is set even when the parser later rejects it as out of range.
     */
    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    /**
     * Null when the frame carries no app data, or when parsing failed before it was read.
     */
    public AppDataMessageData getAppData() {
        return appData;
    }

    public void setAppData(AppDataMessageData appData) {
        this.appData = appData;
    }

    public ParserStatus getParserStatus() {
        return parserStatus;
    }

    public void setParserStatus(ParserStatus parserStatus) {
        this.parserStatus = parserStatus;
    }

    /**
     * dateTime prints with Date.toString in the default time zone; appData and parserStatus print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "BaseMessageData{" +
                "serialNo=" + serialNo +
                ", majorVersion=" + majorVersion +
                ", minorVersion=" + minorVersion +
                ", dateTime=" + dateTime +
                ", sourceAddress=" + sourceAddress +
                ", targetAddress=" + targetAddress +
                ", cmd=" + cmd +
                ", appData=" + appData +
                ", parserStatus=" + parserStatus +
                '}';
    }
}
