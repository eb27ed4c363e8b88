package com.ixnomex.gbt.common;

/**
 * <pre>
 * CmdHandler Interface
 * can put all annotation into interface like command,iec-std,direction
 * </pre>
 * */
public interface ICmdHandler {
}
